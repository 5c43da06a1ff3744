/*
 * Wraps one ObjectBox store and one box per entity type behind static helpers, so Kotlin and Java
 * callers can read and write search history, music lists, downloaded tracks, watch records and
 * host records without touching the store. init must run before anything else, because every box
 * is a lateinit field that only init fills, and any earlier call throws. A play list is saved by
 * savePlayList building Music rows and handing them to saveMusicList. saveMusicList copies lyrics
 * from the downloaded-track box into those rows, then replaces the stored music list with them.
 */
package com.cybevia.objectbox

import android.content.Context
import android.content.pm.ApplicationInfo

import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.HostBean
import com.cybevia.bean.Music
import com.cybevia.bean.MyObjectBox
import com.cybevia.bean.RadioDramaBean
import com.cybevia.bean.SearchHistoryBean
import com.cybevia.bean.SearchHistoryBean_
import com.cybevia.bean.WatchDramaBean
import com.cybevia.utils.CacheUtil

import io.objectbox.Box
import io.objectbox.BoxStore

object ObjectBox {
    lateinit var boxStore: BoxStore
    private lateinit var goodsSearchHistoryBox: Box<SearchHistoryBean>
    private lateinit var musicBox: Box<Music>
    private lateinit var downMusicBox: Box<DownMusicBean>
    private lateinit var watchDramaBeanBox: Box<WatchDramaBean>
    private lateinit var hostBeanBox: Box<HostBean>

    fun init(context: Context) {
        boxStore = MyObjectBox.builder()
            .androidContext(context)
            .build()
        // Masking the flags with FLAG_DEBUGGABLE is nonzero only for debuggable builds, so the
        // browser on port 8090 never starts in release builds.
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            boxStore.startObjectBrowser(8090)
        }

        // These assignments are what make the lateinit boxes usable, so no helper below may be
        // called before init returns.
        goodsSearchHistoryBox = boxStore.boxFor(SearchHistoryBean::class.java)
        musicBox = boxStore.boxFor(Music::class.java)
        downMusicBox = boxStore.boxFor(DownMusicBean::class.java)
        watchDramaBeanBox = boxStore.boxFor(WatchDramaBean::class.java)
        hostBeanBox = boxStore.boxFor(HostBean::class.java)
    }

    @JvmStatic
    fun saveOrUpdateHostBean(hostBean: HostBean) {
        // put inserts a new entity or overwrites the stored one, so one call serves both save and
        // update.
        hostBeanBox.put(hostBean)
    }

    @JvmStatic
    fun getHostList(): MutableList<HostBean> {
        return hostBeanBox.query()
            .build().find()
    }

    @JvmStatic
    fun getWatchList(): MutableList<WatchDramaBean> {
        // The query has no condition, so every user's watch records are loaded. The loop then
        // keeps only rows whose userId equals CacheUtil's current user id.
        val find = watchDramaBeanBox.query()
            .build().find()
        val arrayList = arrayListOf<WatchDramaBean>()
        find.forEach { it1 ->
            if (it1.userId == CacheUtil.getUserId()) arrayList.add(it1)
        }
        return arrayList
    }

    /** Property form of [getWatchList], as the follow tab reads it. */
    val watchList: MutableList<WatchDramaBean>
        @JvmName("watchListValue") get() = getWatchList()

    @JvmStatic
    fun saveOrUpdateWatch(watchDramaBean: WatchDramaBean) {
        try {
            // A failed put is only printed, so callers get no signal that the record was not
            // stored.
            watchDramaBeanBox.put(watchDramaBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun deleteWatch(watchDramaBean: WatchDramaBean) {
        watchDramaBeanBox.remove(watchDramaBean)
    }

    /**
     * 清空追剧记录
     */
    @JvmStatic
    fun deleteAllWatch(watchDramaBeans: MutableList<WatchDramaBean>) {
        watchDramaBeanBox.remove(watchDramaBeans)
    }

    @JvmStatic
    fun querySearchHistoryList() =
        goodsSearchHistoryBox.query()
            .orderDesc(SearchHistoryBean_.createDateTime)
            .build()
            .find().mapNotNull { it.keyWord }
            .distinct()
            .toMutableList()

    fun addGoodsSearchHistory(historyBean: SearchHistoryBean) {
        try {
            goodsSearchHistoryBox.put(historyBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun cleanSearchHistory() {
        goodsSearchHistoryBox.removeAll()
    }

    @JvmStatic
    fun queryMusicList(): MutableList<Music> {
        return musicBox.query()
            .build().find()
    }

    @JvmStatic
    fun queryDownMusicList(): MutableList<DownMusicBean> {
        return downMusicBox.query()
            .build().find()
    }

    @JvmStatic
    fun saveDownMusicList(musicList: DownMusicBean) {
        try {
            downMusicBox.put(musicList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun findDownMusicByMid(mid: String): DownMusicBean? {
        // Loads the whole download table and scans it linearly, returning the first row whose mid
        // matches or null if none does.
        return queryDownMusicList().find { it.mid == mid }
    }

    fun deleteDownMusic(downMusicBean: DownMusicBean) = downMusicBox.remove(downMusicBean)

    fun deleteDownMusicByList(downMusicBeans: MutableList<DownMusicBean>) =
        downMusicBox.remove(downMusicBeans)

    @JvmStatic
    fun saveMusicList(musicList: MutableList<Music>) {
        // The old list is cleared first, so the stored list ends up exactly the passed list rather
        // than a merge.
        musicBox.removeAll()
        // Carry lyrics over from downloaded tracks with the same mid
        val queryDownMusicList = queryDownMusicList()
        // For each downloaded track, only the first entry in musicList with the same mid receives
        // its lyric. Entries with no downloaded match keep their own lyric.
        queryDownMusicList.forEach { toQuery ->
            val find = musicList.find { it.mid == toQuery.mid }
            find?.lyric = toQuery.lyric
        }
        // The lyrics were copied onto the caller's objects above, so the rows stored here already
        // carry them.
        musicBox.put(musicList)
    }

    @JvmStatic
    fun updateMusic(music: Music) {
        try {
            musicBox.put(music)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun cleanMusicList() {
        musicBox.removeAll()
    }

    /**
     * Saves [drama]'s episodes, in their order, as the play list [pid] (laid out as the detail screen's
     * own list: the URL left by the caller, m3u8 in coverUri). The whole list replaces the stored one,
     * so [missToList] and the episode about to play, [seriesId], need nothing more here.
     */
    fun savePlayList(drama: RadioDramaBean, pid: String, missToList: Boolean = false, seriesId: String? = null) {
        // A null episode list becomes empty, and saving it then clears the stored music list.
        val series = drama.dramaSeriesList.orEmpty()
        val musicList = series.mapTo(ArrayList()) {
            // Each row takes the episode's url, falling back to spareUrl when url is null or
            // empty. It also takes pid and the drama's id, synopsis and name.
            Music("online", 0, it.dramaSeriesId, CacheUtil.getUserId(), it.name, "", pid, "", drama.dramaId, 0, 0L,
                false, false, if (it.url.isNullOrEmpty()) it.spareUrl else it.url, "", it.m3u8, it.coverImgUrl,
                it.coverImgUrl, "", 0, "", 0, false, false, "", 0, it.listenPermission, it.isAllowPlay,
                false, false, false, 0, drama.synopsis, drama.name)
        }
        saveMusicList(musicList)
    }
}
