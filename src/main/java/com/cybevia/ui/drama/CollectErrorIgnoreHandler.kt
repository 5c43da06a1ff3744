/*
 * Error callback that discards the AppException it receives and leaves the screen unchanged.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

internal object CollectErrorIgnoreHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
