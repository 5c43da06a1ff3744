/*
 * Stores the received wx value on the fragment, then calls queryConfigWxEwm on the home model.
 */
package com.cybevia.ui.fragment

class WxHandler(private val fragment: MineFragment) : (String) -> Unit {
    override fun invoke(wx: String) {
        fragment.wx = wx
        fragment.requestHomeModel.queryConfigWxEwm()
    }
}
