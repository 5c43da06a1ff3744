/*
 * Sets the collect icon on the detail screen: state 0 shows the uncollected image, and any other
 * value shows the collected one.
 */
package com.cybevia.ui.drama

import com.cybevia.R
import com.cybevia.bean.StateBean

private class CollectStateObserver(private val activity: DramaDetailActivity) : (StateBean) -> Unit {
    override fun invoke(t: StateBean) {
        activity.mDatabind.ivCollect.setImageResource(
            if (t.state == 0)
                R.mipmap.drama_details_collect_text
            else
                R.mipmap.drama_details_collected_text
        )
    }
}
