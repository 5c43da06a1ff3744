/*
 * Holds one notice record with its audit, content, type and link fields, each mutable and
 * nullable.
 */
package com.cybevia.bean

/**
 * Every parameter has a default, so NoticeBean() builds an instance with zero numbers and empty
 * strings, and isRead is kept as a String.
 */
data class NoticeBean(
    var createBy: String? = "",
    var createTime: String? = "",
    var updateBy: String? = "",
    var updateTime: String? = "",
    var noticeId: Long? = 0L,
    var noticeTitle: String? = "",
    var noticeType: String? = "",
    var noticeContent: String? = "",
    var status: String? = "",
    var remark: String? = "",
    var synopsis: String? = "",
    var noticeTypeName: String? = "",
    var isOpenWindow: Int? = 0,
    var subjectClass: Int? = 0,
    var redirectUrl: String? = "",
    var coverImg: String? = "",
    var logoImg: String? = "",
    var dramaId: String? = "",
    var isRead:String? = ""
)
