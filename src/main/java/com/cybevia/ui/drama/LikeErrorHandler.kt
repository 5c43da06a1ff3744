/*
 * Takes an AppException and ignores it, so nothing changes on screen.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

/** 点赞状态查询失败时不做处理。 */
internal object LikeErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
                }
}
