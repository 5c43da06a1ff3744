/*
 * Renders the given tips string as HTML into the fragment's tvTips2 text view.
 */
package com.cybevia.ui.user

import me.hgj.jetpackmvvm.ext.util.toHtml

internal class TipsHtmlAction(
    private val fragment: VipBuyFragment,
) : (String) -> Unit {
    override fun invoke(tips: String) {
        fragment.mDatabind.tvTips2.text = tips.toHtml()
    }
}
