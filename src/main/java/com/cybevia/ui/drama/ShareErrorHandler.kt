/*
 * Receives a failed share request and takes no action on it.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

private object ShareErrorHandler : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
    }
}
