package com.cybevia.bean

/**
 * 反馈回复; memberId "0" = 客服
 */
data class ProblemFeedbackReplyBean(
    var memberId: String? = "",
    var replyContent: String? = "",
    var createTime: String? = "",
    var fileList: ArrayList<String> = arrayListOf()
)
