// Stands in for AppUpdate's constants (com.azhon.appupdate.config.Constant): the FileProvider authority the
// downloaded APK is shared through, set by DownloadManager.Builder as "<package>.fileProvider".
package com.azhon.appupdate.config

object Constant {
    @JvmField
    var AUTHORITIES: String? = null
}
