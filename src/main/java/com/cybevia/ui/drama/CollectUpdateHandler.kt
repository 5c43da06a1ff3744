/*
 * Swaps the collect icon the same way the state query does, then changes the number shown in
 * tvCollect by one according to the new state.
 */
package com.cybevia.ui.drama

import androidx.core.content.ContextCompat
import com.cybevia.R
import com.cybevia.bean.StateBean

/** 收藏或取消收藏后切换图标并更新收藏数。 */
internal class CollectUpdateHandler(private val owner: DramaSeriesNewPlayActivity) : Function1<StateBean, Unit> {
    override fun invoke(it: StateBean) {
                    val drawable = ContextCompat.getDrawable(
                        owner,
                        if (it.state == 0) R.mipmap.drama_new_play_collect_icon else R.mipmap.drama_new_play_collected_icon
                    )
                    owner.mDatabind.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                    // The count is read back from the view's own text, which
                    // DramaDetailLoadedHandler set from collectNum, so non-numeric text makes
                    // toInt throw NumberFormatException.
                    var countCollect = owner.mDatabind.tvCollect.text.toString().toInt()
                    // State 0 takes one off (12 becomes 11). Any other state adds one (12 becomes
                    // 13).
                    if (it.state == 0) {
                        countCollect--
                    } else {
                        countCollect++
                    }
                    owner.mDatabind.tvCollect.text = "$countCollect"
    }
}
