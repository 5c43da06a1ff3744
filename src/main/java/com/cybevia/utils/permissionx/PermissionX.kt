/*
 * Wraps XXPermissions: a request adds every permission to one call and turns its two callbacks
 * into a single (allGranted, deniedList) lambda.
 */
package com.cybevia.utils.permissionx

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/** Runtime permissions: check, or ask and hear (allGranted, deniedList). */
object PermissionX {

    fun hasPermissions(context: Context, vararg permissions: String): Boolean = XXPermissions.isGranted(context, *permissions)

    fun request(activity: FragmentActivity, permissions: Array<String>, callback: (allGranted: Boolean, deniedList: List<String>) -> Unit) {
        val asked = XXPermissions.with(activity)
        permissions.forEach { asked.permission(it) }
        asked.request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // A partial grant is not reported here, so a false result reaches the caller only
                // through onDenied.
                if (allGranted) callback(true, emptyList())
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) = callback(false, permissions)
        })
    }

    /**
     * Array<String> and vararg String compile to the same JVM signature, so this overload needs
     * its own JVM name.
     */
    @JvmName("requestEach")
    fun request(activity: FragmentActivity, vararg permissions: String, callback: (allGranted: Boolean, deniedList: List<String>) -> Unit) =
        request(activity, arrayOf(*permissions), callback)
}
