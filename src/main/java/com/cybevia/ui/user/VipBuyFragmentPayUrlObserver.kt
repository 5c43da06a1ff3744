/*
 * Opens payment once a pay URL arrives, using the fragment's codeUrl.
 */
package com.cybevia.ui.user

/**
 * 支付url监听
 */
internal class VipBuyFragmentPayUrlObserver(private val fragment: VipBuyFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // A WeChat channel id of "0" passes codeUrl to createWxImg. Any other id opens it in a
        // browser.
        if (fragment.wxpayChannelId == "0") {
            fragment.createWxImg(fragment.codeUrl)
        } else {
            //直接调起浏览器下单
            fragment.selectBrowser(fragment.codeUrl)
        }
    }
}
