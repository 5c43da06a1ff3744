/*
 * Returns a new RequestHomeModel on each invoke, never a shared instance.
 */
package com.cybevia.ui.fragment

import com.cybevia.viewmodel.request.RequestHomeModel

internal object RequestHomeModelFactory : Function0<RequestHomeModel> {
    override fun invoke(): RequestHomeModel = RequestHomeModel()
}
