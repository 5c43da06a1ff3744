/*
 * One drama comment with its author, like count and state, and nested replies.
 */
package com.cybevia.bean

/**
 * 剧集评论; link 1 = 已点赞, replyLevel "2" = 子评论, memberIdentity 2 = VIP 3 = SVIP
 */
data class DramaCommentBean(
    var commentId: String = "",
    var memberId: String? = "",
    var userName: String = "",
    var avatar: String? = "",
    var content: String = "",
    var createTime: String? = "",
    var likeCount: Int = 0,
    var link: Int = 0,
    var replyNum: String? = "",
    var replyLevel: String? = "",
    var replyMemberUsername: String? = "",
    var memberIdentity: Int? = 0,
    @get:JvmName("getIsForeverVip") var isForeverVip: Int? = 0,
    var replyList: ArrayList<DramaCommentBean>? = arrayListOf()
) {
    /**
     * Renamed to getIsLink because a property named isLink would get the JVM getter isLink(),
     * clashing with the function below; both return link.
     */
    @get:JvmName("getIsLink") val isLink get() = link
    fun isLink() = link
    fun isForeverVip() = isForeverVip
}
