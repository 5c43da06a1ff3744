/*
 * Factory creating a fresh RequestInviteModel instance each time it is invoked.
 */
package com.cybevia.ui.drama

import com.cybevia.viewmodel.request.RequestInviteModel

internal object RequestInviteModelFactory : () -> RequestInviteModel {
    override fun invoke() = RequestInviteModel()
}
