package com.cybevia.musicplayer.playqueue

import com.cybevia.utils.CacheUtil

/**
 * 播放模式：0 列表循环，1 单集循环 (the two the player screen's mode button switches between); kept in CacheUtil.
 */
object PlayQueueManager {
    const val PLAY_MODE_LOOP = 0
    const val PLAY_MODE_REPEAT = 1

    fun getPlayModeId(): Int = CacheUtil.getPlayMode() ?: PLAY_MODE_LOOP

    /** The index after [current] in a queue of [total]; [auto] when a track ended by itself (-1 for none). */
    fun getNextPosition(auto: Boolean, total: Int, current: Int): Int = when {
        total <= 0 -> -1
        auto && getPlayModeId() == PLAY_MODE_REPEAT -> current
        else -> (current + 1) % total
    }

    fun getPreviousPosition(total: Int, current: Int): Int = if (total <= 0) -1 else (current - 1 + total) % total
}
