/*
 * Binds RadioDramaBean items into update-list cards with title, episode total, synopsis, rounded
 * cover, a colored status badge on tv_count and a horizontal row of label chips. The badge text
 * and fill come from textFlag, and every bind attaches a new UpdateDramaTagAdapter to the chip
 * row.
 */
package com.cybevia.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.ext.init
import com.cybevia.utils.GlideUtils

class DramaUpdateListAdapter : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_update_list_layout){

    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title,item.name)
        // tv_count receives playNum first, but every textFlag branch below overwrites it with a
        // badge word.
        holder.setText(R.id.tv_count,item.playNum)
        // A state of "0" reads as ongoing ("更新至N集", updated to episode N), and any other state
        // reads as complete ("共N集", N episodes in all).
        holder.setText(R.id.tv_count1,if (item.state == "0") "更新至${item.dramaSeriesTotal}集" else "共${item.dramaSeriesTotal}集")
        holder.setText(R.id.tv_desc,item.synopsis)
        GlideUtils.loadImageRound(context,holder.getView(R.id.item_iv),item.coverImgUrl,8)
        val superTextView = holder.getView<SuperTextView>(R.id.tv_count)
        // The checks run in order, so a flag containing both "更新" and "计划" gets the update badge,
        // and a null or unmatched flag falls through to "上新".
        if (item.textFlag?.contains("更新") == true) {
                holder.setText(R.id.tv_count, "更新")
                superTextView.setTextColor(context.resources.getColor(R.color.white))
                superTextView.setSolid(context.resources.getColor(R.color.color_FFFF9D9D))
            } else if (item.textFlag?.contains("计划") == true) {
                holder.setText(R.id.tv_count, "计划")

                superTextView.setTextColor(context.resources.getColor(R.color.white))
                superTextView.setSolid(context.resources.getColor(R.color.color_fffff8eb))
            } else {
                holder.setText(R.id.tv_count, "上新")
                superTextView.setTextColor(context.resources.getColor(R.color.white))
                superTextView.setSolid(context.resources.getColor(R.color.color_ffa7e0f9))
            }
        // dramaLabelNameList must be non-null; an empty list detaches the adapter so a recycled
        // row shows no stale chips.
        if(item.dramaLabelNameList!!.isNotEmpty()){
            val tagAdapter = UpdateDramaTagAdapter()
            holder.getView<RecyclerView>(R.id.rv_tag).init(LinearLayoutManager(context,RecyclerView.HORIZONTAL,false),tagAdapter)
            tagAdapter.setList(item.dramaLabelNameList)
        } else {
            holder.getView<RecyclerView>(R.id.rv_tag).adapter = null
        }
    }
}
