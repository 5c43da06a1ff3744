/*
 * Creates a new behaviour log request model on each call.
 */
package com.cybevia.ui.user

import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel

internal object VipBuyFragmentRequestAddBehaviorLogModelFactory : () -> RequestAddBehaviorLogModel {
    override fun invoke() = RequestAddBehaviorLogModel()
}
