package com.cybevia.ui.fragment

import com.cybevia.viewmodel.request.RequestUserModel

/**
 * Supplies a new [RequestUserModel] for a lazy delegate.
 */
internal object RequestUserModelFactory : () -> RequestUserModel {
    /**
     * Each call builds a separate instance; nothing is cached or shared here.
     */
    override fun invoke() = RequestUserModel()
}
