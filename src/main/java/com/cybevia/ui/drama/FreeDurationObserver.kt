/*
 * Stores the member identity on the activity and sends freeDurationChange with the value 1.
 * MyApplication.hasDuration is set true only when freeDuration is above zero.
 */
package com.cybevia.ui.drama

import com.cybevia.MyApplication
import com.cybevia.bean.FreeDurationBean
import com.cybevia.eventViewModel

private class FreeDurationObserver(private val activity: DramaDetailActivity) : (FreeDurationBean) -> Unit {
    override fun invoke(t: FreeDurationBean) {
        activity.memberIdentity = t.memberIdentity
        eventViewModel.freeDurationChange.value = 1
        MyApplication.hasDuration = t.freeDuration > 0
    }
}
