package com.cybevia.bean

/**
 * 一组分类标签 (v2 分类列表)
 */
data class DramaClassSub(
    var className: String? = "",
    var rows: ArrayList<DramaClass> = arrayListOf()
)
