/*
 * Renders the service image URL captioned with the fragment's stored wx value.
 */
package com.cybevia.ui.fragment

class WxServiceImgHandler(private val fragment: MineFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.createQQWxImg(url, "示例服务官：" + fragment.wx)
    }
}
