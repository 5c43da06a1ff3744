/*
 * Returns a new RequestInviteModel on each invoke, never a shared instance.
 */
package com.cybevia.ui.fragment

import com.cybevia.viewmodel.request.RequestInviteModel

internal object RequestInviteModelFactory : Function0<RequestInviteModel> {
    override fun invoke(): RequestInviteModel = RequestInviteModel()
}
