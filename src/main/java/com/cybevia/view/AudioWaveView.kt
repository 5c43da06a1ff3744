/*
 * Draws a row of vertical, round-capped lines centred in the view, whose lengths follow a looping
 * one-second animation so they look like a live audio level. Nothing is painted until
 * startAnimation sets isAnimating. Each animator frame stores its progress in currentTime,
 * updateWaveHeights turns that progress into pixel heights in waveHeights, and invalidate lets
 * drawWaves paint them. onSizeChanged sets the centre point, the spacing and maxWaveHeight, so the
 * bars depend on layout having run. Detaching stops the animation, and nothing restarts it on
 * reattach, so callers must call startAnimation again.
 */
package com.cybevia.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.sin

class AudioWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    
    // 动画相关
    private var waveAnimator: ValueAnimator? = null
    private var currentTime: Float = 0f
    
    // 波动参数
    private var waveCount: Int = 20 // 波动条数量
    private var waveWidth: Float = 4f // 每条波动宽度
    private var waveSpacing: Float = 8f // 波动条间距
    private var waveColor: Int = Color.BLUE // 波动颜色
    private var maxWaveHeight: Float = 100f // 最大波动高度
    
    // 波动高度数组（用于平滑动画）
    private var waveHeights: FloatArray = FloatArray(waveCount) { 0f }
    
    // 是否正在播放动画
    private var isAnimating: Boolean = false
    
    // 宽度和中心点
    private var totalWidth: Float = 0f
    private var centerX: Float = 0f
    private var centerY: Float = 0f

    init {
        setupPaint()
    }

    /**
     * Only the colour, strokeWidth and round cap affect the output, because bars are drawn with
     * drawLine; the round cap adds half the width beyond each end.
     */
    private fun setupPaint() {
        paint.style = Paint.Style.FILL
        paint.color = waveColor
        paint.strokeWidth = waveWidth
        paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        
        centerX = w / 2f
        centerY = h / 2f
        totalWidth = w.toFloat()
        
        // 重新计算波动条间距，确保它们居中
        waveSpacing = (totalWidth - waveCount * waveWidth) / (waveCount + 1)
        // The leftover width is spread over waveCount + 1 gaps: for w = 300 and 20 bars of 4 px
        // that is (300 - 80) / 21 ≈ 10.5 px. When the row cannot fit, for example w = 100 gives
        // about 0.95, the 4 px floor makes the row 156 px wide, and it overflows both edges
        // equally.
        if (waveSpacing < 4f) waveSpacing = 4f
        
        // 设置最大波动高度为视图高度的40%
        maxWaveHeight = h * 0.4f
    }

    /**
     * Uses the same formula as onSizeChanged, skipped until the view has been measured because
     * totalWidth is still 0 before then.
     */
    private fun updateWaveSpacing() {
        if (totalWidth <= 0f) return
        waveSpacing = (totalWidth - waveCount * waveWidth) / (waveCount + 1)
        if (waveSpacing < 4f) waveSpacing = 4f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        if (!isAnimating) return
        
        // 绘制波动条
        drawWaves(canvas)
    }

    private fun drawWaves(canvas: Canvas) {
        // Centres the whole row, bars plus gaps, on centerX; x is each bar's centre line, where
        // drawLine strokes it.
        val startX = centerX - (waveCount * waveWidth + (waveCount - 1) * waveSpacing) / 2f
        
        for (i in 0 until waveCount) {
            val x = startX + i * (waveWidth + waveSpacing) + waveWidth / 2f
            
            // 当前条的高度（由动画更新）
            val waveHeight = waveHeights[i]
            
            // 只有高度大于0时才绘制
            if (waveHeight > 0) {
                canvas.drawLine(
                    x, centerY - waveHeight / 2f,
                    x, centerY + waveHeight / 2f,
                    paint
                )
            }
        }
    }

    /**
     * 开始波动动画
     */
    fun startAnimation() {
        // The guard keeps a repeated call from restarting the cycle, and the cancel clears any
        // animator still held.
        if (isAnimating) return
        
        isAnimating = true
        waveAnimator?.cancel()
        
        waveAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000 // 动画周期1秒
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            
            addUpdateListener { animation ->
                currentTime = animation.animatedValue as Float
                updateWaveHeights()
                invalidate()
            }
            
            start()
        }
    }

    /**
     * 停止波动动画
     */
    fun stopAnimation() {
        // Zeroed heights, together with the isAnimating check in onDraw, leave the view blank
        // until the next start.
        isAnimating = false
        waveAnimator?.cancel()
        waveAnimator = null
        
        // 重置波动高度
        for (i in waveHeights.indices) {
            waveHeights[i] = 0f
        }
        
        invalidate()
    }

    /**
     * 更新波动高度（模拟音频波动效果）
     */
    private fun updateWaveHeights() {
        for (i in 0 until waveCount) {
            // 使用正弦函数创建波动效果
            val phase = i * 0.3f + currentTime * 2f * PI.toFloat()
            // baseHeight lies in 0.3..1.0 and the second factor in 0.5..1.0, so each bar is 15% to
            // 100% of maxWaveHeight; at h = 200 the maximum is 80 px and bars run from 12 to 80
            // px.
            val baseHeight = 0.3f + 0.7f * kotlin.math.abs(sin(phase.toDouble())).toFloat()
            
            // 叠加第二个正弦分量，让波动更自然
            val randomFactor = 0.5f + 0.5f * kotlin.math.abs(sin((phase * 2.3f).toDouble())).toFloat()
            
            // 计算最终高度
            waveHeights[i] = maxWaveHeight * baseHeight * randomFactor
        }
    }

    /**
     * 设置波动条数量
     */
    fun setWaveCount(count: Int) {
        // Non-positive counts and the current count are ignored; the new array starts at zero, so
        // bars stay blank until the next animator frame fills them.
        if (count > 0 && count != waveCount) {
            waveCount = count
            waveHeights = FloatArray(waveCount) { 0f }
            updateWaveSpacing()
            // 重新计算布局
            requestLayout()
        }
    }

    /**
     * 设置波动颜色
     */
    fun setWaveColor(color: Int) {
        waveColor = color
        paint.color = waveColor
        invalidate()
    }

    /**
     * 设置波动条宽度
     */
    fun setWaveWidth(width: Float) {
        waveWidth = width
        paint.strokeWidth = waveWidth
        // Recomputes spacing from the new width, replacing any value passed to setWaveSpacing.
        updateWaveSpacing()
        requestLayout()
    }

    /**
     * 设置波动条间距
     */
    fun setWaveSpacing(spacing: Float) {
        // The value is used as given, but the next onSizeChanged or setWaveWidth recomputes
        // spacing and replaces it.
        waveSpacing = spacing
        requestLayout()
    }

    /**
     * 设置最大波动高度
     */
    fun setMaxWaveHeight(height: Float) {
        // Takes effect from the next animator frame, since heights are computed only in
        // updateWaveHeights; onSizeChanged also resets it to 40% of the view height.
        maxWaveHeight = height
        invalidate()
    }

    /**
     * 是否正在播放动画
     */
    fun isAnimating(): Boolean = isAnimating

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }
}
