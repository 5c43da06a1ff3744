/*
 * Same steps as PaySuccessFinish: finishes the activity, then publishes true to
 * eventViewModel.paySuccess.
 */
package com.cybevia.ui.user

import com.cybevia.eventViewModel

internal class PaySuccessFinishAfterQuery(
    private val fragment: VipBuyFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.mActivity.finish()
        eventViewModel.paySuccess.value = true
    }
}
