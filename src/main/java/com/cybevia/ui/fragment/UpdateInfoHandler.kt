/*
 * Picks the update entry whose deviceType is 0 and compares its versionCode with the installed
 * app's version code. A higher remote code shows the update label and the new version number, and
 * otherwise the up-to-date label is shown and the version text hidden.
 */
package com.cybevia.ui.fragment

import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.cybevia.bean.UpdateInfoBean

class UpdateInfoHandler(private val fragment: MineFragment) :
        (ArrayList<UpdateInfoBean>) -> Unit {
    override fun invoke(it: ArrayList<UpdateInfoBean>) {
        if (it.isNotEmpty()) {
            // If several entries have deviceType 0, the last one wins, because each match
            // overwrites the field.
            for (bean: UpdateInfoBean in it) {
                if (bean.deviceType == 0) {
                    fragment.updateInfoBean = bean
                }
            }

            // The field is never cleared here, so a list without a deviceType 0 entry falls back
            // to any bean stored earlier.
            if (fragment.updateInfoBean == null) return
            if (AppUtils.getAppVersionCode() < fragment.updateInfoBean!!.versionCode) {
                fragment.mDatabind.tvUpdate.text = "更新"
                fragment.mDatabind.tvNewVersion.text = fragment.updateInfoBean!!.versionNumber
                fragment.mDatabind.tvNewVersion.visibility = View.VISIBLE
            } else {
                fragment.mDatabind.tvUpdate.text = "已最新"
                fragment.mDatabind.tvNewVersion.visibility = View.GONE
            }
        }
    }
}
