// Stands in for DanmakuFlameMaster's view (master.flame.danmaku.ui.widget.DanmakuView): keeps the bullets it is
// given and, while its clock runs, shows each from its time as a text view crossing right to left (top-fixed
// ones centred) on one of the allowed rows.
package master.flame.danmaku.ui.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class DanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), IDanmakuView {
    private val items = ArrayList<BaseDanmaku>()
    private val shown = LinkedHashMap<BaseDanmaku, TextView>()
    private var config = DanmakuContext.create()
    private var callback: DrawHandler.Callback? = null
    private val timer = DanmakuTimer()
    private var lastTick = 0L
    private var nextRow = 0
    override var isPrepared = false
        private set
    override var isPaused = true
        private set
    private val frame = object : Runnable {
        override fun run() {
            advance()
            if (!isPaused) postDelayed(this, 40)
        }
    }

    override fun setCallback(callback: DrawHandler.Callback?) {
        this.callback = callback
    }

    override fun prepare(parser: BaseDanmakuParser, config: DanmakuContext?) {
        config?.let { this.config = it }
        items.addAll(parser.parse().items)
        isPrepared = true
        post { callback?.prepared() }
    }

    /**
     * Ignored here; the library uses the flag to draw bullets through a bitmap cache.
     */
    override fun enableDanmakuDrawingCache(enable: Boolean) {}

    override fun addDanmaku(item: BaseDanmaku) {
        items.add(item)
    }

    override fun start() {
        isPaused = false
        lastTick = SystemClock.uptimeMillis()
        removeCallbacks(frame)
        post(frame)
    }

    override fun resume() = start()

    override fun pause() {
        if (!isPaused) advance()
        isPaused = true
        removeCallbacks(frame)
    }

    override fun seekTo(ms: Long?) {
        timer.currMillisecond = ms ?: 0L
        shown.values.forEach(::removeView)
        shown.clear()
        advance()
    }

    override fun show() {
        visibility = VISIBLE
    }

    /**
     * Here the whole view goes invisible; the library's hide only stops drawing bullets.
     */
    override fun hide() {
        visibility = INVISIBLE
    }

    override fun release() {
        pause()
        items.clear()
        shown.clear()
        removeAllViews()
        isPrepared = false
    }

    private fun advance() {
        val now = SystemClock.uptimeMillis()
        if (!isPaused) timer.currMillisecond += now - lastTick
        lastTick = now
        val time = timer.currMillisecond
        val life = config.duration
        shown.entries.removeAll { (item, view) -> (time < item.time || time - item.time > life).also { if (it) removeView(view) } }
        for (item in items) if (item !in shown && time >= item.time && time - item.time <= life) {
            shown[item] = line(item)
            callback?.danmakuShown(item)
        }
        for ((item, view) in shown) view.translationX = if (item.type == BaseDanmaku.TYPE_FIX_TOP) (width - view.width) / 2f
        else width - (width + view.width) * (time - item.time) / life.toFloat()
        callback?.updateTimer(timer)
    }

    private fun line(item: BaseDanmaku) = TextView(context).apply {
        text = item.text
        setTextColor(item.textColor)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, item.textSize * config.textScale)
        setPadding(item.padding, item.padding, item.padding, item.padding)
        setSingleLine()
        // A type with no entry gets 5 rows here; in the library it has no row limit.
        val rows = (config.maxLines[item.type] ?: 5).coerceAtLeast(1)
        // Rows are dealt in turn, free or not; the library looks for room among bullets on screen.
        val row = if (item.type == BaseDanmaku.TYPE_FIX_TOP) 0 else nextRow++ % rows
        translationX = width.toFloat()
        translationY = row * (lineHeight + 2f * item.padding + config.margin)
        addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
