/*
 * Receives a failed drama detail request and takes no action.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

private object DramaDetailErrorHandler : (AppException) -> Unit {
    override fun invoke(p: AppException) {
    }
}
