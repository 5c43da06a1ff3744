/*
 * Shows the tips string in tvTips after converting it with toHtml.
 */
package com.cybevia.ui.user

import me.hgj.jetpackmvvm.ext.util.toHtml

internal class VipBuyFragmentTipsObserver(private val fragment: VipBuyFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.mDatabind.tvTips.text = it.toHtml()
    }
}
