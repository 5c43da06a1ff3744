/*
 * Builds a new RequestHomeModel on each call, taking no arguments.
 */
package com.cybevia.ui.user

import com.cybevia.viewmodel.request.RequestHomeModel

internal object RequestHomeModelProvider : () -> RequestHomeModel {
    override fun invoke() = RequestHomeModel()
}
