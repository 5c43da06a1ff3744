/*
 * Renders a compact audio control whose picture onDraw chooses from the current state, with every
 * coordinate taken as a fraction of the view's width and height so it scales to any size. Two
 * ValueAnimators feed shared fields: loadingSweep for the arc and waveHeights for the bars. Each
 * animation frame calls invalidate so onDraw reads the newest value. The state setter keeps at
 * most one animator running, and each stop helper resets its field so the next run begins from the
 * resting picture.
 */
package com.cybevia.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Draws one of three states: a play triangle, a loading arc or four pulsing bars. The state
 * setter starts and stops the animators; detaching stops them and attaching restarts them.
 */
class AudioPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    // --- 状态枚举 ---
    enum class State {
        PLAY,       // 播放（三角形）
        LOADING,    // 加载（圆环）
        PLAYING     // 正在播放（波形）
    }

    // --- 状态变量 ---
    private var _state: State = State.PLAY
    /**
     * Repeating the current state creates no second animator, because the start helpers return
     * early when their animator exists and the stop helpers accept a null animator.
     */
    var state: State
        get() = _state
        set(value) {
            _state = value
            // 重置动画状态
            when (value) {
                State.PLAY -> {
                    stopWaveAnim()
                    stopLoadingAnim()
                }
                State.LOADING -> {
                    stopWaveAnim()
                    startLoadingAnim()
                }
                State.PLAYING -> {
                    stopLoadingAnim()
                    startWaveAnim()
                }
            }
            invalidate()
        }

    // --- 画笔 ---
    private val trianglePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }

    private val loadingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }

    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLUE
        style = Paint.Style.FILL
    }

    // --- 动画相关 ---
    private var loadingAnimator: ValueAnimator? = null
    private var loadingSweep: Float = 0f

    private var waveAnimator: ValueAnimator? = null
    private var waveHeights: FloatArray = floatArrayOf(0.6f, 1.0f, 0.8f, 0.7f) // 各波形条的高度比例

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (state) {
            State.PLAY -> drawTriangle(canvas)
            State.LOADING -> drawLoading(canvas)
            State.PLAYING -> drawWave(canvas)
        }
    }

    // --- 绘制三角形（播放）---
    private fun drawTriangle(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // Vertices sit at (0.32w, 0.2h), (0.32w, 0.8h) and (0.75w, 0.5h); in a 100x100 view that
        // is a right-pointing triangle 60 px tall with its tip at (75, 50).
        val path = Path().apply {
            // 左侧竖直边
            moveTo(w * 0.32f, h * 0.2f)
            lineTo(w * 0.32f, h * 0.8f)
            // 右侧顶点
            lineTo(w * 0.75f, h * 0.5f)
            close()
        }
        // 圆角效果
        trianglePaint.pathEffect = CornerPathEffect(w * 0.1f)
        canvas.drawPath(path, trianglePaint)
        trianglePaint.pathEffect = null
    }

    // --- 绘制圆环（加载中）---
    private fun drawLoading(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // The radius is 35% of the shorter side, so a 100x80 view gets a 28 px circle centred at
        // (50, 40).
        val radius = min(w, h) * 0.35f
        val cx = w / 2
        val cy = h / 2
        val oval = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
        // 转动的圆弧
        canvas.drawArc(oval, 0f, loadingSweep, false, loadingPaint)
    }

    // --- 绘制波形（歌曲播放中）---
    private fun drawWave(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val barCount = 4
        // Bars and gaps share one width, w/9, so four bars plus three gaps span 7w/9 and leave w/9
        // at each side; for w = 90 the bars are 10 px wide and start at x = 10, 30, 50 and 70.
        val barWidth = w / 9f
        val startX = (w - (barCount * barWidth + (barCount - 1) * barWidth)) / 2f
        for (i in 0 until barCount) {
            // barHeight is the half-height above and below the centre line; at h = 100 and ratio
            // 1.0 the bar spans y = 30 to 70, which is 40% of the height.
            val barHeight = h * 0.2f * waveHeights[i]
            val left = startX + i * (barWidth + barWidth)
            val top = h / 2 - barHeight
            val right = left + barWidth
            val bottom = h / 2 + barHeight
            val radius = barWidth / 2f
            canvas.drawRoundRect(left, top, right, bottom, radius, radius, wavePaint)
        }
    }

    // --- 加载动画 ---
    private fun startLoadingAnim() {
        // This guard keeps the state setter and onAttachedToWindow from stacking a second
        // animator.
        if (loadingAnimator != null) return
        loadingAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                loadingSweep = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun stopLoadingAnim() {
        loadingAnimator?.cancel()
        loadingAnimator = null
        // Resetting the sweep to 0 means the next LOADING state begins with an empty arc.
        loadingSweep = 0f
    }

    // --- 波形动画（平滑正弦波）---
    private fun startWaveAnim() {
        if (waveAnimator != null) return
        waveAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                // Each bar swings above its resting ratio: bar 0 between 0.6 and 1.0, bar 1
                // between 1.0 and 1.3, bar 2 between 0.8 and 1.3 and bar 3 between 0.7 and 1.1.
                // Taking the absolute value gives two peaks per 600 ms cycle, and the phase
                // offsets keep the bars out of step.
                val t = it.animatedFraction
                // 生成平滑正弦波高度
                waveHeights = floatArrayOf(
                    0.6f + 0.4f * kotlin.math.abs(sin(2 * PI * t)).toFloat(),
                    1.0f + 0.3f * kotlin.math.abs(cos(2 * PI * t)).toFloat(),
                    0.8f + 0.5f * kotlin.math.abs(sin(2 * PI * t + PI / 2)).toFloat(),
                    0.7f + 0.4f * kotlin.math.abs(cos(2 * PI * t + PI / 3)).toFloat()
                )
                invalidate()
            }
            start()
        }
    }

    private fun stopWaveAnim() {
        waveAnimator?.cancel()
        waveAnimator = null
        // Restores the resting ratios that drawWave shows before the first frame of the next
        // PLAYING run.
        waveHeights = floatArrayOf(0.6f, 1.0f, 0.8f, 0.7f)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reads _state directly to restart whichever animator the detach stopped; PLAY needs no
        // animator.
        when (_state) {
            State.LOADING -> startLoadingAnim()
            State.PLAYING -> startWaveAnim()
            State.PLAY -> {}
        }
    }

    override fun onDetachedFromWindow() {
        // Both animators are cancelled before super so no update listener keeps invalidating a
        // detached view; the stop helpers also reset the sweep and the heights.
        stopWaveAnim()
        stopLoadingAnim()
        super.onDetachedFromWindow()
    }
}
