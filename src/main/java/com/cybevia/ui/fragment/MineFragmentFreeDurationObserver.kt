/*
 * Handles a free-duration response. It caches the member identity, then either restarts the
 * on-screen countdown or falls back to the zeroed expiry state. The running job is kept on the
 * fragment, so each new response replaces the one before it.
 */
package com.cybevia.ui.fragment

import com.cybevia.MyApplication
import com.cybevia.bean.FreeDurationBean
import com.cybevia.utils.CacheUtil

class MineFragmentFreeDurationObserver(private val fragment: MineFragment) : Function1<FreeDurationBean, Unit> {
    override fun invoke(it: FreeDurationBean) {
        CacheUtil.memberIdentity = "${it.memberIdentity}"
        if (it.freeDuration > 0) {
            // Any running countdown is cancelled first so that two never write the label. Setting
            // isUserCanale stops the cancelled one's finish callback from resetting the label and
            // refetching.
            if (fragment.job != null) {
                fragment.job?.cancel()
                fragment.isUserCanale = true

            }
            MyApplication.hasDuration = true
            // The duration is passed as an Int tick count, so a value of 90 starts a 90-step
            // countdown.
            fragment.job = fragment.countDownCoroutines(
                total = (it.freeDuration.toInt()).toInt(),
                onTick = MineFragmentCountDownTick(fragment),
                onFinish = MineFragmentCountDownFinished(fragment)
            )
        } else {
            // A zero or negative duration takes the same path as the error handler.
            MyApplication.hasDuration = false
            if (fragment.mDatabind != null) {
                fragment.mDatabind.vipTime.text = "到期时间：00:00"
            }
            fragment.requestUserModel.getUserInfo()
        }

    }

}
