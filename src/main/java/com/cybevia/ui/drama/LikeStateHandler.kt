/*
 * Sets only the like icon in tvLikes from a StateBean and leaves the count as it is. State 0 shows
 * the unliked icon and any other value shows the liked one.
 */
package com.cybevia.ui.drama

import androidx.core.content.ContextCompat
import com.cybevia.R
import com.cybevia.bean.StateBean

/** 根据点赞状态切换点赞图标。 */
internal class LikeStateHandler(private val owner: DramaSeriesNewPlayActivity) : Function1<StateBean, Unit> {
    override fun invoke(it: StateBean) {
                    val drawable = ContextCompat.getDrawable(
                        owner,
                        if (it.state == 0) R.mipmap.drama_play_new_unparise_icon else R.mipmap.drama_play_new_parise_icon
                    )
                    // The icon goes in the left slot at its intrinsic size, and the other three
                    // slots are cleared.
                    owner.mDatabind.tvLikes.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
    }
}
