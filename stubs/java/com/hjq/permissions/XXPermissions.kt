// Stands in for XXPermissions (com.hjq.permissions): checks Android runtime permissions and asks for the missing
// ones through the activity's result registry, then tells the callback which were granted or denied.
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    /** doNotAskAgain: Android will not ask again for one of them (denied with "don't ask again"). */
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}

class XXPermissions private constructor(private val activity: ComponentActivity) {
    private val permissions = ArrayList<String>()

    fun permission(permission: String) = apply { permissions.add(permission) }

    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filterNot { isGranted(activity, it) }
        if (missing.isEmpty()) return callback.onGranted(ArrayList(permissions), true)
        val key = "XXPermissions#" + System.nanoTime()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            val granted = permissions.filter { result[it] ?: isGranted(activity, it) }.toMutableList()
            val denied = permissions.filterNot { it in granted }.toMutableList()
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) callback.onDenied(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        @JvmStatic
        fun with(activity: ComponentActivity) = XXPermissions(activity)

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String) =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
