/*
 * Centre popup for a membership about to expire, filled from VipTipsBean with an icon, two texts
 * and the days left. Its button opens VipBuyActivity and dismisses the popup, while the close icon
 * only dismisses.
 */
package com.cybevia.view.pop

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.VipTipsBean
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.ScreenUtil
import com.lxj.xpopup.core.CenterPopupView

/** 会员到期提醒：days left on the membership; "立即续费" opens the purchase page of the member's level. */
class VipTipsPopup(context: Context, val dates: VipTipsBean) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        Glide.with(this).load(dates.icon).into(findViewById(R.id.iv_icon))
        findViewById<TextView>(R.id.tv_title).text = dates.text1
        findViewById<TextView>(R.id.tv_content).text = dates.text2
        // expireDay goes straight into the sentence, e.g. 3 → 您的会员将在3天后到期.
        findViewById<TextView>(R.id.tv_day).text = "您的会员将在${dates.expireDay}天后到期"
        findViewById<SuperTextView>(R.id.tv_sure).setOnClickListener {
            // Here only identity "3" counts as SVIP, and it also sends status "1". Any other
            // value, null included, opens VIP with status "0". For example, "2" → VIP with status
            // "0".
            val svip = CacheUtil.getMemberIdentity() == "3"
            context.startActivity(
                Intent(context, VipBuyActivity::class.java).putExtra("type", if (svip) "SVIP" else "VIP")
                    .putExtra("status", if (svip) "1" else "0")
            )
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    override fun getMaxWidth() = (ScreenUtil.getScreenWidth(context) * 0.8).toInt()

    override fun getImplLayoutId() = R.layout.vip_tips_layout
}
