/*
 * Applies a loaded RadioDramaBean to the play activity. It logs the visit, copies ids and counts
 * onto the owner and queries like and collect state. It merges local download and cache records
 * into the episode list before handing that list to the adapter. It syncs cached music entries
 * with the server's play permission and URLs. Last, it chooses the episode to play based on what
 * PlayManager is already playing.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.RadioDramaBean
import com.cybevia.eventViewModel
import com.cybevia.musicplayer.PlayManager
import com.cybevia.objectbox.ObjectBox

/** 剧详情加载成功：刷新点赞、收藏、选集列表与播放状态。 */
internal class DramaDetailLoadedHandler(private val owner: DramaSeriesNewPlayActivity) : Function1<RadioDramaBean, Unit> {
    override fun invoke(it: RadioDramaBean) {
                    owner.requestAddBehaviorLogModel.addBehaviorLog(
                        "page",
                        "dramaPlayDetail",
                        null,
                        null,
                        "进入剧播放详情页 剧名 ${it.name}"
                    )
                    // Later steps read these owner fields: the like and collect queries below, and
                    // UserInfoHandler, which opens its WebSocket with dramaId. A null id or cover
                    // is stored as an empty string.
                    owner.radioDramaBean = it
                    owner.dramaId = it.dramaId ?: ""
                    owner.coverImgUrl = it.coverImgUrl ?: ""
                    owner.mlistenPermission = it.listenPermission

                    owner.mDatabind.tvLikes.text = it.dramaLikeNum
                    owner.mDatabind.tvCollect.text = it.collectNum
                    owner.requestHomeModel.likeQuery(owner.dramaId)
                    owner.requestHomeModel.collectQuery(owner.dramaId)
                    // User info is fetched only once, because UserInfoHandler sets requestUserInfo
                    // to true on success.
                    if (!owner.requestUserInfo) owner.requestUserModel.getUserInfo()

                    ObjectBox.queryMusicList()
                    // 记录当前正在播放的集在列表中的位置
                    it.dramaSeriesList?.forEachIndexed { index, radioDramaSeriesBean ->
                        if (radioDramaSeriesBean.dramaSeriesId == PlayManager.playingId) {
                            // If several episodes match playingId, the last match wins.
                            owner.playPosition = index
                        }
                    }

                    val downMusicBeans = ObjectBox.queryDownMusicList()
                    it.dramaSeriesList?.forEach {
                        val findOne =
                            downMusicBeans.find { downMusicBean -> downMusicBean.mid == it.dramaSeriesId }
                        // An episode with no download record gets downStatus 0. A record whose
                        // lyric is set marks the episode as cached locally.
                        it.downStatus = findOne?.downStatus ?: 0
                        if (findOne?.lyric != null) {
                            it.cacheLocal = true
                        }
                    }
                    // The list is asserted non-null here, so a null list throws. An empty list
                    // leaves the adapter's previous contents in place.
                    if (it.dramaSeriesList!!.size > 0) {
                        owner.dramaSeriesAdapter.setList(it.dramaSeriesList!!)
                    }

                    val spMusicsCache = ObjectBox.queryMusicList()
                    val musicList = ArrayList<String>()
                    // 同步本地缓存歌曲的播放权限与地址
                    it.dramaSeriesList?.forEach {
                        // Only episodes whose isAllowPlay is exactly true are added, and a null id
                        // is added as an empty string.
                        if (it.isAllowPlay == true) {
                            musicList.add(it.dramaSeriesId ?: "")
                        }
                        val findOne =
                            spMusicsCache.find { music -> music.mid == it.dramaSeriesId }
                        // Matching cache entries are changed in place and then written back in one
                        // save. coverUri takes the m3u8 value.
                        findOne?.isAllowPlay = it.isAllowPlay
                        findOne?.uri = it.url
                        findOne?.coverUri = it.m3u8
                    }
                    ObjectBox.saveMusicList(spMusicsCache)
                    eventViewModel.buyDramaSuccessEvent.value = musicList
                    // The label shows the episode count followed directly by stateFlag, e.g. 12
                    // episodes give 选集（共12集） with that flag appended.
                    owner.mDatabind.tvTotal.text = "选集（共${it.dramaSeriesList!!.size}集）"+it.stateFlag

                    owner.requestHomeModel.collectQuery(it.dramaId ?: "")
                    owner.updatePlayStatus(PlayManager.isPlaying)
                    owner.updateMode(false)
                    if (PlayManager.isPlaying) {
                        // Another episode is playing, so playback is stopped and switched to the
                        // owner's requested dramaSeriesId.
                        if (PlayManager.playingId != owner.dramaSeriesId) {
                            PlayManager.stop()
                            // Position stays 0 when dramaSeriesId is not in the list, so the first
                            // episode is chosen.
                            var position = 0
                            it.dramaSeriesList?.forEachIndexed { index, radioDramaSeriesBean ->
                                if (owner.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId) {
                                    position = index
                                }
                            }
                            // Playback resumes from this drama's saved watch time, or from 0 when
                            // no saved time exists. The seek is issued before chooseSeriesV2 runs.
                            val watchDramaBeans = ObjectBox.getWatchList()
                            val findWatchDrama = watchDramaBeans.find { it.dramaId == owner.dramaId }
                            if (findWatchDrama == null) {
                                PlayManager.seekTo(0)
                            } else {
                                PlayManager.seekTo(findWatchDrama.currentPlayTime?.toInt() ?: 0)
                            }
                            // chooseSeriesV2 takes a 1-based episode number, hence position + 1.
                            // An empty list returns without choosing anything.
                            owner.chooseSeriesV2(it.dramaSeriesList.getOrNull(position) ?: return, position + 1)
                            return
                        } else {
                            // The same episode is already playing, so playback continues; its
                            // barrage is loaded and the list scrolls to it.
                            owner.requestHomeModel.getBarrageList(owner.dramaSeriesId)
                            // post defers the scroll until the RecyclerView has handled the list
                            // that was just set.
                            owner.mDatabind.rvSeries.post {
                                owner.mDatabind.rvSeries.scrollToPosition(owner.playPosition)
                            }
                        }
                    } else {
                        // Nothing is playing, so the requested episode is selected, falling back
                        // to the first one.
                        var position = 0
                        it.dramaSeriesList?.forEachIndexed { index, radioDramaSeriesBean ->
                            if (owner.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId) {
                                position = index
                            }
                        }
                        owner.chooseSeriesV2(it.dramaSeriesList.getOrNull(position) ?: return, position + 1)
                    }
    }
}
