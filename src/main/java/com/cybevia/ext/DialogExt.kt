package com.cybevia.ext

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.cybevia.view.pop.DialogMsgTipsPopup
import com.lxj.xpopup.XPopup

/**
 * 提示弹窗: [content] with a confirm button ([okStr], "确定" when null or empty) and a cancel button ([cancelStr],
 * "取消" when null, hidden when empty); either closes the popup, then runs its action. [title] is kept but not
 * shown (DialogMsgTipsPopup hides it).
 */
fun showTipsMessage(
    context: Context,
    okStr: String?,
    cancelStr: String?,
    title: String?,
    content: String?,
    okCall: () -> Unit,
    cancelCall: () -> Unit = {}
) {
    val popup = DialogMsgTipsPopup(context, okStr.takeUnless { it.isNullOrEmpty() } ?: "确定", title ?: "", content ?: "", cancelStr ?: "取消")
    popup.positiveCallBack = {
        popup.dismiss()
        okCall()
    }
    popup.cancelCallBack = {
        popup.dismiss()
        cancelCall()
    }
    XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(popup).show()
}

/** The screen (activity or fragment) whose window the popup shows in. */
private val LifecycleOwner.host: Context
    get() = if (this is Fragment) requireActivity() else this as Context

fun LifecycleOwner.showTipsMessage(okStr: String? = null, cancelStr: String? = null, title: String? = null, content: String? = null, okCall: () -> Unit = {}) =
    showTipsMessage(host, okStr, cancelStr, title, content, okCall)

/** The same, named as the pay screens name it: [negativeText] is the cancel button, [positiveText] the confirm. */
@JvmName("showPayTipsMessage")
fun LifecycleOwner.showTipsMessage(content: String, negativeText: String?, positiveText: String? = null, title: String? = null, positiveAction: () -> Unit) =
    showTipsMessage(host, positiveText, negativeText, title, content, positiveAction)

/** A message ([message] or [content]) with the confirm button [confirmText] and a cancel button. */
fun LifecycleOwner.showTipsMessage(confirmText: String, message: String = "", content: String = message, confirmAction: () -> Unit) =
    showTipsMessage(host, confirmText, null, null, content, confirmAction)

/** A question ([tipsMessage]) to confirm or cancel. */
fun LifecycleOwner.showTipsMessage(tipsMessage: String, sureActionListener: () -> Unit) =
    showTipsMessage(host, null, null, null, tipsMessage, sureActionListener)

/** A notice ([title]) with only the confirm button ([rightStr]). */
fun LifecycleOwner.showTipsMessage(rightStr: String, title: String, onRightClick: () -> Unit) =
    showTipsMessage(host, rightStr, "", null, title, onRightClick)
