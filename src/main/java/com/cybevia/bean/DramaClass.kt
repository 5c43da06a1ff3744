package com.cybevia.bean

/**
 * 广播剧分类; ratio = 标签宽度占屏幕宽度的比例
 */
data class DramaClass(
    var parentId: String? = "",
    var className: String? = "",
    var ratio: Double = 0.0,
    var isChoose: Boolean = false,
    var classId: String = ""
)
