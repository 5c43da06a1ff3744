/*
 * Fills the benefit list and its count line from the VIP or SVIP entries, chosen by the fragment's
 * type.
 */
package com.cybevia.ui.user

import com.cybevia.bean.VipTipsBean2

internal class VipBuyFragmentVipTipsObserver(private val fragment: VipBuyFragment) : (VipTipsBean2) -> Unit {
    override fun invoke(it: VipTipsBean2) {
        fragment.vipQyAdapter.setList(if (fragment.type == "VIP") it.vip else it.svip)
        // The count is the size of the chosen list, so 8 VIP entries give "VIP会员尊享8+项权益". That
        // list must not be null.
        fragment.mDatabind.tvVipQyCount.text = if (fragment.type == "VIP")
            StringBuilder().append("VIP会员尊享").append(it.vip!!.size).append("+项权益").toString() else StringBuilder().append("SVIP会员尊享").append(it.svip!!.size).append("+项权益").toString()
    }
}
