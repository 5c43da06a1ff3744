/*
 * Sets the activity's collect icon from a StateBean: state 0 shows drama_details_collect_text, and
 * any other value shows drama_details_collected_text.
 */
package com.cybevia.ui.drama

import com.cybevia.R
import com.cybevia.bean.StateBean

internal class CollectStateHandler(val activity: DramaDetailActivity) : (StateBean) -> Unit {
    override fun invoke(it: StateBean) {
        activity.mDatabind.ivCollect.setImageResource(
            (if (it.state == 0) R.mipmap.drama_details_collect_text else R.mipmap.drama_details_collected_text)
        )
    }
}
