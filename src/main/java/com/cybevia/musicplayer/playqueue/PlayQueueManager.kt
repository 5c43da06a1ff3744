package com.cybevia.musicplayer.playqueue

import com.cybevia.eventViewModel
import com.cybevia.utils.CacheUtil
import kotlin.random.Random

/**
 * 播放模式：0 顺序（列表循环），1 随机，2 单曲循环; kept in CacheUtil. The player screen steps through
 * the list itself in mode 0 and leaves mode 1 to PlayManager.next().
 */
object PlayQueueManager {
    const val PLAY_MODE_LOOP = 0
    const val PLAY_MODE_RANDOM = 1
    const val PLAY_MODE_REPEAT = 2

    fun getPlayModeId(): Int = CacheUtil.getPlayMode() ?: PLAY_MODE_LOOP

    /** Switches to the next mode, saves it and posts playModeEvent; returns the new mode. */
    fun updatePlayMode(): Int = ((getPlayModeId() + 1) % 3).also {
        CacheUtil.savePlayMode(it)
        eventViewModel.playModeEvent.postValue(it)
    }

    /** The index after [current] in a queue of [total]; [auto] when a track ended by itself (-1 for none). */
    fun getNextPosition(auto: Boolean, total: Int, current: Int): Int = when {
        total <= 0 -> -1
        auto && getPlayModeId() == PLAY_MODE_REPEAT -> current
        getPlayModeId() == PLAY_MODE_RANDOM -> Random.nextInt(total)
        else -> (current + 1) % total
    }

    fun getPreviousPosition(total: Int, current: Int): Int = when {
        total <= 0 -> -1
        getPlayModeId() == PLAY_MODE_RANDOM -> Random.nextInt(total)
        else -> (current - 1 + total) % total
    }
}
