/*
 * When a collect request fails, resets the activity's collect icon to drama_details_collect_text,
 * whatever the exception says.
 */
package com.cybevia.ui.drama

import com.cybevia.R

import me.hgj.jetpackmvvm.network.AppException

internal class CollectFailHandler(val activity: DramaDetailActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.mDatabind.ivCollect.setImageResource(
            R.mipmap.drama_details_collect_text
        )
    }
}
