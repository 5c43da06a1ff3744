/*
 * One article's title, cover, synopsis and view and share counts, as strings.
 */
package com.cybevia.bean

data class ArticleBean(
    var articleId: String? = "",
    var articleTitle: String? = "",
    var coverImgUrl: String? = "",
    var synopsis: String? = "",
    var viewNum: String? = "",
    var shareNum: String? = ""
)
