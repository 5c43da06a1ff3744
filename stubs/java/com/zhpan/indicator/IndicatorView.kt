// Stand-in for the zhpan indicator view (not served): a row of dots under a banner; the banner stand-in only
// places it, so it shows the dots it is told about.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var pageSize = 0
        set(value) { field = value; invalidate() }
    var currentPosition = 0
        set(value) { field = value; invalidate() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        val r = height / 4f
        val gap = r * 3
        var x = (width - gap * (pageSize - 1)) / 2f
        for (i in 0 until pageSize) {
            paint.color = if (i == currentPosition) Color.WHITE else Color.parseColor("#80FFFFFF")
            canvas.drawCircle(x, height / 2f, r, paint)
            x += gap
        }
    }
}
