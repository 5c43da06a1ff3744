/*
 * Binds RadioDramaBean items into a ranked list row (item_drama_vertical_bd_style) with title,
 * episode total, synopsis, rounded cover and an optional tag list drawn by DramaBdTagAdapter. The
 * rank shown comes from the row's absolute adapter position, so the order of the data list is the
 * ranking.
 */
package com.cybevia.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.ext.init
import com.cybevia.utils.GlideUtils

class DramaVerticalStyleAdapter1 : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_vertical_bd_style), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title,item.name)
        holder.setText(R.id.tv_state,"共"+item.dramaSeriesTotal+"集")
        holder.setText(R.id.tv_desc,item.synopsis)
        val dramaLabelNameList = item.dramaLabelNameList
        if (dramaLabelNameList!!.isNotEmpty()){
            val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
            val mTagAdapter = DramaBdTagAdapter()
            rvTag.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false), mTagAdapter)
            mTagAdapter.setList(item.dramaLabelNameList)
        }
        // Hiding is decided apart from the binding above, so a recycled row loses the tags of its
        // previous item when the new list is empty.
        holder.setGone(R.id.rv_tag,item.dramaLabelNameList!!.isEmpty())
        GlideUtils.loadImageRound(context,holder.getView(R.id.item_iv),item.coverImgUrl, 8)

        // The first three positions show a rank icon and hide the numeric label. Every other
        // position shows its 1-based rank as text, so position 3 displays "4". The background is
        // set in every branch so recycled rows look the same.
        when(holder.absoluteAdapterPosition){
            0->{
                holder.setVisible(R.id.iv_level,true)
                holder.setVisible(R.id.tv_level, false)
                holder.setBackgroundResource(R.id.item_v,R.drawable.shape_white_8dp_bg)
                holder.setImageResource(R.id.iv_level, R.mipmap.bd_one_icon)
            }
            1->{
                holder.setVisible(R.id.iv_level,true)
                holder.setVisible(R.id.tv_level, false)
                holder.setBackgroundResource(R.id.item_v,R.drawable.shape_white_8dp_bg)
                holder.setImageResource(R.id.iv_level, R.mipmap.bd_two_icon)
            }
            2->{
                holder.setVisible(R.id.iv_level,true)
                holder.setVisible(R.id.tv_level, false)
                holder.setBackgroundResource(R.id.item_v,R.drawable.shape_white_8dp_bg)
                holder.setImageResource(R.id.iv_level, R.mipmap.bd_three_icon)
            }

            else->{
                holder.setVisible(R.id.iv_level,false)
                holder.setVisible(R.id.tv_level, true)
                holder.setText(R.id.tv_level,(holder.absoluteAdapterPosition+1).toString())
                holder.setBackgroundResource(R.id.item_v,R.drawable.shape_white_8dp_bg)
            }
        }

    }
}
