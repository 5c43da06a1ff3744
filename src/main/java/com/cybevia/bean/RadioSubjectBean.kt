package com.cybevia.bean

/**
 * 专题 / 首页轮播; subjectClass 决定点击去向 ("0" 专题 "1" 公告 "3" 剧 ...)
 */
data class RadioSubjectBean(
    var subjectId: String? = "",
    var subjectName: String? = "",
    var subjectClass: String? = "",
    var synopsis: String? = "",
    var coverImgUrl: String? = "",
    var firstCoverImgUrl: String? = "",
    var collectNum: String? = null,
    var dramaId: String? = "",
    var noticeId: String? = "",
    var redirectUrl: String? = "",
    var redirectClassId: String? = "",
    var listenPermission: String? = "",
    var dramaInfoVoList: ArrayList<RadioDramaBean>? = arrayListOf()
)
