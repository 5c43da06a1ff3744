/*
 * Once the free-duration countdown ends, this shows a zeroed expiry label and refetches user info.
 * It does nothing when isUserCanale is set, which the observer does when it cancels a countdown to
 * start a new one.
 */
package com.cybevia.ui.fragment

class MineFragmentCountDownFinished(private val fragment: MineFragment) : Function0<Unit> {
    override fun invoke() {
        // Each tick clears this flag, so only a countdown that was not replaced reaches the reset
        // below.
        if (!fragment.isUserCanale) {
            if (fragment.mDatabind != null) {
                fragment.mDatabind.vipTime.text = "到期时间：00:00"
            }
            fragment.requestUserModel.getUserInfo()
        }

    }

}
