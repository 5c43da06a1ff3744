/*
 * Checks only the first version entry: when its versionCode is above the installed app's version
 * code (for example 12 against 10), the update label and remote versionNumber are shown. Otherwise
 * the up-to-date label is set and the version text hidden, and an empty list leaves the views
 * unchanged.
 */
package com.cybevia.ui.fragment

import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.cybevia.bean.VersionBean

class VersionHandler(private val fragment: MineFragment) :
        (List<VersionBean>) -> Unit {
    override fun invoke(it: List<VersionBean>) {
        if (it.isNotEmpty()) {
            val bean = it[0]
            if (AppUtils.getAppVersionCode() < bean.versionCode) {
                fragment.mDatabind.tvUpdate.text = "更新"
                fragment.mDatabind.tvNewVersion.text = bean.versionNumber
                fragment.mDatabind.tvNewVersion.visibility = View.VISIBLE
            } else {
                fragment.mDatabind.tvUpdate.text = "已最新"
                fragment.mDatabind.tvNewVersion.visibility = View.GONE
            }
        }
    }
}
