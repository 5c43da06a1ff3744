/*
 * Sets the collect icon on the owner's tvCollect view from a StateBean. State 0 shows the
 * uncollected icon and any other value shows the collected one.
 */
package com.cybevia.ui.drama

import androidx.core.content.ContextCompat
import com.cybevia.R
import com.cybevia.bean.StateBean

/** 根据收藏状态切换收藏图标。 */
internal class CollectStateHandler(private val owner: DramaSeriesNewPlayActivity) : Function1<StateBean, Unit> {
    override fun invoke(it: StateBean) {
                    val drawable = ContextCompat.getDrawable(
                        owner,
                        if (it.state == 0) R.mipmap.drama_new_play_collect_icon else R.mipmap.drama_new_play_collected_icon
                    )
                    // The drawable goes in the left slot at its intrinsic size, and the other
                    // three slots are cleared. The count text is not touched here.
                    owner.mDatabind.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
    }
}
