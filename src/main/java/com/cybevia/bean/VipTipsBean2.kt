package com.cybevia.bean

/**
 * 会员权益列表
 */
data class VipTipsBean2(
    var vip: ArrayList<VipTipsBean>? = arrayListOf(),
    var svip: ArrayList<VipTipsBean>? = arrayListOf(),
    var memberEquities: ArrayList<VipTipsBean>? = arrayListOf()
)
