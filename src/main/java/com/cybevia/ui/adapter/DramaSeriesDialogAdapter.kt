/*
 * Binds the episode list inside a dialog, combining number and name into one title. The playing
 * episode, matched against PlayManager.playingId, gets a highlight background, a title color and
 * an animated GIF. Lock visibility follows isAllowPlay and the download view follows downStatus.
 * Taps on tv_down go to the child click listener registered in init.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.musicplayer.PlayManager
import com.cybevia.utils.GlideUtils

class DramaSeriesDialogAdapter :
    BaseQuickAdapter<RadioDramaSeriesBean, BaseViewHolder>(R.layout.item_drama_series_dialog_layout),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_down)
    }

    override fun convert(holder: BaseViewHolder, item: RadioDramaSeriesBean) {
        // The number comes from the row position; for example, the first row with the name "X"
        // reads "第1集 X".
        holder.setText(R.id.tv_title, "第" + (holder.layoutPosition + 1) + "集 " + item.name)
        holder.setBackgroundResource(
            R.id.item_root,
            if (item
                    .dramaSeriesId == PlayManager.playingId
            ) R.drawable.shape_drama_new_bg
            else R.drawable.shape_drama_new_bg1
        )
        holder.getView<TextView>(R.id.tv_title).setSelected(true)

        holder.setTextColor(
            R.id.tv_title,
            if (item.dramaSeriesId == PlayManager.playingId) ContextCompat.getColor(context, R.color.color_fff9b2d4)
            else ContextCompat.getColor(
                context, R.color.color_ff262626
            )
        )

        // The GIF view is made visible and loaded only for the playing row. Other rows set it gone
        // rather than invisible, so it takes no space.
        if (item.dramaSeriesId == PlayManager.playingId) {
            holder.setVisible(R.id.iv_play, true)
            GlideUtils.loadGif(context, holder.getView<ImageView>(R.id.iv_play), R.drawable.music)
        } else {
            holder.setGone(R.id.iv_play, true)
        }

        // The lock image is gone for playable episodes and visible for locked ones, and it is
        // reset on every bind.
        if (item.isAllowPlay) {
            holder.setGone(R.id.iv_lock, true)
        } else {
            holder.setVisible(R.id.iv_lock, true)
        }

        val tv_down = holder.getView<TextView>(R.id.tv_down)
        // Unlike the other series adapters, only status 2 counts as downloaded here, so 0 and any
        // unknown value show the download prompt.
        when (item.downStatus) {
            //下载中
            1 -> {
                tv_down.text = "下载中"
            }
            //下载完成
            2 -> {
                tv_down.text = "已下载"
            }
            else -> {
                tv_down.text = "下载"
            }
        }

        //下载中...  要下 下载完成
        tv_down.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context, when (item.downStatus) {
                    // Status 1 and unknown values share the plain download icon, and only status 2
                    // gets the complete icon, matching the text chosen above.
                    1 -> {
                        R.mipmap.drama_down_icon
                    }
                    //下载完成
                    2 -> {
                        R.mipmap.drama_down_complete_icon
                    }
                    else -> {
                        R.mipmap.drama_down_icon
                    }
                }
            ), null, null, null
        )
    }
}
