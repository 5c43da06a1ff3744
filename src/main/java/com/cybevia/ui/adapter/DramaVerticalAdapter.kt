/*
 * Binds RadioDramaBean items into vertical drama cards with title, play count, episode total,
 * synopsis, rounded cover, a horizontal DramaTagAdapter chip row, a last-update line and up to two
 * colored cover labels. LoadMoreModule lets the list page in more items. Only the first two
 * coverLabelNameList entries are shown, in tv_free1_id and tv_hot_id.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.ext.init
import com.cybevia.utils.GlideUtils

class DramaVerticalAdapter : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_vertical),LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title,item.name)
        holder.setText(R.id.tv_count,item.playNum)
        holder.setText(R.id.tv_count1,"共${item.dramaSeriesTotal}集")
        holder.setText(R.id.tv_desc,item.synopsis)
        GlideUtils.loadImageRound(context,holder.getView(R.id.item_iv),item.coverImgUrl,8)
        // A non-null dramaLabelNameList is required; an empty one clears the adapter so recycled
        // rows drop old chips.
        if(item.dramaLabelNameList!!.isNotEmpty()){
            val tagAdapter = DramaTagAdapter()
            holder.getView<RecyclerView>(R.id.rv_tag).init(LinearLayoutManager(context,RecyclerView.HORIZONTAL,false),tagAdapter)
            tagAdapter.setList(item.dramaLabelNameList)
        } else {
            holder.getView<RecyclerView>(R.id.rv_tag).adapter = null
        }
        // Only an exactly empty lastUpdate hides the line, so a null value leaves it visible.
        holder.setGone(R.id.tv_last_update, item.lastUpdate == "")
        holder.setText(R.id.tv_last_update, item.lastUpdate)

        val coverLabelNameList = item.coverLabelNameList
        if (coverLabelNameList != null && coverLabelNameList.size>0) {
            // tv_hot_id is hidden up front when there is only one label, and with two or more the
            // loop shows it.
            holder.setGone(R.id.tv_hot_id, coverLabelNameList.size < 2)
            for (i in coverLabelNameList.indices) {
                if (i == 0) {
                    // The background is cast to GradientDrawable and tinted in place; the label's
                    // color must be a string Color.parseColor accepts, such as "#FF5151", or it
                    // throws IllegalArgumentException.
                    val textView1TvPortraitLabelIvIdBgShape: GradientDrawable = holder.getView<SuperTextView>(R.id.tv_free1_id).background as GradientDrawable
                    textView1TvPortraitLabelIvIdBgShape.setColor(Color.parseColor(coverLabelNameList[0].color))
                    holder.setGone(R.id.tv_free1_id, false)
                    holder.setText(R.id.tv_free1_id, coverLabelNameList[0].labelName)
                }
                if (i == 1) {
                    val textView1TvLandscapeLabelIvIdBgShape: GradientDrawable = holder.getView<SuperTextView>(R.id.tv_hot_id).background as GradientDrawable
                    textView1TvLandscapeLabelIvIdBgShape.setColor(Color.parseColor(coverLabelNameList[1].color))
                    holder.setGone(R.id.tv_hot_id, false)
                    holder.setText(R.id.tv_hot_id, coverLabelNameList[1].labelName)
                }
            }
        } else {
            // With no labels both slots are hidden, so a recycled card does not keep another
            // item's labels.
            holder.setGone(R.id.tv_free1_id, true)
            holder.setGone(R.id.tv_hot_id, true)
        }
    }
}
