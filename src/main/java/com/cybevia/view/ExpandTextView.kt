/*
 * Lays out originalText with a StaticLayout at the usable width: initWidth when set, else the
 * view's width, minus padding. Text that fits in collapsedLines, or cannot yet be measured, is
 * shown plain. Otherwise the view shows either the whole text plus a "收起" span, or the opening
 * lines cut short to leave room for "... 展开". Setting the text or the line count renders again,
 * and so does a width change while no initWidth is set.
 */
package com.cybevia.view

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可展开收起的文字：shows [originalText] in [getMaxLines] lines ending with "展开", or whole ending with "收起";
 * tapping the suffix switches (the caller sets a LinkMovementMethod) and tells [openAndCloseCallback].
 */
class ExpandTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface OpenAndCloseCallback {
        fun onOpen()
        fun onClose()
    }

    var openAndCloseCallback: OpenAndCloseCallback? = null
    var hasAnimation = false
    var isCloseInNewLine = false
    var openSuffixColor = Color.parseColor("#F9B2D4")
    var closeSuffixColor = Color.parseColor("#F9B2D4")
    var originalText: String = ""
        set(value) {
            field = value
            // New text always starts collapsed.
            expanded = false
            render()
        }

    /**
     * Two lines apply until setMaxLines is called.
     */
    private var collapsedLines = 2
    private var expanded = false
    private var initWidth = 0

    /**
     * A fixed width lets render work before the view is laid out. It also stops onSizeChanged from
     * rendering again, and setting it does not render by itself.
     */
    fun initWidth(width: Int) {
        initWidth = width
    }

    /**
     * The value is kept for render rather than passed to the superclass, because collapsing is
     * done by cutting the text, not by a line limit.
     */
    override fun setMaxLines(maxLines: Int) {
        collapsedLines = maxLines
        render()
    }

    override fun getMaxLines() = collapsedLines

    private fun suffix(label: String, color: Int, open: Boolean) =
        SpannableStringBuilder(label).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // open is true for the "展开" span and false for "收起".
                    expanded = open
                    render()
                    if (open) openAndCloseCallback?.onOpen() else openAndCloseCallback?.onClose()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    private fun render() {
        val width = (if (initWidth > 0) initWidth else width) - paddingLeft - paddingRight
        val layout = if (width > 0) {
            StaticLayout.Builder.obtain(originalText, 0, originalText.length, paint, width).build()
        } else null
        if (layout == null || layout.lineCount <= collapsedLines) {
            // The unlimited line count undoes any limit from an earlier render.
            super.setMaxLines(Int.MAX_VALUE)
            text = originalText
            return
        }
        super.setMaxLines(Int.MAX_VALUE)
        text = if (expanded) {
            SpannableStringBuilder(originalText).append(if (isCloseInNewLine) "\n" else " ")
                .append(suffix("收起", closeSuffixColor, false))
        } else {
            val tail = "... 展开"
            // end starts at the end of the last visible line.
            var end = layout.getLineEnd(collapsedLines - 1)
            // room is the width left after "... 展开": at width 600 with a 90 px tail, the kept part
            // of the line must measure at most 510.
            val room = width - paint.measureText(tail)
            // Characters are dropped one at a time from the end until the last line, measured from
            // its start, fits room.
            while (end > 0 && Layout.getDesiredWidth(originalText, layout.getLineStart(collapsedLines - 1), end, paint) > room) end--
            SpannableStringBuilder(originalText.substring(0, end).trimEnd('\n')).append("... ")
                .append(suffix("展开", openSuffixColor, true))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posting runs render after this layout pass, once the new width is in place.
        if (w != oldw && initWidth == 0) post { render() }
    }
}
