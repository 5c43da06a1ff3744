/*
 * Stateless singleton of the (AppException) -> Unit type, so one instance serves every caller.
 */
package com.cybevia.ui.user

import me.hgj.jetpackmvvm.network.AppException

object InviteErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // errors are ignored
    }
}
