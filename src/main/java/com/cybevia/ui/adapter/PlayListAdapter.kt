/*
 * Shows the paged track list. The track whose mid equals PlayManager.getPlayingId() gets its own
 * title color and background. A lock or unlock icon shows isAllowPlay.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.Music
import com.cybevia.musicplayer.PlayManager

class PlayListAdapter : BaseQuickAdapter<Music, BaseViewHolder>(R.layout.item_play_list_layout),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Music) {
        holder.setText(R.id.item_tv, item.title)
        holder.setTextColor(
            R.id.item_tv, if (item.mid == PlayManager.getPlayingId()) {
                ContextCompat.getColor(context, R.color.color_text_black)
            } else {
                ContextCompat.getColor(context, R.color.color_text_black1)
            }
        )

        val iv=holder.getView<ImageView>(R.id.iv_lock_id)
        if (item.isAllowPlay){
            iv.setImageResource(R.mipmap.ic_unlock1)
        }else{
            iv.setImageResource(R.mipmap.ic_lock)
        }

        holder.setBackgroundResource(R.id.item_root, if (item.mid == PlayManager.getPlayingId()) {
            R.drawable.shape_pop_list_choose_bg
        } else {
            R.drawable.shape_vip_tag_bg
        })

    }
}
