/*
 * Clips an image view's drawing to a rounded rectangle over the current clip bounds before the
 * image is drawn, with the same radius on every corner. The radius starts at 16 and can be changed
 * through setCornerRadius, which triggers a redraw.
 */
package com.cybevia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆角图片视图
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var cornerRadius = 16f // 圆角半径
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        // Uses the canvas clip bounds rather than the view's full size.
        val rect = canvas.clipBounds
        val minSide = rect.width().coerceAtMost(rect.height())
        
        // Resetting keeps rectangles from piling up in the shared path across draws.
        path.reset()
        // The eight values are x and y radius pairs for the four corners.
        path.addRoundRect(
            rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat(),
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            Path.Direction.CW
        )
        
        // Clipping before super.onDraw discards image pixels outside the rounded corners.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    fun setCornerRadius(radius: Int) = setCornerRadius(radius.toFloat())

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }
}
