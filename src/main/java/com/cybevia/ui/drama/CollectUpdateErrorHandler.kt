/*
 * Ignores the AppException it receives, so a failure changes nothing on screen.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

/** 收藏操作失败时不做处理。 */
internal object CollectUpdateErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {}
}
