/*
 * Centred dialog whose texts and buttons depend on type: 1 gives the SVIP variant, and any other
 * value the VIP one. The open button starts VipBuyActivity with matching extras, then dismisses.
 * The ad button dismisses and passes 2 to the callback, and close just dismisses.
 */
package com.cybevia.view.pop

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cybevia.R
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.utils.ScreenUtil
import com.lxj.xpopup.core.CenterPopupView

/**
 * 免费时长用完弹窗：[type] 0 for a VIP drama (open VIP, or code 2 to the caller to watch an ad for free time),
 * 1 for an SVIP-only drama (open SVIP).
 */
open class DurationPopup(context: Context, val type: Int) : CenterPopupView(context) {
    private var positiveCallBack: (Int) -> Unit = {}

    fun setPositiveCallBack(callBack: (Int) -> Unit) {
        positiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        val svip = type == 1
        findViewById<TextView>(R.id.tv_content).text =
            if (svip) "本剧为SVIP专享，开通SVIP即可畅听全部剧集" else "今日免费收听时长已用完，开通VIP即可畅听"
        findViewById<TextView>(R.id.tv_vip).apply {
            text = if (svip) "开通SVIP" else "开通VIP"
            setOnClickListener {
                // The extras go as a pair: "SVIP" with status "1", or "VIP" with "0".
                context.startActivity(
                    Intent(context, VipBuyActivity::class.java).putExtra("type", if (svip) "SVIP" else "VIP")
                        .putExtra("status", if (svip) "1" else "0")
                )
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_ad).apply {
            // Hidden for SVIP, so code 2 only ever comes from the VIP variant.
            visibility = if (svip) View.GONE else View.VISIBLE
            setOnClickListener {
                dismiss()
                positiveCallBack(2)
            }
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    /**
     * The width is capped at 80% of the screen width.
     */
    override fun getMaxWidth() = (ScreenUtil.getScreenWidth(context) * 0.8).toInt()

    override fun getImplLayoutId() = R.layout.duration_tips_layout
}
