/*
 * Centre popup announcing the new-user coupon. Its button opens VipBuyActivity with a type extra
 * and then closes the popup, while the close icon only closes it.
 */
package com.cybevia.view.pop

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.ScreenUtil
import com.lxj.xpopup.core.CenterPopupView

/** 新人优惠券到账："立即使用" opens the membership purchase (SVIP for a VIP member, else VIP), where the coupon applies. */
class NewUserCouponPopup(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<SuperTextView>(R.id.tv_sure).setOnClickListener {
            // A missing or non-numeric identity counts as 1 and gives VIP. Any value of "2" or
            // higher gives SVIP, e.g. "3" → SVIP.
            val svip = (CacheUtil.getMemberIdentity()?.toIntOrNull() ?: 1) > 1
            context.startActivity(Intent(context, VipBuyActivity::class.java).putExtra("type", if (svip) "SVIP" else "VIP"))
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    /**
     * This is 80% of the screen width, e.g. 1080 px → 864.
     */
    override fun getMaxWidth() = (ScreenUtil.getScreenWidth(context) * 0.8).toInt()

    override fun getImplLayoutId() = R.layout.new_user_coupon_layout
}
