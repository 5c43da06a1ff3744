package com.cybevia.utils

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

object TextClickUtils {

    /** A link in [color], without underline, that opens the page [url] titled [title] (agreements, policies). */
    fun goCustomSpan(context: Context, title: String, url: String, color: Int): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            context.startActivity(Intent().setClassName(context, "com.cybevia.ui.other.WebMainActivity").putExtra("title", title).putExtra("url", url))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }
}
