package com.cybevia.ui.fragment

import com.cybevia.viewmodel.request.RequestWelfareModel

/**
 * Supplies a new [RequestWelfareModel] for a lazy delegate.
 */
internal object RequestWelfareModelFactory : () -> RequestWelfareModel {
    /**
     * Each call builds a separate instance; nothing is cached or shared here.
     */
    override fun invoke() = RequestWelfareModel()
}
