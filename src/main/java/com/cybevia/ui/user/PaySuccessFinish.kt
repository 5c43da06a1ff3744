/*
 * Finishes the host activity, then sets the shared eventViewModel's paySuccess to true.
 */
package com.cybevia.ui.user

import com.cybevia.eventViewModel

internal class PaySuccessFinish(
    private val fragment: VipBuyFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.mActivity.finish()
        eventViewModel.paySuccess.value = true
    }
}
