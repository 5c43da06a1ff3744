package com.cybevia.bean

/**
 * 封面角标: color like "#FF4374"
 */
data class CoverLabelName(
    var labelName: String? = "",
    var color: String? = "#FF4374"
)
