/*
 * Builds a new RequestUserModel on each call, taking no arguments.
 */
package com.cybevia.ui.user

import com.cybevia.viewmodel.request.RequestUserModel

internal object RequestUserModelProvider : () -> RequestUserModel {
    override fun invoke() = RequestUserModel()
}
