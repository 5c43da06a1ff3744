/*
 * Hides the loading view and stops if no share drama URL was returned. A logged-in user gets a
 * link with the drama id and their invite_id, and other users get the drama id only. A missing
 * image url is passed as an empty string.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.PosterImageBean
import com.cybevia.utils.CacheUtil

private class ShareInfoObserver(private val activity: DramaDetailActivity) : (PosterImageBean) -> Unit {
    override fun invoke(t: PosterImageBean) {
        activity.dismissLoading()
        val shareDramaUrl = t.shareDramaUrl ?: return
        if (CacheUtil.isLogin) {
            activity.showSharePop(
                t.url ?: "",
                shareDramaUrl + activity.dramaId + "&invite_id=" + CacheUtil.getInviteId()
            )
        } else {
            activity.showSharePop(t.url ?: "", shareDramaUrl + activity.dramaId)
        }
    }
}
