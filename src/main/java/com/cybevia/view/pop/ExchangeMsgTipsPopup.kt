/*
 * Shows a centered confirmation popup whose title joins two highlighted values with connecting
 * text and a fixed suffix, above a plain tips line. The constructor strings are read only in
 * onCreate, so they must be passed at construction. positiveCallBack is lateinit and must be
 * assigned before the user taps confirm. The popup is capped at 85% of the screen width.
 */
package com.cybevia.view.pop

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.utils.ScreenUtil

class ExchangeMsgTipsPopup(context: Context, val tv1: String = "", val tv2: String = "", val tv3: String = "", val tips: String = "") :
    CenterPopupView(context) {

    val tv_title: TextView by lazy { findViewById(R.id.tv_title) }
    val tv_tips: TextView by lazy { findViewById(R.id.tv_tips) }
    val tv_cancel: SuperTextView by lazy { findViewById(R.id.tv_cancel) }
    val tv_sure: SuperTextView by lazy { findViewById(R.id.tv_sure) }
    lateinit var positiveCallBack: () -> Unit
    lateinit var cancelCallBack: () -> Unit

    override fun onCreate() {
        super.onCreate()
        tv_tips.text = tips
        // The title is assembled as tv1, tv3, tv2, then the suffix. Each setClickSpan styles the
        // segment appended just before it, so only tv1 and tv2 are coloured. For example,
        // tv1="100", tv3=" / ", tv2="50" renders "100 / 50 音豆".
        val builder = SpanUtils()
            .append(tv1).setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(activity, R.color.color_ff4374)
                    // Removing the underline keeps the coloured segments from looking like links.
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                }
            })
            .append(tv3)
            .append(tv2).setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(activity, R.color.color_ff4374)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                }
            })
            .append(" 音豆").create()
        tv_title.setText(builder)

        tv_sure.setOnClickListener {
            // An unassigned positiveCallBack throws here, and dismiss is then never reached.
            positiveCallBack.invoke()
            dismiss()
        }
        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.exchange_msg_tips_layout
    }

    override fun getMaxWidth(): Int {
        // On a 1080 px wide screen this gives 918.
        return (ScreenUtil.getScreenWidth(context) * 0.85).toInt()
    }
}
