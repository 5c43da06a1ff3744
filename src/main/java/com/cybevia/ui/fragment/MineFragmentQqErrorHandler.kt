/*
 * Ignores errors from the QQ request, so the screen stays unchanged.
 */
package com.cybevia.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

object MineFragmentQqErrorHandler : Function1<AppException, Unit>  {
    override fun invoke(it: AppException) {

    }

}
