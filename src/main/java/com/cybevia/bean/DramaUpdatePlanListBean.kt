package com.cybevia.bean

/**
 * 追更计划; state 0 = 待上架
 */
data class DramaUpdatePlanListBean(
    var planId: String? = "",
    var dramaName: String? = "",
    var likeNum: Int = 0,
    var isLike: Boolean = false,
    var state: Int = 0
)
