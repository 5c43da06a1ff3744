package com.cybevia.musicplayer.playback

/**
 * 播放进度回调：registered with MusicPlayerService.addProgressListener, called on the main thread
 * about every half second while playing.
 */
interface PlayProgressListener {
    /** [progress] and [max] are in ms. */
    fun onProgressUpdate(progress: Long, max: Long)
}
