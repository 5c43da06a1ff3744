/*
 * Fills the notice view with the VIP or SVIP list from the response, chosen by the fragment's
 * type.
 */
package com.cybevia.ui.user

import com.cybevia.bean.VipTipsBean1

internal class VipBuyFragmentNoticeObserver(private val fragment: VipBuyFragment) :
    (VipTipsBean1) -> Unit {
    override fun invoke(it: VipTipsBean1) {
        // Any type other than "VIP" takes the SVIP list. An empty list leaves the view as it was.
        if (fragment.type == "VIP") {
          if (it.vip!!.isNotEmpty()) {
            fragment.mDatabind.vipNotice.setData(it.vip!!)
          }
        } else {
          if (it.svip!!.isNotEmpty()) {
            fragment.mDatabind.vipNotice.setData(it.svip!!)
          }
        }
    }
}
