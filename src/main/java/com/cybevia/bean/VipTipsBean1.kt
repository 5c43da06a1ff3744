package com.cybevia.bean

/**
 * 会员页滚动公告
 */
data class VipTipsBean1(
    var vip: ArrayList<String>? = arrayListOf(),
    var svip: ArrayList<String>? = arrayListOf()
)
