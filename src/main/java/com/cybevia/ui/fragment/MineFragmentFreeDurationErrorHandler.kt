/*
 * When the free-duration request fails, the user is treated as having no free time. The global
 * flag is cleared, the expiry label is zeroed and user info is refetched, the same as the
 * observer's zero-duration branch.
 */
package com.cybevia.ui.fragment

import com.cybevia.MyApplication
import me.hgj.jetpackmvvm.network.AppException

class MineFragmentFreeDurationErrorHandler(private val fragment: MineFragment) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        MyApplication.hasDuration = false
        if (fragment.mDatabind != null) {
            fragment.mDatabind.vipTime.text = "到期时间：00:00"
        }
        fragment.requestUserModel.getUserInfo()
    }

}
