/*
 * Lists sleep durations of 0, 15, 30, 60 and 90 minutes and marks the active one, reading the
 * countdown state kept on MainActivity. Picking a row stores its position and the milliseconds
 * left there, then drives one companion-level RxTimer. Each tick subtracts a second, and playback
 * pauses at zero, so the countdown outlives the popup.
 */
package com.cybevia.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.R
import com.cybevia.bean.LimitBean
import com.cybevia.musicplayer.PlayManager
import com.cybevia.ui.adapter.TimeLimitAdapter
import com.cybevia.ui.main.MainActivity
import com.cybevia.utils.FormatUtil
import com.cybevia.utils.RxTimer
import com.lxj.xpopup.core.BottomPopupView

/**
 * 定时关闭：picks a sleep time. MainActivity.countDownTime holds the milliseconds left and counts down each
 * second; at zero playback pauses. The chosen row shows the time left.
 */
class CountDownPopup(context: Context) : BottomPopupView(context) {
    private var positiveCallBack: () -> Unit = {}

    fun setPositiveCallBack(callBack: () -> Unit) {
        positiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = "定时关闭"
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { dismiss() }
        // Once the countdown has reached zero, the off row is marked again whatever position was
        // stored.
        val chosen = if (MainActivity.countDownTime > 0) MainActivity.countDownTimePosition else 0
        val adapter = TimeLimitAdapter()
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setList(MINUTES.mapIndexed { i, min ->
            val left = if (i == chosen && i > 0) FormatUtil.distime(MainActivity.countDownTime, "HH:mm:ss") else ""
            LimitBean(if (min == 0) "不开启" else "${min}分钟", min.toString(), min.toFloat(), left, i == chosen)
        })
        adapter.setOnItemClickListener { _, _, position ->
            start(position)
            dismiss()
            positiveCallBack()
        }
    }

    override fun getImplLayoutId() = R.layout.speed_list_bottom_layout

    companion object {
        private val MINUTES = listOf(0, 15, 30, 60, 90)
        private val timer = RxTimer()

        /** Starts the sleep timer of row [position] (row 0 turns it off). */
        private fun start(position: Int) {
            MainActivity.countDownTimePosition = position
            // Row 2 gives 30 × 60_000 = 1_800_000 ms. Row 0 gives 0 and cancels the timer.
            MainActivity.countDownTime = MINUTES[position] * 60_000L
            if (position == 0) return timer.cancel()
            timer.interval(1000, object : RxTimer.IRxNext {
                override fun doNext(number: Long) {
                    MainActivity.countDownTime -= 1000
                    // When a tick takes the value to zero or below, it is clamped to 0 and the
                    // timer stops. Playback is paused only if something is playing.
                    if (MainActivity.countDownTime > 0) return
                    MainActivity.countDownTime = 0
                    timer.cancel()
                    if (PlayManager.isPlaying()) PlayManager.playPause()
                }
            })
        }
    }
}
