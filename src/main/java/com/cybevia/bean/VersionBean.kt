/*
 * Version fields default to empty strings; only versionCode lacks a default, so every construction
 * must pass it.
 */
package com.cybevia.bean

import androidx.annotation.Keep

@Keep
data class VersionBean (
    var id:String?="",
    var downloadUrl:String?="",
    var deviceType:String?="",
    var versionNumber:String?="",
    val versionCode:Int
)
