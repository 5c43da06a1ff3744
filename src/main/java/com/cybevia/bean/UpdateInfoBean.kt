package com.cybevia.bean

/**
 * 版本更新信息; deviceType 0 = Android, updateStatus 2 = 已最新
 */
data class UpdateInfoBean(
    var deviceType: Int = 0,
    var versionCode: Int = 0,
    var versionNumber: String? = "",
    var isForce: Boolean = false,
    var updateStatus: Int = 0,
    var downloadUrl: String = ""
)
