/*
 * Holds one reply's text; replyContent defaults to empty but may be null.
 */
package com.cybevia.bean

data class ReplyVoListBean(
    var replyContent: String? = ""
)
