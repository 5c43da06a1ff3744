/*
 * Updates the like icon and count in tvLikes from an Int state. State 0 shows the unliked icon and
 * lowers the count by one; any other value shows the liked icon and raises it.
 */
package com.cybevia.ui.drama

import androidx.core.content.ContextCompat
import com.cybevia.R

/** 点赞或取消点赞后切换图标并更新点赞数。 */
internal class LikeCountHandler(private val owner: DramaSeriesNewPlayActivity) : Function1<Int, Unit> {
    override fun invoke(state: Int) {
                    val drawable = ContextCompat.getDrawable(
                        owner,
                        if (state == 0) R.mipmap.drama_play_new_unparise_icon else R.mipmap.drama_play_new_parise_icon
                    )
                    owner.mDatabind.tvLikes.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                    // The count is parsed from the view text that was set from dramaLikeNum, so
                    // non-numeric text throws NumberFormatException.
                    var countLike = owner.mDatabind.tvLikes.text.toString().toInt()
                    if (state == 0) {
                        countLike--
                    } else {
                        countLike++
                    }
                    owner.mDatabind.tvLikes.text = "$countLike"
    }
}
