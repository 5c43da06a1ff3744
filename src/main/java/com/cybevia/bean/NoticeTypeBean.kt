/*
 * A notice type and its name, with check also exposed as isCheck.
 */
package com.cybevia.bean

/**
 * 公告类型; noticeType "" = 全部
 */
data class NoticeTypeBean(
    var noticeType: String = "",
    var check: Boolean = false,
    var noticeTypeName: String? = ""
) {
    val isCheck get() = check
}
