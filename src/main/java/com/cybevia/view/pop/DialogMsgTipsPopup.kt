/*
 * Shows a centered confirm popup with a message, a confirm button and an optional cancel button,
 * and each tap forwards to a callback set by the caller. The popup never dismisses itself on a
 * tap, so the callbacks have to close it if needed.
 */
package com.cybevia.view.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.utils.ScreenUtil

//提示弹窗，取消文字为空时隐藏取消按钮
class DialogMsgTipsPopup(context: Context,
                         val positiveText:String=context.getString(R.string.yes_text),
                         val title:String="",
                         val tips:String="",
                         val cancelText:String=context.getString(R.string.cancel_text)): CenterPopupView(context) {

    lateinit var tv_title:TextView
    lateinit var tv_tips:TextView
    lateinit var tv_sure:SuperTextView
    lateinit var tv_cancel:SuperTextView

    /**
     * Both callbacks are lateinit and must be assigned before their button is tapped, or reading
     * them throws UninitializedPropertyAccessException.
     */
    lateinit var positiveCallBack:() ->Unit
    lateinit var cancelCallBack:() ->Unit

    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        tv_tips = findViewById(R.id.tv_tips)
        tv_sure = findViewById(R.id.tv_sure)
        tv_cancel = findViewById(R.id.tv_cancel)

        tv_title.text = title
        tv_title.visibility = View.GONE
        tv_tips.text = tips
        tv_sure.text = positiveText
        tv_cancel.text = cancelText
        // An empty cancelText removes the cancel button, so only the confirm button is left.
        tv_cancel.visibility = if(cancelText!="") View.VISIBLE else View.GONE

        tv_sure.setOnClickListener {
            positiveCallBack.invoke()
        }

        tv_cancel.setOnClickListener {
            cancelCallBack.invoke()
        }

    }

    override fun getMaxWidth(): Int {
        // Caps the popup width at three quarters of the screen, so a 1080 px wide screen gives
        // 810.
        return (ScreenUtil.getScreenWidth(context) * 0.75).toInt()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_msg_tips_layout
}
