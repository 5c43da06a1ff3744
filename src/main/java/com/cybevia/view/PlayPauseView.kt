/*
 * Draws a round button in one onDraw pass: a filled disc, then a status arc on its rim, then the
 * play or pause glyph on top. play, pause, setLoading and setProgress only store state and call
 * invalidate, so the next draw picks the change up. Colours, rim width and whether progress is
 * shown are read once from XML attributes in init.
 */
package com.cybevia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cybevia.R

/**
 * 播放暂停按钮：a disc with a play triangle or two pause bars, a progress arc round its border when hasProgress
 * is set, and a loading arc while [setLoading] is on.
 */
class PlayPauseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var playing = false
    private var loading = false
    private var progress = 0f
    private val bgColor: Int
    private val btnColor: Int
    private val loadingColor: Int
    private val borderWidth: Float
    private val hasProgress: Boolean
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val oval = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PlayPauseView)
        bgColor = a.getColor(R.styleable.PlayPauseView_bg_color, Color.WHITE)
        btnColor = a.getColor(R.styleable.PlayPauseView_btn_color, Color.BLACK)
        loadingColor = a.getColor(R.styleable.PlayPauseView_loadingColor, Color.parseColor("#FF6A3D"))
        // The default rim is 2 dp converted to pixels, e.g. 6 px at density 3.
        borderWidth = a.getDimension(R.styleable.PlayPauseView_border_width, 2 * resources.displayMetrics.density)
        hasProgress = a.getBoolean(R.styleable.PlayPauseView_hasProgress, false)
        a.recycle()
    }

    fun isPlaying() = playing

    fun play() {
        playing = true
        invalidate()
    }

    fun pause() {
        playing = false
        invalidate()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        invalidate()
    }

    /** [progress] from 0 to 1. */
    fun setProgress(progress: Float) {
        // Out-of-range values are clamped, so 1.3 draws a full circle and -0.2 draws none.
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Leaving borderWidth as margin keeps the stroke, which is centred on the circle, inside
        // the view. A 100 px square with a 6 px rim gives r = 44.
        val r = minOf(cx, cy) - borderWidth
        paint.style = Paint.Style.FILL
        paint.color = bgColor
        canvas.drawCircle(cx, cy, r, paint)
        oval.set(cx - r, cy - r, cx + r, cy + r)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth
        paint.color = loadingColor
        // Loading takes priority over progress. Both arcs start at 12 o'clock: the loading arc is
        // always a quarter turn, and the progress arc is 360 × progress degrees, e.g. 0.25 gives
        // 90.
        if (loading) canvas.drawArc(oval, -90f, 90f, false, paint)
        else if (hasProgress) canvas.drawArc(oval, -90f, 360f * progress, false, paint)
        paint.style = Paint.Style.FILL
        paint.color = btnColor
        // Glyph size follows r: r = 44 gives s = 17.6. That makes two bars 2s/3 wide with 2s/3
        // between them, or a triangle from cx − 0.6s to cx + s.
        val s = r / 2.5f
        if (playing) {
            canvas.drawRect(cx - s, cy - s, cx - s / 3, cy + s, paint)
            canvas.drawRect(cx + s / 3, cy - s, cx + s, cy + s, paint)
        } else {
            path.reset()
            path.moveTo(cx - s * 0.6f, cy - s)
            path.lineTo(cx + s, cy)
            path.lineTo(cx - s * 0.6f, cy + s)
            path.close()
            canvas.drawPath(path, paint)
        }
    }
}
