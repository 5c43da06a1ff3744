/*
 * Error callback for the sign-in request; the exception is dropped.
 */
package com.cybevia.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

object SignResultErrorHandler : (AppException) -> Unit {
    override fun invoke(p1: AppException) {

    }
}
