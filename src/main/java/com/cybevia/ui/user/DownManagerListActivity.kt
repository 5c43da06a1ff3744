/*
 * Lists the downloaded episodes read from ObjectBox and lets the user play, pause or delete them.
 * A tap goes to play. An unfinished download (downStatus other than 2) only shows a toast, and the
 * episode now playing toggles pause. Any other episode builds a queue of its album's finished
 * episodes, saves it and starts it at the tapped one. Delete asks first, then removes the file,
 * the database row and the list row, and posts deleteLocalFileSuccessEvent. Player meta and status
 * events redraw every row so the status labels follow the player.
 */
package com.cybevia.ui.user

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.Music
import com.cybevia.databinding.ActivityDownManngerMainBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ext.showTipsMessage
import com.cybevia.musicplayer.PlayManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.utils.GlideUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.File

/**
 * 下载管理: the episodes DramaDownService saves (ObjectBox DownMusicBean, the file's path in lyric). A saved
 * one plays from its file through PlayManager, the drama's other saved episodes after it; tapping the
 * playing one pauses or resumes it. Delete removes the row and the file.
 */
class DownManagerListActivity : BaseActivity<BaseViewModel, ActivityDownManngerMainBinding>() {
    private val downAdapter by lazy { DownManagerAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvList.init(LinearLayoutManager(this), downAdapter)
        downAdapter.setEmptyView(R.layout.empty_layout)
        // Loaded once here; afterwards only deletes on this screen change the rows.
        downAdapter.setList(ObjectBox.queryDownMusicList())
        downAdapter.setNbOnItemClickListener { _, _, position -> play(downAdapter.data[position]) }
        downAdapter.addChildClickViewIds(R.id.tv_delete)
        downAdapter.setNbOnItemChildClickListener { _, _, position ->
            val bean = downAdapter.data[position]
            showTipsMessage("确定删除《${bean.title}》的下载吗？") {
                // The file is removed first, then its database row, then the row on screen.
                File(bean.lyric ?: "").delete()
                ObjectBox.deleteDownMusic(bean)
                downAdapter.remove(bean)
                // Listeners receive a one-item list holding the removed bean.
                eventViewModel.deleteLocalFileSuccessEvent.value = mutableListOf(bean)
            }
        }
    }

    private fun play(bean: DownMusicBean) {
        when {
            bean.downStatus != 2 -> ToastUtils.showShort("正在下载，请稍候")
            bean.mid == PlayManager.getPlayingId() -> PlayManager.playPause()
            else -> {
                // Takes the on-screen order. For example, album A with episodes 1 and 3 finished
                // and episode 2 unfinished gives the queue [1, 3], and tapping 3 starts at index
                // 1.
                val list = downAdapter.data.filter { it.downStatus == 2 && it.albumId == bean.albumId }.mapTo(ArrayList()) {
                    // Copies each saved episode into a Music; the second argument is 0 and
                    // musicName takes the album title.
                    Music(it.type, 0, it.mid, it.userId, it.title, it.artist, it.album, it.artistId, it.albumId,
                        uri = it.uri, lyric = it.lyric, coverUri = it.coverUri, coverBig = it.coverBig, coverSmall = it.coverSmall,
                        listenPermission = it.listenPermission, isAllowPlay = it.isAllowPlay, musicName = it.album)
                }
                // The queue is stored before playback starts.
                ObjectBox.saveMusicList(list)
                // A null albumId is passed as an empty string.
                PlayManager.play(list.indexOfFirst { it.mid == bean.mid }, list, bean.albumId ?: "")
            }
        }
    }

    override fun createObserver() {
        eventViewModel.metaChangedEvent.observeInActivity(this) { downAdapter.notifyDataSetChanged() }
        eventViewModel.statusChangedEvent.observeInActivity(this) { downAdapter.notifyDataSetChanged() }
    }

    class DownManagerAdapter : BaseQuickAdapter<DownMusicBean, BaseViewHolder>(R.layout.item_down_manager_list_layout) {
        override fun convert(holder: BaseViewHolder, item: DownMusicBean) {
            GlideUtils.loadImageRound(context, holder.getView(R.id.iv_cover), item.coverBig, 8)
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_name, item.album)
            holder.setText(R.id.tv_status, when {
                item.downStatus != 2 -> "下载中"
                // Shows 播放中 only for the current episode while the player runs; a paused current
                // episode shows 已下载.
                item.mid == PlayManager.getPlayingId() && PlayManager.isPlaying() -> "播放中"
                else -> "已下载"
            })
        }
    }
}
