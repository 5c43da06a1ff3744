/*
 * Binds RadioDramaBean items into the item_drama_vertical1 row: title, episode caption, synopsis,
 * rounded cover, and two optional horizontal nested lists for drama tags and cover labels. Each
 * bind passes new adapters and layout managers to init for both nested lists. LoadMoreModule adds
 * the base library's paging support to the list.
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

class DramaVerticalAdapter1 : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_vertical1), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title,item.name)
        // A state of "0" gets the "更新至N集" (updated to episode N) caption; any other value,
        // including null, gets "共N集" (N episodes in total). For example, a total of 12 with state
        // "1" shows "共12集".
        if (item.state=="0"){
            holder.setText(R.id.tv_total,"更新至"+item.dramaSeriesTotal+"集")
        }else{
            holder.setText(R.id.tv_total,"共"+item.dramaSeriesTotal+"集")
        }

        holder.setText(R.id.tv_desc,item.synopsis)
        GlideUtils.loadImageRound(context,holder.getView(R.id.item_iv),item.coverImgUrl, 8)

        val dramaLabelNameList = item.dramaLabelNameList
        // dramaLabelNameList must be non-null because of the !!; an empty list hides rv_tag.
        if (dramaLabelNameList!!.isNotEmpty()){
            holder.setVisible(R.id.rv_tag, true)
            val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
            val mTagAdapter = DramaTagAdapter()
            rvTag.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false), mTagAdapter)
            mTagAdapter.setList(item.dramaLabelNameList)
        } else {
            holder.setGone(R.id.rv_tag, true)
        }
        val coverLabelNameList = item.coverLabelNameList
        // Unlike the tag list, a null cover-label list is accepted here and hides rv_label, just
        // as an empty list does.
        if (coverLabelNameList != null && coverLabelNameList.size > 0) {
            holder.setVisible(R.id.rv_label, true)
            val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
            val mTagAdapter1 = DramaHorizontalLabelAdapter()
            rvLabel.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false), mTagAdapter1)
            mTagAdapter1.setList(coverLabelNameList)
        } else {
            holder.setGone(R.id.rv_label, true)
        }
    }
}
