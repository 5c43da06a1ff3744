// Stands in for MagicIndicator's line indicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators):
// a rounded line under the selected title that follows the pager as it scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    /** MODE_MATCH_EDGE: as wide as the title; MODE_WRAP_CONTENT: as its text; MODE_EXACTLY: lineWidth. */
    var mode = MODE_MATCH_EDGE
    var lineHeight = 3 * resources.displayMetrics.density
    var lineWidth = 10 * resources.displayMetrics.density
    var roundRadius = 0f
    var xOffset = 0f
    var yOffset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val line = RectF()
    private var titles: List<View> = emptyList()
    private var position = 0
    private var offset = 0f

    /**
     * Only the first colour counts; the library blends them while scrolling.
     */
    fun setColors(vararg colors: Int) {
        paint.color = colors.firstOrNull() ?: 0
        invalidate()
    }

    override fun onPositionDataProvide(titles: List<View>) {
        this.titles = titles
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        offset = 0f
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    private fun span(index: Int): Pair<Float, Float> {
        val title = titles[index.coerceIn(0, titles.size - 1)]
        val center = (title.left + title.right) / 2f
        val half = when (mode) {
            MODE_EXACTLY -> lineWidth / 2
            // xOffset is ignored here; the library insets the text span by it.
            MODE_WRAP_CONTENT -> (if (title is TextView) title.paint.measureText(title.text.toString()) else title.width.toFloat()) / 2f
            else -> title.width / 2f - xOffset
        }
        return center - half to center + half
    }

    override fun onDraw(canvas: Canvas) {
        if (titles.isEmpty()) return
        val (l1, r1) = span(position)
        val (l2, r2) = span(position + 1)
        val bottom = height - yOffset
        // Ends move linearly here; the library eases them with start and end interpolators.
        line.set(l1 + (l2 - l1) * offset, bottom - lineHeight, r1 + (r2 - r1) * offset, bottom)
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
