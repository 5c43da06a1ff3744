/*
 * Holds one feedback entry with its category, state, final result, read flag and replies.
 */
package com.cybevia.bean

data class ProblemFeedBackListBean(
    val id: String,
    val title: String,
    val dramaName: String,
    val detailContent: String,
    val createTime: String,
    val problemClass: String,//问题类别
    val problemClassName: String,//问题类别名
    val state: Int,
    //状态
    val planState: Int,//最终处理结果
    var isRead: Int,
    val planStateStr: String,//最终处理结果
    val replyVoList: List<ReplyVoListBean>
) {
    /**
     * Alias of isRead, the entry's only mutable field; Java callers set it through read(v).
     */
    var read get() = isRead; @JvmName("read") set(v) { isRead = v }
}
