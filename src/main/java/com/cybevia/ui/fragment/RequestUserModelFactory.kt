/*
 * Returns a new RequestUserModel on each invoke, never a shared instance.
 */
package com.cybevia.ui.fragment

import com.cybevia.viewmodel.request.RequestUserModel

internal object RequestUserModelFactory : Function0<RequestUserModel> {
    override fun invoke(): RequestUserModel = RequestUserModel()
}
