/*
 * Converts the fetched series list into Music entries and saves them to ObjectBox. It then starts
 * playback at the series that matches the activity's dramaSeriesId, marks the play list as loaded
 * and hides the loading view.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.Music
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.musicplayer.PlayManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.main.MainActivity
import com.cybevia.utils.CacheUtil

internal class DramaSeriesPlayObserver(private val activity: DramaDetailActivity) : (List<RadioDramaSeriesBean>) -> Unit {
    override fun invoke(it: List<RadioDramaSeriesBean>) {
        // The index stays 0 when no series matches. If several series match, the last match is
        // used.
        var index = 0
        val mList = ArrayList<Music>()
        val playPath = CacheUtil.playPath
        for (i in it.indices) {
            if (it[i].dramaSeriesId == activity.dramaSeriesId) index = i
            // A CacheUtil.playPath of 1 selects each series url; any other value selects its
            // spareUrl.
            mList.add(
                Music(
                    "online",
                    idStr = it[i].dramaSeriesId,
                    name = it[i].name,
                    albumId = it[i].dramaId,
                    albumPic = it[i].coverImgUrl,
                    artistPic = it[i].coverImgUrl,
                    path = if (playPath == 1) it[i].url else it[i].spareUrl,
                    listenPermission = it[i].listenPermission,
                    m3u8 = it[i].m3u8,
                    isAllowPlay = it[i].isAllowPlay
                )
            )
        }
        ObjectBox.saveMusicList(mList)
        PlayManager.play(index, mList, activity.pid)
        MainActivity.loadPlayList = 1
        activity.dismissLoading()
    }
}
