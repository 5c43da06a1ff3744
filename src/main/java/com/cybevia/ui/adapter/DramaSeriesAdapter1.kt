/*
 * Binds a variant episode list in which the playing episode, matched by dramaSeriesId against
 * PlayManager.playingId, gets a highlighted background and a colored number and title. The lock
 * icon follows isAllowPlay, and the iv_down image follows isCacheLocal. The download label's text
 * and colors follow downStatus, so the two download indicators come from different fields and can
 * disagree.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.musicplayer.PlayManager

class DramaSeriesAdapter1 : BaseQuickAdapter<RadioDramaSeriesBean, BaseViewHolder>(
        R.layout.item_drama_new_series_layout1
), LoadMoreModule {

    init {
        // Taps on iv_down and tv_download are delivered through the adapter's child click
        // listener.
        addChildClickViewIds(R.id.iv_down,R.id.tv_download)
    }

    override fun convert(holder: BaseViewHolder, item: RadioDramaSeriesBean) {
        holder.setText(R.id.tv_no, "第${holder.layoutPosition + 1}集")
        holder.setText(R.id.tv_title, item.name)
        holder.getView<TextView>(R.id.tv_title).setSelected(true)

        holder.setBackgroundResource(
                R.id.item_root,
                if (item.dramaSeriesId==PlayManager.playingId)  R.drawable.shape_drama_new_bg
                else R.drawable.shape_drama_new_bg1
        )

        // Both colors are set in each branch, so a recycled row that was playing loses the
        // highlight color.
        holder.setTextColor(R.id.tv_no, if (item.dramaSeriesId==PlayManager.playingId) ContextCompat.getColor(context, R.color.color_ff4374)
                                        else ContextCompat.getColor(context, R.color.color_text_gray1))
        holder.setTextColor(R.id.tv_title, if (item.dramaSeriesId==PlayManager.playingId) ContextCompat.getColor(context, R.color.color_ff4374)
                                        else ContextCompat.getColor(context, R.color.color_text_black1))

        val iv_lock_id=holder.getView<ImageView>(R.id.iv_lock_id)
        if(item.isAllowPlay){
            iv_lock_id.setImageResource(R.mipmap.ic_unlock1) //解锁
        }else{
            iv_lock_id.setImageResource(R.mipmap.ic_lock)
        }

        // isCacheLocal drives only this icon, while the label below is driven by downStatus.
        holder.setImageResource(R.id.iv_down,if(item.isCacheLocal) R.mipmap.drama_down_complete_icon else R.mipmap.drama_down_icon)

        val tv_download=holder.getView<SuperTextView>(R.id.tv_download)
        // Status 0 gives a white fill with dark text, and status 1 a tinted fill with its own text
        // color. Any other value is shown as downloaded with a third text color. setSolid changes
        // the SuperTextView fill, so every branch sets it to undo a recycled row's state.
        when(item.downStatus) {
            //要下载
            0 -> {
                tv_download.setSolid(context.getColor(
                        R.color.white))
                tv_download.setTextColor(context.getColor(
                        R.color.color_101010))
                holder.setText(R.id.tv_download, "下载")
            }
            //下载中
            1 -> {
                tv_download.setSolid(context.getColor(
                        R.color.color_6a4648))
                tv_download.setTextColor(context.getColor(
                        R.color.color_ffb69a))

                holder.setText(R.id.tv_download, "下载中...")
            }
            //下载完成
            else -> {
                tv_download.setSolid(context.getColor(
                        R.color.white))
                tv_download.setTextColor(context.getColor(
                        R.color.color_BBBBBB))

                holder.setText(R.id.tv_download, "已下载")
            }
        }
    }
}
