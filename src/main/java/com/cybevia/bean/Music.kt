/*
 * Each secondary constructor delegates to the primary one with id 0 and userId empty, maps its own
 * parameter names onto the stored fields, and turns a null listenPermission into 0 and a null
 * isAllowPlay into false.
 */
package com.cybevia.bean

/**
 * 播放列表中的一集。The primary constructor takes every property in MyObjectBox's order, as ObjectBox
 * reads rows back through it; the screens fill the episode's fields under their own names through the
 * secondary constructors (m3u8 goes to coverUri, the cover to coverBig/coverSmall, as the positional callers do).
 */

data class Music(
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
    var isAllowPlay: Boolean = false,
    var hq: Boolean = false,
    var sq: Boolean = false,
    var high: Boolean = false,
    var hasMv: Int = 0,
    var musicDesc: String? = "",
    var musicName: String? = ""
) {
    /**
     * Ten parameters: idStr becomes mid, name becomes title, path becomes uri, albumPic becomes
     * coverBig and artistPic becomes coverSmall; album, musicDesc and musicName keep their empty
     * defaults.
     */
    constructor(
        type: String, idStr: String?, name: String?, albumId: String?, albumPic: String?, artistPic: String?,
        path: String?, listenPermission: Int?, m3u8: String?, isAllowPlay: Boolean?
    ) : this(type, 0, idStr, "", name, albumId = albumId, uri = path, coverUri = m3u8, coverBig = albumPic,
        coverSmall = artistPic, listenPermission = listenPermission ?: 0, isAllowPlay = isAllowPlay ?: false)

    /**
     * Differs from the one above in order: m3u8 comes before listenPermission, so a call with a
     * string in the eighth place lands here; title, url, cover and albumCover fill title, uri,
     * coverBig and coverSmall.
     */
    constructor(
        type: String, mid: String?, title: String?, albumId: String?, cover: String?, albumCover: String?,
        url: String?, m3u8: String?, listenPermission: Int?, isAllowPlay: Boolean?
    ) : this(type, 0, mid, "", title, albumId = albumId, uri = url, coverUri = m3u8, coverBig = cover,
        coverSmall = albumCover, listenPermission = listenPermission ?: 0, isAllowPlay = isAllowPlay ?: false)

    /**
     * Here listenPermission comes second, and synopsis and unionName fill musicDesc and musicName;
     * for example, a series named "Ep 1" in drama "D12" stores title "Ep 1" and albumId "D12".
     */
    constructor(
        streamType: String, listenPermission: Int?, mid: String?, dramaSeriesName: String?, dramaId: String?,
        url: String?, m3u8: String?, coverImgUrl: String?, playCover: String?, isAllowPlay: Boolean?,
        synopsis: String?, unionName: String?
    ) : this(streamType, 0, mid, "", dramaSeriesName, albumId = dramaId, uri = url, coverUri = m3u8,
        coverBig = coverImgUrl, coverSmall = playCover, listenPermission = listenPermission ?: 0,
        isAllowPlay = isAllowPlay ?: false, musicDesc = synopsis, musicName = unionName)

    /**
     * Here index, not a name, becomes title, and videoUrl goes to coverUri where the others put
     * m3u8; description and albumName fill musicDesc and musicName.
     */
    constructor(
        type: String, mid: String?, url: String?, index: String?, albumId: String?, coverSmall: String?,
        coverImg: String?, videoUrl: String?, listenPermission: Int?, isAllowPlay: Boolean?,
        description: String?, albumName: String?
    ) : this(type, 0, mid, "", index, albumId = albumId, uri = url, coverUri = videoUrl, coverBig = coverImg,
        coverSmall = coverSmall, listenPermission = listenPermission ?: 0, isAllowPlay = isAllowPlay ?: false,
        musicDesc = description, musicName = albumName)
}
