package com.cybevia.bean

/**
 * 下载的一集。downStatus: 0 none, 1 queued or downloading, 2 saved. The primary constructor takes every
 * property in MyObjectBox's order, as ObjectBox reads rows back through it; the screens fill the fields
 * under their own names through the secondary constructors, laid out as the positional caller does
 * (drama name in album, local file in lyric, m3u8 in coverUri, covers in coverBig/coverSmall).
 */
data class DownMusicBean(
    var type: String? = "",
    var id: Long = 0,
    var mid: String? = "",
    var userId: String? = "",
    var title: String? = "",
    var artist: String? = "",
    var album: String? = "",
    var artistId: String? = "",
    var albumId: String? = "",
    var trackNumber: Int = 0,
    var duration: Long = 0,
    var isLove: Boolean = false,
    var isOnline: Boolean = false,
    var uri: String? = "",
    var lyric: String? = "",
    var coverUri: String? = "",
    var coverBig: String? = "",
    var coverSmall: String? = "",
    var fileName: String? = "",
    var fileSize: Long = 0,
    var year: String? = "",
    var date: Long = 0,
    var isCp: Boolean = false,
    var isDl: Boolean = false,
    var collectId: String? = "",
    var quality: Int = 0,
    var listenPermission: Int = 0,
    var downStatus: Int = 0,
    var isAllowPlay: Boolean = false,
    var hq: Boolean = false,
    var sq: Boolean = false,
    var high: Boolean = false,
    var hasMv: Int = 0
) {
    constructor(
        type: String, mid: String?, description: String?, title: String?, fromCollection: String?, url: String?,
        localURl: String?, m3u8: String?, coverImgUrl: String?, coverUri: String?, isAllowPlay: Boolean?,
        listenPermission: Int?, downStatus: Int
    ) : this(type, 0, mid, "", title, album = description, albumId = fromCollection, uri = url, lyric = localURl,
        coverUri = m3u8, coverBig = coverImgUrl, coverSmall = coverUri, listenPermission = listenPermission ?: 0,
        downStatus = downStatus, isAllowPlay = isAllowPlay ?: false)

    constructor(
        streamType: String, mid: String?, dramaSeriesName: String?, unionName: String?, dramaId: String?,
        coverImgUrl: String?, url: String?, localURl: String?, m3u8: String?, playCover: String?,
        listenPermission: Int?, num: Int, isAllowPlay: Boolean?
    ) : this(streamType, 0, mid, "", dramaSeriesName, album = unionName, albumId = dramaId, uri = url,
        lyric = localURl, coverUri = m3u8, coverBig = coverImgUrl, coverSmall = playCover,
        listenPermission = listenPermission ?: 0, downStatus = num, isAllowPlay = isAllowPlay ?: false)
}
