package com.cybevia.bean

/**
 * 广播剧
 */
data class RadioDramaBean(
    var dramaId: String? = "",
    var name: String? = "",
    var synopsis: String? = "",
    var coverImgUrl: String = "",
    var backgroundImgUrl: String? = "",
    var memberId: String? = "",
    var memberName: String? = "", // 作者名
    var avatar: String? = "", // 作者头像
    var realityReleaseUser: String? = "",
    var playNum: String? = "", // 播放数量
    var releaseTime: String? = "",
    var isRelease: String? = "",
    var state: String? = "",
    var posterImage: String? = "",
    var classId: String? = "",
    var isHot: String? = "",
    var className: String? = "",
    var dramaLabelNameList: ArrayList<String>? = null,
    var coverLabelNameList: ArrayList<CoverLabelName>? = null,
    var dramaSeriesList: ArrayList<RadioDramaSeriesBean> = arrayListOf(),
    var dataIndex: String? = "",
    var updateTime: String? = "",
    var dramaSeriesTotal: String? = "",
    var stateFlag: String? = "",
    var isSubtitleFile: String? = "",
    var lastUpdate: String? = "",
    var textFlag: String? = "",
    var dramaLikeNum: String? = "",
    var collectNum: String? = "",
    var listenPermission: Int = 0,
    var intro: String? = "", var labelNames: String = "", var totalSeries: String? = "", var memberIdentity: Int = 1, var isAllowPlay: Boolean = false,
    var actor: String? = null, var actors: String? = null, var golden: String? = null, var dramaTypeTagList: ArrayList<String>? = null,
)
