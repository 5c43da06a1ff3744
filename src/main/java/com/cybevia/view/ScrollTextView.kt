/*
 * Keeps one TextView showing the keyword at index. While the view is attached, a runnable advances
 * index by one, wrapping at the end, and reposts itself after delayTime. setData shows item 0 at
 * once and restarts the wait, and detaching removes the runnable.
 */
package com.cybevia.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cybevia.bean.HotSearchBean

/**
 * 热搜轮播：shows one hot keyword at a time and turns to the next every [setDelayTime] ms while attached;
 * a tap reports the index of the keyword shown.
 */
class ScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(Color.parseColor("#999999"))
        maxLines = 1
    }
    private var data: List<HotSearchBean> = emptyList()
    private var index = 0
    private var delayTime = 3000L
    private val turn = object : Runnable {
        override fun run() {
            // The index wraps: with 4 keywords, index 3 goes to 0. An empty list leaves the text
            // as it is but keeps the loop alive.
            if (data.isNotEmpty()) show((index + 1) % data.size)
            postDelayed(this, delayTime)
        }
    }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setTextSize(size: Int) = textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())

    fun setDelayTime(delay: Int) {
        // Takes effect at the next reschedule; a turn already queued keeps the old delay.
        delayTime = delay.toLong()
    }

    fun setOnItemClickListener(listener: (index: Int, view: View) -> Unit) {
        // index is read at tap time, so the listener gets the position of the keyword currently
        // shown.
        setOnClickListener { listener(index, it) }
    }

    fun setData(list: List<HotSearchBean>) {
        data = list
        show(0)
        removeCallbacks(turn)
        if (isAttachedToWindow) postDelayed(turn, delayTime)
    }

    private fun show(position: Int) {
        index = position
        textView.text = data.getOrNull(position)?.keyword ?: ""
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(turn, delayTime)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turn)
        super.onDetachedFromWindow()
    }
}
