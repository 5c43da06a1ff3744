// Stand-in for the JetpackMvvm base library (not served): logging helpers.
package me.hgj.jetpackmvvm.util

import android.util.Log

object LogUtils {
    private const val DEFAULT_TAG = "JetpackMvvm"

    @JvmStatic
    fun debugInfo(tag: String?, msg: String?) {
        Log.d(tag ?: DEFAULT_TAG, msg ?: "null")
    }

    @JvmStatic
    fun debugInfo(msg: String?) = debugInfo(DEFAULT_TAG, msg)

    @JvmStatic
    fun warnInfo(tag: String?, msg: String?) {
        Log.w(tag ?: DEFAULT_TAG, msg ?: "null")
    }
}
