package com.cybevia.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object MySystemUtils {

    /** Puts [text] on the clipboard as plain text. */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
