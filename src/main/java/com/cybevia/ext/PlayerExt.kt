package com.cybevia.ext

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.cybevia.R
import com.cybevia.getEventViewModel
import com.cybevia.musicplayer.MusicPlayerService
import com.cybevia.musicplayer.playqueue.PlayQueueManager
import com.cybevia.utils.CacheUtil
import com.cybevia.view.pop.MusicBottomPop

/** Puts the mini player bar (MusicBottomPop) into [container] of [activity]; it follows the playing progress. */
fun showMusicBottom(activity: AppCompatActivity, container: FrameLayout) {
    val pop = MusicBottomPop(activity)
    pop.showIn(container)
    MusicPlayerService.addProgressListener(pop)
}

@JvmName("showMusicBottomIn")
fun AppCompatActivity.showMusicBottom(container: FrameLayout) = showMusicBottom(this, container)

/**
 * Shows the play mode on [view]: 0 列表循环 (the list goes round), 1 单集循环 (one episode repeats). With [isChange]
 * the mode first moves on to the next one, is saved and told to the player's listeners.
 */
fun updatePlayMode(view: ImageView, isChange: Boolean) {
    var mode = PlayQueueManager.getPlayModeId()
    if (isChange) {
        mode = (mode + 1) % 2
        CacheUtil.savePlayMode(mode)
        getEventViewModel().playModeEvent.value = mode
        ToastUtils.showShort(if (mode == 0) "列表循环" else "单集循环")
    }
    view.setImageResource(if (mode == 0) R.mipmap.play_details_cycler_icon else R.mipmap.play_details_sigle_icon)
}
