// Stands in for AppUpdate's install helper (com.azhon.appupdate.util.ApkUtil): opens the package installer on
// the APK, shared through the FileProvider of the given authority.
package com.azhon.appupdate.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ApkUtil {
    @JvmStatic
    fun installApk(context: Context, authorities: String, apk: File) {
        val uri = FileProvider.getUriForFile(context, authorities, apk)
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
