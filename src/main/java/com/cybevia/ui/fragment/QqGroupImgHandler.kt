/*
 * Saves the QQ group image URL, then renders it captioned with fragment.qq.
 */
package com.cybevia.ui.fragment

class QqGroupImgHandler(private val fragment: MineFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.qqImg = url
        fragment.createQQWxImg(url, "QQ福利群：" + fragment.qq)
    }
}
