/*
 * Binds the episode list of a drama detail screen, showing lock and download state per episode.
 * The episode whose dramaSeriesId matches PlayManager.playingId is highlighted. Playable episodes
 * get the highlighted background and wider download-background margins while playing, and locked
 * episodes always get the plain look. Binding the playing row also publishes it to eventViewModel.
 * Taps on the download views reach the child click listener registered in init.
 */
package com.cybevia.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.eventViewModel
import com.cybevia.musicplayer.PlayManager

class DramaSeriesAdapter : BaseQuickAdapter<RadioDramaSeriesBean, BaseViewHolder>(
    R.layout.item_drama_new_series_v2_layout
), LoadMoreModule {

    /**
     * The drama's listen permission and the viewer's identity, set by the detail screen; each row's
     * lock still follows the episode's own isAllowPlay.
     */
    var listenPermission = 0
    var memberIdentity = 1

    init {
        // Registering these ids makes BaseQuickAdapter route taps on the download icon and label
        // to the child click listener instead of the row click.
        addChildClickViewIds(R.id.iv_down, R.id.tv_download)
    }

    override fun convert(holder: BaseViewHolder, item: RadioDramaSeriesBean) {
        // The episode number comes from the row position, not from the item, so the third row
        // always reads 第3集 (episode 3).
        holder.setText(R.id.tv_no, "第${holder.layoutPosition + 1}集")
        holder.setText(R.id.tv_title, item.name)
        holder.getView<TextView>(R.id.tv_title).setSelected(true)
        if (item.isAllowPlay) {
            // Because convert runs on every bind, this event is posted again each time the playing
            // row is rebound, such as on scrolling or an item refresh.
            if (item.dramaSeriesId == PlayManager.playingId) {
                //通知正在播放集数
                eventViewModel.currentPlaySeriesTitleEvent.value=item
            }
            holder.setBackgroundResource(
                R.id.item_root,
                if (item.dramaSeriesId == PlayManager.playingId) R.drawable.shape_drama_new_bg
                else R.drawable.shape_drama_new_bg1
            )
                val item_root=holder.getView<ConstraintLayout>(R.id.item_root)
                // Margins are rebuilt from a clone of the current constraints on every bind,
                // because holders are recycled and a row that once had the playing margins would
                // otherwise keep them. The playing row uses 2dp on the start, end and bottom of
                // tv_down_bg, and other rows use 1dp, each converted by DensityUtil.dip2px.
                val set = ConstraintSet()
                set.clone(item_root)
                set.setMargin(
                    R.id.tv_down_bg, ConstraintSet.START, DensityUtil.dip2px(
                        context,
                        if(item.dramaSeriesId == PlayManager.playingId) 2f else 1f)
                )
                set.setMargin(
                    R.id.tv_down_bg, ConstraintSet.END, DensityUtil.dip2px(
                        context,
                        if(item.dramaSeriesId == PlayManager.playingId) 2f else 1f)
                )
                set.setMargin(
                    R.id.tv_down_bg, ConstraintSet.BOTTOM, DensityUtil.dip2px(
                        context,
                        if( item.dramaSeriesId == PlayManager.playingId) 2f else 1f)
                )
                set.applyTo(item_root)

        } else {
            // A locked episode gets the plain background and 1dp margins even if its id equals
            // playingId, so the playing highlight appears only on playable episodes.
            holder.setBackgroundResource(
                R.id.item_root,
                R.drawable.shape_drama_new_bg1
            )
            val item_root=holder.getView<ConstraintLayout>(R.id.item_root)
            val set = ConstraintSet()
            set.clone(item_root)
            val margin = DensityUtil.dip2px(context, 1f)
            set.setMargin(R.id.tv_down_bg, ConstraintSet.START, margin)
            set.setMargin(R.id.tv_down_bg, ConstraintSet.END, margin)
            set.setMargin(R.id.tv_down_bg, ConstraintSet.BOTTOM, margin)
            set.applyTo(item_root)
        }

        val iv_lock_id = holder.getView<ImageView>(R.id.iv_lock_id)
        // The lock icon is set in both branches, so a recycled row never keeps the other state's
        // image.
        if (item.isAllowPlay) {
            iv_lock_id.setImageResource(R.mipmap.ic_unlock1) //解锁
        } else {
            iv_lock_id.setImageResource(R.mipmap.ic_lock)
        }

        val tv_download=holder.getView<SuperTextView>(R.id.tv_download)
        // Status 0 shows the download prompt and status 1 the downloading text. Every other value,
        // not only a finished one, falls into the downloaded label and the complete icon.
        val drawable: Drawable? = when (item.downStatus) {
            //要下载
            0 -> {
                holder.setText(R.id.tv_download, "下载")
                ContextCompat.getDrawable(context, R.mipmap.drama_down_icon)
            }
            //下载中
            1 -> {
                holder.setText(R.id.tv_download, "下载中...")
                ContextCompat.getDrawable(context, R.mipmap.drama_down_icon)
            }
            //下载完成
            else -> {
                holder.setText(R.id.tv_download, "已下载")
                ContextCompat.getDrawable(context, R.mipmap.drama_down_complete_icon)
            }
        }
        // The chosen icon goes on the start side at its intrinsic size, and a null result from
        // getDrawable removes the icon.
        tv_download.setCompoundDrawablesWithIntrinsicBounds(drawable, null,null,null)
    }
}
