// Stands in for AppUpdate's progress bar (com.azhon.appupdate.view.NumberProgressBar): a bar, reached part then
// unreached part, with the percentage written where they meet.
package com.azhon.appupdate.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val reached = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFF4374.toInt() }
    private val unreached = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFCCCCCC.toInt() }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = reached.color; textSize = 10 * resources.displayMetrics.scaledDensity }
    private var progress = 0

    fun setProgress(progress: Int) {
        // Values outside 0–100 are clamped here against a fixed maximum of 100; the library's bar
        // has a settable max and keeps its old progress when given a value outside 0 to that max.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun getProgress() = progress

    fun setReachedBarColor(color: Int) = reached.setColor(color).also { invalidate() }
    fun setUnreachedBarColor(color: Int) = unreached.setColor(color).also { invalidate() }
    fun setProgressTextColor(color: Int) = text.setColor(color).also { invalidate() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((text.textSize * 1.5f).toInt() + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val label = "$progress%"
        val gap = 3 * density
        val labelWidth = text.measureText(label)
        val barHeight = 2 * density
        val centerY = height / 2f
        val usable = width - paddingLeft - paddingRight - labelWidth - 2 * gap
        val end = paddingLeft + usable * progress / 100f
        if (progress > 0) canvas.drawRect(paddingLeft.toFloat(), centerY - barHeight / 2, end, centerY + barHeight / 2, reached)
        canvas.drawText(label, end + gap, centerY - (text.descent() + text.ascent()) / 2, text)
        val restStart = end + labelWidth + 2 * gap
        if (restStart < width - paddingRight) canvas.drawRect(restStart, centerY - barHeight / 2, (width - paddingRight).toFloat(), centerY + barHeight / 2, unreached)
    }
}
