/*
 * Centred dialog whose confirm button only invokes the caller's callback. It does not dismiss, so
 * the dialog stays up unless the caller closes it.
 */
package com.cybevia.view.pop

import android.content.Context
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.utils.ScreenUtil
import com.lxj.xpopup.core.CenterPopupView

/** 初始化失败弹窗：the app could not start; "复制客服邮箱" hands over to the caller, which copies the address. */
class DialogInitFailedPopup(context: Context) : CenterPopupView(context) {
    private var positiveCallBack: () -> Unit = {}

    fun setPositiveCallBack(callBack: () -> Unit) {
        positiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<SuperTextView>(R.id.tv_sure).setOnClickListener { positiveCallBack() }
    }

    /**
     * Caps the width at 80% of the screen, e.g. 864 px on a 1080 px screen.
     */
    override fun getMaxWidth() = (ScreenUtil.getScreenWidth(context) * 0.8).toInt()

    override fun getImplLayoutId() = R.layout.dialog_init_failed_layout
}
