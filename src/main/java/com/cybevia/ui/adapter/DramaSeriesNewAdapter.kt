/*
 * Binds episode rows for the drama details screen, where a single image view serves as both the
 * playing indicator and the lock or play icon. The playing episode, matched against
 * PlayManager.playingId, shows an animated GIF and a colored line. Other rows show a lock, play or
 * local-download icon.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.musicplayer.PlayManager
import com.cybevia.utils.GlideUtils

class DramaSeriesNewAdapter : BaseQuickAdapter<RadioDramaSeriesBean, BaseViewHolder>(
    R.layout.item_drama_details_episode_layout
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RadioDramaSeriesBean) {
        // Titles are numbered by position; for example, the second row reads "第2集:Name".
        holder.setText(R.id.tv_title, "第${holder.layoutPosition + 1}集:" + item.name)
        holder.setBackgroundResource(
            R.id.item_root,
            if (item
                    .dramaSeriesId == PlayManager.playingId
            ) R.drawable.shape_drama_new_bg
            else R.drawable.shape_drama_new_play_bg
        )
        holder.getView<TextView>(R.id.tv_title).setSelected(true)

        val iv_lock_id = holder.getView<ImageView>(R.id.iv_lock_id)
        // For the playing row the GIF replaces the icon, so that row's lock and download state is
        // not shown.
        if (item.dramaSeriesId == PlayManager.playingId) {
            GlideUtils.loadGif(context, iv_lock_id, R.drawable.music)
            holder.setBackgroundColor(R.id.view_line, context.getResources().getColor(R.color.color_fff9b2d4))
        } else {
            // The line is reset to transparent, so a recycled row does not keep the playing color.
            holder.setBackgroundColor(R.id.view_line, context.getResources().getColor(R.color.transparent))
            if (item.isAllowPlay) {
                // Only downStatus 2 swaps the unlocked play icon for the local-download one.
                iv_lock_id.setImageResource(if (item.downStatus == 2) R.mipmap.drama_down_local_icon else R.mipmap.play_new_unclock_icon) //解锁
            } else {
                iv_lock_id.setImageResource(R.mipmap.ic_lock)
            }
        }
    }
}
