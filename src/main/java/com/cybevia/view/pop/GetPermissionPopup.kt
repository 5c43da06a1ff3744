/*
 * Shows a centered popup whose confirm button opens the system all-files-access settings screen
 * for this app when SdkVersionUtils.isTIRAMISU() is true, then closes the popup.
 */
package com.cybevia.view.pop

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.utils.SdkVersionUtils

class GetPermissionPopup(val mContext: Context) : CenterPopupView(mContext) {

    private lateinit var clickCallBack: () -> Unit
    fun setClickCallBack(positiveCallBack: () -> Unit) { clickCallBack = positiveCallBack }

    override fun onCreate() {
        super.onCreate()
        findViewById<SuperTextView>(R.id.tv_sure).setOnClickListener {
            if (SdkVersionUtils.isTIRAMISU()) {
                val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                // The package: URI points the settings screen at this app.
                intent.data = Uri.parse("package:${mContext.packageName}")
                mContext.startActivity(intent)
            }
            // Runs on every tap, whether or not settings was opened.
            dismiss()
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_get_permission_layout
    }
}
