/*
 * Factory returning a fresh RequestHomeModel on each call, so no instance is shared.
 */
package com.cybevia.ui.fragment

import com.cybevia.viewmodel.request.RequestHomeModel

object RequestHomeModelProvider : () -> RequestHomeModel {
    override fun invoke(): RequestHomeModel {
        return RequestHomeModel()
    }
}
