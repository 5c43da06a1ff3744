package com.cybevia.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 富文本视图：shows an HTML fragment (message bodies from the server), pictures fitted to the width.
 */
class RichTextWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    fun load(html: String?) {
        val page = "<html><head><meta name=\"viewport\" content=\"width=device-width\">" +
            "<style>body{margin:0;word-wrap:break-word}img{max-width:100%;height:auto}</style></head><body>${html ?: ""}</body></html>"
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }
}
