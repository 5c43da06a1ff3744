/*
 * Parses SRT text into cues on a background thread, while a 200 ms loop on the main thread shows
 * the cue covering the current playback time. That time comes from the bound player, or from
 * SubtitleEngineConfig when no player is bound. loadId ties each parse to the latest request, so
 * older loads and loads that finish after reset are dropped.
 */
package com.cybevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.cybevia.musicplayer.subtitle.model.SubtitleEngineConfig
import com.tencent.rtmp.TXVodPlayer
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import kotlin.concurrent.thread

/**
 * 字幕：loads an SRT file (URL or local path) and shows the cue at the bound player's position, checked five times
 * a second.
 */
class SubtitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private class Cue(val start: Long, val end: Long, val text: String)

    private var cues: List<Cue> = emptyList()
    private var loadId = 0
    private var player: TXVodPlayer? = null
    private val tick = object : Runnable {
        override fun run() {
            // The player reports seconds, so 62.5 s becomes 62500 ms. A cue matches when start ≤
            // at < end, and no match shows empty text.
            val at = player?.let { (it.getCurrentPlaybackTime() * 1000).toLong() }
                ?: SubtitleEngineConfig.mCurrentPosition.toLong()
            text = cues.firstOrNull { at in it.start until it.end }?.text ?: ""
            postDelayed(this, 200)
        }
    }

    init {
        gravity = Gravity.CENTER
    }

    fun bindToMediaPlayer(mp: TXVodPlayer?) {
        player = mp
        // Removing before posting keeps a single loop running when a player is bound again.
        removeCallbacks(tick)
        post(tick)
    }

    fun setSubtitlePath(path: String?) {
        if (path.isNullOrEmpty()) return
        val id = ++loadId
        thread {
            val srt = runCatching {
                if (path.startsWith("http")) OkHttpClient().newCall(Request.Builder().url(path).build()).execute()
                    .use { it.body?.string() ?: "" }
                else File(path).readText()
            }.getOrDefault("")
            val parsed = parse(srt)
            // The parsed cues are applied on the main thread only if no newer load or reset
            // happened since. A failed read yields empty text and therefore no cues.
            post { if (id == loadId) cues = parsed }
        }
    }

    fun reset() {
        loadId++
        cues = emptyList()
        text = ""
    }

    fun destroy() {
        removeCallbacks(tick)
        player = null
        reset()
    }

    private fun parse(srt: String): List<Cue> {
        val time = Regex("(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)")
        // Converts the h, m, s and fraction groups to milliseconds: 00:01:02,500 gives
        // ((0×60+1)×60+2)×1000+500 = 62500.
        fun ms(g: List<String>, i: Int) = ((g[i].toLong() * 60 + g[i + 1].toLong()) * 60 + g[i + 2].toLong()) * 1000 + g[i + 3].toLong()
        // Carriage returns are stripped first so blank-line splitting works on CRLF files. Blocks
        // without a timing line are dropped, and every line after the timing line becomes the cue
        // text.
        return srt.replace("\r", "").split(Regex("\n\\s*\n")).mapNotNull { block ->
            val lines = block.trim().lines()
            val at = lines.indexOfFirst { time.containsMatchIn(it) }
            if (at < 0) null else {
                val g = time.find(lines[at])!!.groupValues
                Cue(ms(g, 1), ms(g, 5), lines.drop(at + 1).joinToString("\n"))
            }
        }
    }
}
