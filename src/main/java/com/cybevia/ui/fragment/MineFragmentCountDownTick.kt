/*
 * Runs on each countdown tick with the remaining value and shows it as formatted text.
 */
package com.cybevia.ui.fragment

import com.cybevia.utils.FormatUtil

class MineFragmentCountDownTick(private val fragment: MineFragment) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // Clearing the flag here means a countdown that is still ticking can reset the label when
        // it finishes.
        fragment.isUserCanale = false
        val formatTime1 = FormatUtil.formatTime1(it)
        if (fragment.mDatabind != null) {
            fragment.mDatabind.vipTime.text = formatTime1
        }
    }

}
