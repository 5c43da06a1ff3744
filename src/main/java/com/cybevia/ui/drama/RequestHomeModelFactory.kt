/*
 * Factory creating a fresh RequestHomeModel instance each time it is invoked.
 */
package com.cybevia.ui.drama

import com.cybevia.viewmodel.request.RequestHomeModel

internal object RequestHomeModelFactory : () -> RequestHomeModel {
    override fun invoke() = RequestHomeModel()
}
