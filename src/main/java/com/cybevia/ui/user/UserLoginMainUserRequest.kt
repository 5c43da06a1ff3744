package com.cybevia.ui.user

import com.cybevia.viewmodel.request.RequestUserModel

/**
 * Lazy initializer for the login screen's request model.
 */
internal object UserLoginMainUserRequest : Function0<RequestUserModel> {

    override fun invoke(): RequestUserModel {
        // Each call builds a new model, with nothing shared between callers.
        return RequestUserModel()
    }
}
