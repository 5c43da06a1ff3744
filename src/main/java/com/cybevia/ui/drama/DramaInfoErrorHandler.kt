/*
 * Receives an AppException and does nothing, so a failed load leaves the screen as it is.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

/** 剧详情请求失败时不做处理。 */
internal object DramaInfoErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
                }
}
