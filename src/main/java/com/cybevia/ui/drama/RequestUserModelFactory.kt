/*
 * Factory creating a fresh RequestUserModel instance each time it is invoked.
 */
package com.cybevia.ui.drama

import com.cybevia.viewmodel.request.RequestUserModel

internal object RequestUserModelFactory : () -> RequestUserModel {
    override fun invoke() = RequestUserModel()
}
