/*
 * Renders a fetched user profile on the mine screen and caches it. It ends the refresh spinner and
 * triggers follow-up requests: coupons always, and the gold popup config only when isReceiveGold
 * is 0. It then writes the id, invite code and identity to CacheUtil. memberIdentity picks the
 * card layout: 0 and 1 show the non-member card, 2 the VIP card and 3 the SVIP card, and each paid
 * tier splits on isForeverVip for lifetime styling. The badge drawable chosen inside the branches
 * is attached to the user name after the switch.
 */
package com.cybevia.ui.fragment

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.cybevia.R
import com.cybevia.bean.UserInfoBean
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.StringUtils

class MineFragmentUserInfoObserver(private val fragment: MineFragment) : Function1<UserInfoBean, Unit> {
    override fun invoke(it: UserInfoBean) {
        // This runs first, so the pull-to-refresh spinner stops as soon as data arrives, whatever
        // happens to the views below.
        fragment.mDatabind.refresh.finishRefresh()
        //用户优惠券查询
        fragment.requestUserModel.couponAlert()
        // For any value other than 0, the config query is skipped and tvEditInfo is hidden
        // instead.
        if(it.isReceiveGold==0){
            //查询领取vip金币弹窗配置
            fragment.requestUserModel.checkMemberInfo()
        }else{
            fragment.mDatabind.tvEditInfo.visibility= View.GONE
        }
        // The bean is saved here and again at the end. The ids below go through string templates,
        // so a null field would be stored as the text "null".
        CacheUtil.saveUser(it)
        CacheUtil.userId ="${it.memberId}"
        CacheUtil.inviteId ="${it.inviteCode}"
        CacheUtil.memberIdentity = "${it.memberIdentity}"
        fragment.mDatabind.userName.text = it.userName
        // A valid number is shown through changPhoneNumber, with null passed as an empty string.
        // Otherwise the email takes its place in the same view.
        if (StringUtils.isValidPhoneNumber(it.phonenumber)) {
            fragment.mDatabind.tvPhone.text = StringUtils.changPhoneNumber(it.phonenumber?:"")
        } else {
            fragment.mDatabind.tvPhone.text = it.email
        }
        fragment.mDatabind.tvZdCount.text = it.bambooBeanBalance
        fragment.mDatabind.tvYjCount.text = it.commissionBalance
        fragment.mDatabind.tvJfCount.text = it.integralAmount
        // The identity is kept on the fragment for other code to read, and the when below switches
        // on this stored copy.
        fragment.memberIdentity = it.memberIdentity
        var drawable: Drawable? = null
        // Values outside 0 to 3 match no branch. They leave the previous card layout on screen and
        // drawable stays null.
        when (fragment.memberIdentity) {
            // Identities 0 and 1 share the non-member layout. memberStr is set empty, and resource
            // id 0 removes the stroke image.
            0, 1 -> {
                fragment.mDatabind.noVipCard.visibility = View.VISIBLE
                fragment.mDatabind.vipCard.visibility = View.GONE
                fragment.mDatabind.ivVip.visibility = View.GONE
                fragment.mDatabind.vipTag.text = "注册会员"
                fragment.memberStr = ""
                fragment.mDatabind.ivVipStroke.setImageResource(0)
            }

            // Identity 2 is VIP. vipSj is shown here, unlike the SVIP branch.
            2-> {
                fragment.mDatabind.noVipCard.visibility = View.GONE
                fragment.mDatabind.vipCard.visibility = View.VISIBLE
                fragment.mDatabind.ivVip.visibility = View.VISIBLE
                fragment.mDatabind.vipBuy.visibility = View.VISIBLE
                fragment.mDatabind.vipSj.visibility = View.VISIBLE
                fragment.mDatabind.vipBuy.text = "续费VIP"
                fragment.memberStr = "VIP"
                // An isForeverVip of 1 selects lifetime styling: a gold-toned button with black
                // text and a fixed lifetime label instead of a date.
                if (it.isForeverVip == 1) {
                    drawable = ContextCompat.getDrawable(
                        fragment.mActivity,
                        R.mipmap.comment_item_forever_vip
                    )
                    fragment.mDatabind.ivVipStroke.setImageResource(R.mipmap.img_zhongshen_vip_stroke)
                    fragment.mDatabind.vipName.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            fragment.mActivity,
                            R.mipmap.mine_fragment_title_forever_vip
                        ), null, null, null
                    )
                    fragment.mDatabind.vipCard.setBackgroundResource(R.mipmap.mine_fragment_forever_vip_bg)
                    // setSolid sets the fill of the renew button, and each of the four paid
                    // variants picks its own color.
                    fragment.mDatabind.vipBuy.setSolid(
                        ContextCompat.getColor(
                            fragment.mActivity,
                            R.color.color_ffffC880
                        )
                    )
                    fragment.mDatabind.vipBuy.setTextColor(
                        ContextCompat.getColor(
                            fragment.mActivity,
                            R.color.black
                        )
                    )
                    fragment.mDatabind.vipTime.text = "VIP会员：终身会员"
                    fragment.mDatabind.vipName.text = "你好，尊贵终身会员"
                    fragment.mDatabind.ivVip.setImageResource(R.mipmap.my_fragment_zongshen_member)
                    fragment.mDatabind.vipTag.text="终身会员"
                }else{
                    // A timed VIP gets the standard VIP art, a white-on-purple button and
                    // validTime as the expiry date.
                    drawable = ContextCompat.getDrawable(
                        fragment.mActivity,
                        R.mipmap.comment_item_vip
                    )
                    fragment.mDatabind.ivVipStroke.setImageResource(R.mipmap.img_vip)
                    fragment.mDatabind.vipName.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            fragment.mActivity,
                            R.mipmap.mine_fragment_title_vip
                        ), null, null, null
                    )
                    fragment.mDatabind.vipBuy.setTextColor(
                        ContextCompat.getColor(
                            fragment.mActivity,
                            R.color.white
                        )
                    )
                    fragment.mDatabind.vipBuy.setSolid(
                        ContextCompat.getColor(
                            fragment.mActivity,
                            R.color.color_ff8580d5
                        )
                    )
                    fragment.mDatabind.vipCard.setBackgroundResource(R.mipmap.mine_vip_card_bg)
                    fragment.mDatabind.ivVip.setImageResource(R.drawable.ic_vip_tag_new)
                    fragment.mDatabind.vipTag.text="VIP会员"
                    fragment.mDatabind.vipName.text="你好，尊贵VIP会员"
                    // validTime is inserted as it is, with no null check, unlike the SVIP branch
                    // below.
                    fragment.mDatabind.vipTime.text = "VIP会员：${it.validTime} 到期"

                }
            }

            // Identity 3 is SVIP. vipSj is hidden here, since only VIP shows it.
            3 -> {
                fragment.mDatabind.noVipCard.visibility = View.GONE
                fragment.mDatabind.vipCard.visibility = View.VISIBLE
                fragment.mDatabind.ivVip.visibility = View.VISIBLE
                fragment.mDatabind.vipBuy.visibility = View.VISIBLE
                fragment.mDatabind.vipBuy.text = "续费SVIP"
                fragment.mDatabind.vipSj.visibility = View.GONE
                fragment.memberStr = "SVIP"
                // Lifetime SVIP mirrors lifetime VIP but uses the SVIP artwork and a blue button
                // fill.
                if (it.isForeverVip == 1) {
                    drawable = ContextCompat.getDrawable(
                        fragment.mActivity,
                        R.mipmap.comment_item_forever_svip
                    )
                    fragment.mDatabind.ivVipStroke.setImageResource(R.mipmap.img_zhongshen_svip_stroke)
                    fragment.mDatabind.vipName.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            fragment.mActivity,
                            R.mipmap.mine_fragment_title_forever
                        ), null, null, null
                    )
                    fragment.mDatabind.vipCard.setBackgroundResource(R.mipmap.mine_fragment_forever_svip_bg)
                    fragment.mDatabind.vipBuy.setTextColor(
                        ContextCompat.getColor(
                            fragment.mActivity,
                            R.color.black
                        )
                    )
                    fragment.mDatabind.vipBuy.setSolid(
                        ContextCompat.getColor(
                            fragment.mActivity,
                            R.color.color_FFA0CEFB
                        )
                    )
                    fragment.mDatabind.vipName.text = "你好，尊贵终身会员"
                    fragment.mDatabind.vipTime.text = "SVIP会员：终身会员"
                    fragment.mDatabind.vipTag.text="终身会员"
                    fragment.mDatabind.ivVip.setImageResource(R.mipmap.my_fragment_zongshen_member)
                } else {
                    // A timed SVIP gets a white-on-red button and its own card background.
                    drawable = ContextCompat.getDrawable(
                        fragment.mActivity,
                        R.mipmap.comment_item_svip
                    )
                    fragment.mDatabind.ivVipStroke.setImageResource(R.mipmap.img_svip)
                    fragment.mDatabind.vipName.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            fragment.mActivity,
                            R.mipmap.mine_fragment_title_svip
                        ), null, null, null
                    )
                    fragment.mDatabind.vipBuy.setTextColor(
                        ContextCompat.getColor(
                            fragment.mActivity,
                            R.color.white
                        )
                    )
                    fragment.mDatabind.vipBuy.setSolid(
                        ContextCompat.getColor(
                            fragment.mActivity,
                            R.color.color_FFFF9797
                        )
                    )
                    fragment.mDatabind.vipCard.setBackgroundResource(R.mipmap.mine_fragment_svip_bg)
                    fragment.mDatabind.ivVip.setImageResource(R.drawable.ic_vip_tag_new)
                    fragment.mDatabind.vipTag.text="SVIP会员"
                    fragment.mDatabind.vipName.text="你好，尊贵SVIP会员"
                    // Both a real null and the literal text "null" count as no VIP date. With
                    // svipValidTime X and validTime Y, two lines are shown: SVIP expiry X and VIP
                    // expiry Y. Without a VIP date, only the SVIP line appears.
                    if (it.validTime != null && it.validTime != "null") {
                        fragment.mDatabind.vipTime.text = "SVIP会员：${it.svipValidTime}" + " 到期\nVIP会员：${it.validTime} 到期"
                    } else {
                        fragment.mDatabind.vipTime.text = "SVIP会员：${it.svipValidTime}" + " 到期"
                    }
                }
            }
        }

        // The badge is applied once after the when, so each branch only picks drawable. For
        // identities 0 and 1 drawable stays null, which removes a badge left from an earlier paid
        // tier.
        fragment.mDatabind.userName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        // The avatar is loaded as a circle from it.avatar, and the bean is then saved again after
        // all views are filled.
        GlideUtils.loadCircleAvatar(fragment.mActivity, fragment.mDatabind.ivHead, it.avatar)
        CacheUtil.saveUser(it)

    }

}
