/*
 * Receives an AppException and does nothing with it, so the failure leaves the screen unchanged.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

/** 收藏状态查询失败时不做处理。 */
internal object CollectErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
                }
}
