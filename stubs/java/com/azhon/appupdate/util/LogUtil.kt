// Stands in for AppUpdate's log helper (com.azhon.appupdate.util.LogUtil).
package com.azhon.appupdate.util

import android.util.Log

object LogUtil {
    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
