/*
 * Error callback that ignores the AppException passed to it entirely.
 */
package com.cybevia.ui.user

import me.hgj.jetpackmvvm.network.AppException

internal object IgnoreAppException3 : (AppException) -> Unit {
    override fun invoke(apiException: AppException) = Unit
}
