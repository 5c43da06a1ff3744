// Stands in for Tencent's VOD player (com.tencent.rtmp), which decodes and renders on a device: this one plays by
// the clock. startVodPlay reads the media's length on a worker thread (a WAV header itself, other formats through
// MediaMetadataRetriever), then tells the listener 2013 (prepared). While playing it sends 2005 every half second
// with EVT_PLAY_PROGRESS_MS / EVT_PLAY_DURATION_MS / EVT_PLAYABLE_DURATION_MS, 2006 at the end and 2019 after a
// seek; -2301 when the media cannot be read, -6007 when its length cannot be found.
package com.tencent.rtmp

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder

interface ITXVodPlayListener {
    fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle)
    fun onNetStatus(player: TXVodPlayer, status: Bundle)
}

class TXVodPlayConfig {
    /** Video post-processing; there is no video here. */
    fun setEnableRenderProcess(enable: Boolean) {}
}

class TXVodPlayer(context: Context) {
    private val main = Handler(Looper.getMainLooper())
    private var listener: ITXVodPlayListener? = null
    private var autoPlay = true
    private var playWhenReady = false
    private var source = 0
    private var durationMs = 0L
    private var positionMs = 0L
    private var startedAt = 0L
    private var playing = false
    private var rate = 1f
    private val tick = object : Runnable {
        override fun run() {
            val position = position()
            progress(position)
            if (position < durationMs) {
                main.postDelayed(this, 500)
            } else {
                pause()
                event(2006)
            }
        }
    }

    /**
     * The config is ignored here, while Tencent's player applies it to the playback that follows.
     */
    fun setConfig(config: TXVodPlayConfig) {}

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setVodListener(listener: ITXVodPlayListener?) {
        this.listener = listener
    }

    fun startVodPlay(url: String): Int {
        stopPlay(true)
        val id = source
        Thread {
            val length = runCatching { lengthOf(url) }
            main.post {
                if (id != source) return@post
                val ms = length.getOrNull()
                when {
                    ms == null -> event(-2301)
                    ms <= 0 -> event(-6007)
                    else -> {
                        durationMs = ms
                        event(2013)
                        if (autoPlay || playWhenReady) resume()
                    }
                }
            }
        }.start()
        return 0
    }

    fun resume() {
        if (durationMs <= 0) {
            playWhenReady = true
            return
        }
        if (playing) return
        playing = true
        startedAt = SystemClock.elapsedRealtime()
        main.post(tick)
    }

    fun pause() {
        playWhenReady = false
        if (!playing) return
        positionMs = position()
        playing = false
        main.removeCallbacks(tick)
    }

    fun isPlaying() = playing

    /**
     * isNeedClearLastImg is ignored here: there is no rendered frame to clear, while Tencent's
     * player uses it to clear the last image from its video view.
     */
    fun stopPlay(isNeedClearLastImg: Boolean): Int {
        source++
        pause()
        positionMs = 0
        durationMs = 0
        return 0
    }

    /**
     * accurateSeek is ignored here: the clock position jumps straight to the requested time, while
     * Tencent's player seeks the decoder, either accurately or to a nearby key frame.
     */
    fun seek(seconds: Float, accurateSeek: Boolean) {
        positionMs = (seconds * 1000).toLong().coerceIn(0, durationMs)
        startedAt = SystemClock.elapsedRealtime()
        event(2019)
    }

    fun setRate(rate: Float) {
        positionMs = position()
        startedAt = SystemClock.elapsedRealtime()
        this.rate = rate
    }

    /** The rate last set. */
    val speed get() = rate

    /** In seconds. */
    fun getDuration() = durationMs / 1000f

    /** In seconds. */
    fun getCurrentPlaybackTime() = position() / 1000f

    private fun position() =
        if (playing) minOf(durationMs, positionMs + ((SystemClock.elapsedRealtime() - startedAt) * rate).toLong()) else positionMs

    private fun progress(position: Long) = event(2005, Bundle().apply {
        putInt("EVT_PLAY_PROGRESS_MS", position.toInt())
        putInt("EVT_PLAY_DURATION_MS", durationMs.toInt())
        putInt("EVT_PLAYABLE_DURATION_MS", durationMs.toInt())
    })

    private fun event(code: Int, param: Bundle = Bundle()) {
        listener?.onPlayEvent(this, code, param)
    }

    /** The media's length in ms, 0 when unknown; throws when it cannot be read. */
    private fun lengthOf(url: String): Long {
        val remote = url.startsWith("http://") || url.startsWith("https://")
        val path = url.removePrefix("file://")
        val head = ByteArray(4096)
        val size: Long
        val read: Int
        if (remote) {
            val connection = URL(url).openConnection().apply { connectTimeout = 10_000; readTimeout = 10_000 }
            size = connection.contentLengthLong
            read = connection.getInputStream().use { fill(it, head) }
        } else {
            size = File(path).length()
            read = File(path).inputStream().use { fill(it, head) }
        }
        wavLength(head, read, size)?.let { return it }
        return MediaMetadataRetriever().run {
            try {
                if (remote) setDataSource(url, HashMap()) else setDataSource(path)
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } catch (e: RuntimeException) {
                0L
            } finally {
                release()
            }
        }
    }

    private fun fill(input: InputStream, buffer: ByteArray): Int {
        var n = 0
        while (n < buffer.size) {
            val r = input.read(buffer, n, buffer.size - n)
            if (r < 0) break
            n += r
        }
        return n
    }

    /** Length from a RIFF/WAVE header: data bytes over the byte rate of its fmt chunk. */
    private fun wavLength(head: ByteArray, read: Int, size: Long): Long? {
        if (read < 12 || String(head, 0, 4, Charsets.US_ASCII) != "RIFF" || String(head, 8, 4, Charsets.US_ASCII) != "WAVE") return null
        val bytes = ByteBuffer.wrap(head, 0, read).order(ByteOrder.LITTLE_ENDIAN)
        var at = 12
        var byteRate = 0
        while (at + 8 <= read) {
            val id = String(head, at, 4, Charsets.US_ASCII)
            val length = bytes.getInt(at + 4).toLong() and 0xFFFFFFFFL
            if (id == "fmt " && at + 16 <= read) byteRate = bytes.getInt(at + 16)
            if (id == "data" && byteRate > 0) {
                val data = if (length == 0L || length == 0xFFFFFFFFL || size > 0 && length > size - at - 8) size - at - 8 else length
                return data * 1000 / byteRate
            }
            at += 8 + length.toInt() + (length and 1L).toInt()
        }
        return null
    }
}
