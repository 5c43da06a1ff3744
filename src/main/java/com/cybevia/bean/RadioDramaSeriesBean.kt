package com.cybevia.bean

/**
 * 广播剧剧集. price null = 不单独售卖; listenPermission 0 免费 1 VIP 2 SVIP; trackURl 下载地址.
 * cacheLocal / localURl / downStatus (0 未下载 1 排队 2 已下载) / isX are set on the client.
 * The constructor order is the one the download list in DramaDetailActivity builds positionally.
 */
data class RadioDramaSeriesBean(
    var dramaId: String? = "",
    var dramaSeriesId: String? = "",
    var name: String? = "",
    var title: String? = "",
    var synopsis: String? = "",
    var spareUrl: String? = "",
    var trackURl: String? = "",
    var subtitleFileUrl: String? = null,
    var price: String? = null,
    var url: String? = "",
    var duration: String? = "",
    var m3u8: String? = "",
    var localURl: String? = "",
    var createTime: String? = "",
    var coverImgUrl: String? = "",
    var dramaInfoVo: RadioDramaBean? = null,
    var cacheLocal: Boolean = false,
    var isX: Boolean = false,
    var downStatus: Int = 0,
    var listenPermission: Int = 0,
    var num: String? = "",
    var playNum: String? = "",
    var isAllowPlay: Boolean = false,
    var remark: String? = ""
) {
    val isCacheLocal get() = cacheLocal
}
