/*
 * Shows one string of a list and, once attached, swaps to the next every 3000 ms through a
 * self-reposting runnable that detaching cancels. setData restarts at the first item, and an empty
 * list shows empty text.
 */
package com.cybevia.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 公告轮播：shows each notice in turn, changing every three seconds while attached.
 */
class NoticeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var notices: List<String> = emptyList()
    private var index = 0
    private val turn = object : Runnable {
        override fun run() {
            // With zero or one notice the text never changes, but the loop keeps rescheduling
            // itself. With three notices, index 2 wraps back to 0.
            if (notices.size > 1) {
                index = (index + 1) % notices.size
                text = notices[index]
            }
            postDelayed(this, 3000)
        }
    }

    init {
        maxLines = 1
    }

    fun setData(list: List<String>) {
        notices = list
        index = 0
        text = list.firstOrNull() ?: ""
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(turn, 3000)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turn)
        super.onDetachedFromWindow()
    }
}
