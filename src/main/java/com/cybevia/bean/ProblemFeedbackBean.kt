package com.cybevia.bean

/**
 * 我的反馈; fileType "0" = 图片 "1" = 视频
 */
data class ProblemFeedbackBean(
    var id: String = "",
    var detailContent: String? = "",
    var createTime: String? = "",
    var fileType: String = "",
    var imgList: ArrayList<String> = arrayListOf(),
    var replyVoList: ArrayList<ProblemFeedbackReplyBean> = arrayListOf()
)
