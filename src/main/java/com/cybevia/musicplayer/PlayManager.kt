package com.cybevia.musicplayer

import android.content.Intent
import com.cybevia.MyApplication
import com.cybevia.bean.Music
import com.cybevia.eventViewModel
import com.cybevia.musicplayer.playqueue.PlayQueueManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.utils.CacheUtil

/**
 * 播放控制：keeps the play queue (the list the screens save in ObjectBox's Music box) and the
 * playing index, and plays through [MusicPlayerService], starting that service when it is not running.
 */
object PlayManager {
    private val queue = ArrayList<Music>()
    private var index = -1

    /** A play asked for before the service ran, done once it has been created. */
    private var waiting = false

    fun getPlayList(): MutableList<Music> = queue

    fun getPlayingMusic(): Music? = queue.getOrNull(index)

    fun getPlayingId(): String? = getPlayingMusic()?.mid

    fun isPlaying(): Boolean = service()?.isPlaying() == true

    /** The episode is loaded and paused. */
    fun isPause(): Boolean = service()?.let { it.isPrepared() && !it.isPlaying() } == true

    /** Index of the playing episode in the queue. */
    fun position(): Int = index

    /** Plays [list] (saved in ObjectBox by the caller) from [index]; [pid] names the list. */
    fun play(index: Int, list: List<Music>, pid: String) {
        queue.clear()
        queue.addAll(list)
        eventViewModel.playlistEvent.postValue(pid)
        play(index)
    }

    /** Plays the queue's episode [index]; one the user may not play is not loaded (vipPauseEvent). */
    fun play(index: Int) {
        val music = queue.getOrNull(index) ?: return
        this.index = index
        CacheUtil.saveCurrentSongId(music.mid ?: "")
        val service = service()
        waiting = service == null
        service?.play(music)
    }

    fun playPause() {
        val service = service()
        when {
            service == null || !service.isPrepared() -> play(index)
            service.isPlaying() -> service.pause()
            else -> service.start()
        }
    }

    /** Seeks the playing episode, or makes [ms] the start of the next one loaded. */
    fun seekTo(ms: Int) {
        val service = service()
        if (service != null && service.isPrepared()) service.seekTo(ms) else CacheUtil.savePosition(ms.toLong())
    }

    fun next() = play(PlayQueueManager.getNextPosition(false, queue.size, index))

    fun prev() = play(PlayQueueManager.getPreviousPosition(queue.size, index))

    fun stop() {
        waiting = false
        service()?.stop()
    }

    /** Loads the queue saved in ObjectBox again (without playing), at the episode played last. */
    fun reloadPlayQueue() {
        queue.clear()
        queue.addAll(ObjectBox.queryMusicList())
        index = queue.indexOfFirst { it.mid == CacheUtil.getCurrentSongId() }.coerceAtLeast(0)
        eventViewModel.playlistEvent.postValue(getPlayingMusic()?.albumId ?: "")
        getPlayingMusic()?.let { eventViewModel.metaChangedEvent.postValue(it) }
    }

    val playList: MutableList<Music>
        @JvmName("playListValue") get() = getPlayList()
    val playingId: String?
        @JvmName("playingIdValue") get() = getPlayingId()
    val isPlaying: Boolean
        @JvmName("isPlayingValue") get() = isPlaying()

    /** A track played to its end: the next one by the play mode. */
    internal fun completed() = play(PlayQueueManager.getNextPosition(true, queue.size, index))

    internal fun attached() {
        if (waiting) play(index)
    }

    private fun service(): MusicPlayerService? = MusicPlayerService.service ?: null.also {
        val app = MyApplication.instance
        app.startService(Intent(app, MusicPlayerService::class.java))
    }
}
