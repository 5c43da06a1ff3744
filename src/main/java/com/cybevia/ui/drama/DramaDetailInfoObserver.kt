/*
 * Applies a loaded drama detail to the screen. It stores the bean in the view model, logs the page
 * entry, sets up the collapsing synopsis, the cover background and the permission badge, and
 * requests the recommended drama list. It then checks each series entry against the player and the
 * local ObjectBox store to set the playing position, the download and cache flags, and the
 * allow-play flag of stored music. Last, it sends the ids of playable series through the shared
 * event view model.
 */
package com.cybevia.ui.drama

import android.text.method.LinkMovementMethod

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.musicplayer.PlayManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.eventViewModel

private class DramaDetailInfoObserver(private val activity: DramaDetailActivity) : (RadioDramaBean) -> Unit {
    override fun invoke(it: RadioDramaBean) {
        activity.mViewModel.detail.set(it)
        activity.requestAddBehaviorLogModel.addBehaviorLog(
            module = "page",
            page = "dramaDetail",
            name = "进入剧集详情页 剧名 ${it.name}"
        )
        // This block runs only when the synopsis is non-null. The width, which is the screen width
        // less 50dp, is given before originalText is assigned.
        it.synopsis?.let { st ->
            activity.mDatabind.tvContent.initWidth(
                DensityUtil.getRealScreenWidth(activity) - DensityUtil.dip2px(
                    activity, 50f
                )
            )
            activity.mDatabind.tvContent.run {
                maxLines = 2
                hasAnimation = true
                isCloseInNewLine = true
                openSuffixColor = ContextCompat.getColor(activity, R.color.color_fff9b2d4)
                closeSuffixColor = ContextCompat.getColor(activity, R.color.color_fff9b2d4)
                originalText = st
                movementMethod = LinkMovementMethod.getInstance()
                openAndCloseCallback = OpenAndCloseLogger()
            }
        }
        activity.coverImgUrl = it.coverImgUrl!!
        activity.mlistenPermission = it.listenPermission
        Glide.with(activity).asBitmap().load(it.coverImgUrl)
            .centerCrop()
            .into(activity.mDatabind.ivBg)

        // A listenPermission of 1 puts the VIP icon at the end of the title and 2 puts the SVIP
        // icon there; any other value clears the icon.
        activity.mDatabind.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, when (it.listenPermission) {
            1 -> {
                ContextCompat.getDrawable(activity, R.mipmap.drama_details_vip_icon)
            }

            2 -> {
                ContextCompat.getDrawable(activity, R.mipmap.drama_details_svip_icon)
            }

            else -> {
                null
            }
        }, null)

        activity.mDatabind.tvState.text = if (it.state == "0") "连载" else "完结"
        activity.requestHomeModel.dramaAllList(
            isMoreData = true,
            pageSize = 12,
            isRecommend = true
        )

        // If several entries match the playing id, the last match sets playPosition. With no
        // match, playPosition keeps its earlier value.
        it.dramaSeriesList?.forEachIndexed { index, seriesBean ->
            if (seriesBean.dramaSeriesId == PlayManager.getPlayingId()) {
                activity.playPosition = index
            }
        }


        // Each series is matched to a downloaded record by id. A series with no match gets
        // downStatus 0, and a record that has lyrics marks the series as cached.
        val queryDownMusicList = ObjectBox.queryDownMusicList()
        it.dramaSeriesList?.forEach { seriesBean ->
            val first = queryDownMusicList.find { downBean -> downBean.mid == seriesBean.dramaSeriesId }
            seriesBean.downStatus = first?.downStatus ?: 0
            if (first?.lyric != null) {
                seriesBean.cacheLocal = true
            }
        }
        if ((it.dramaSeriesList?.size ?: 0) > 0) {
            activity.dramaSeriesAdapter.setList(it.dramaSeriesList!!)
        }

        // Only series that allow play go into seriesIdList, with a null id added as an empty
        // string. Each stored music entry with the same id copies isAllowPlay before the list is
        // saved back.
        val queryMusicList = ObjectBox.queryMusicList()
        val seriesIdList = arrayListOf<String>()
        it.dramaSeriesList?.forEach { seriesBean ->
            if (seriesBean.isAllowPlay) {
                seriesIdList.add(seriesBean.dramaSeriesId ?: "")
            }
            queryMusicList.find { musicBean -> musicBean.mid == seriesBean.dramaSeriesId }
                ?.isAllowPlay = seriesBean.isAllowPlay
        }
        ObjectBox.saveMusicList(queryMusicList)
        eventViewModel.buyDramaSuccessEvent.value = seriesIdList
    }
}
