package com.cybevia.ui.fragment

import com.cybevia.viewmodel.request.RequestInviteModel

/**
 * Supplies a new [RequestInviteModel] for a lazy delegate.
 */
internal object RequestInviteModelFactory : () -> RequestInviteModel {
    /**
     * Each call builds a separate instance; nothing is cached or shared here.
     */
    override fun invoke() = RequestInviteModel()
}
