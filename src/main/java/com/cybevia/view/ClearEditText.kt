/*
 * A TextWatcher shows the right compound drawable only while the field has text. onTouchEvent
 * treats a release over that drawable's column as a tap on it. Clearing the text there fires the
 * watcher again, which hides the mark before the listener runs.
 */
package com.cybevia.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 带清除按钮的输入框：a round clear mark shows at the end while there is text; tapping it empties the field and
 * calls the listener.
 */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var listener: (() -> Unit)? = null
    /**
     * Bounds are needed because setCompoundDrawables draws with the drawable's own bounds. The
     * side is 16 dp rounded down, e.g. 42 px at density 2.625.
     */
    private val clearMark = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.parseColor("#CCCCCC"))
        val size = (16 * resources.displayMetrics.density).toInt()
        setBounds(0, 0, size, size)
    }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showMark(!s.isNullOrEmpty())
        })
        // The field starts without the mark.
        showMark(false)
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    private fun showMark(show: Boolean) {
        // Only the right slot changes, and the left, top and bottom drawables are put back as they
        // were.
        val drawables = compoundDrawables
        setCompoundDrawables(drawables[0], drawables[1], if (show) clearMark else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // totalPaddingRight includes the drawable and its padding, so x past width minus that
        // value lies on the mark. The check applies only while the mark is shown.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null &&
            event.x >= width - totalPaddingRight
        ) {
            setText("")
            listener?.invoke()
            // Consuming the release keeps the field from also handling it as an ordinary tap.
            return true
        }
        return super.onTouchEvent(event)
    }
}
