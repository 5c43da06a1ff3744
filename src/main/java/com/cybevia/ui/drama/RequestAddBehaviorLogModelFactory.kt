/*
 * Factory creating a fresh RequestAddBehaviorLogModel instance each time it is invoked.
 */
package com.cybevia.ui.drama

import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel

internal object RequestAddBehaviorLogModelFactory : () -> RequestAddBehaviorLogModel {
    override fun invoke() = RequestAddBehaviorLogModel()
}
