/*
 * Stores the received QQ value on the fragment before the QR code config is requested.
 */
package com.cybevia.ui.fragment

class MineFragmentQqObserver(private val fragment: MineFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.qq = it
        //获取该应用的二维码
        fragment.requestHomeModel.queryConfigQQEwm()
    }

}
