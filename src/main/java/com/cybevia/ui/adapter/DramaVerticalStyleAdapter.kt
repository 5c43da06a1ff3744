/*
 * Binds RadioDramaBean items into the item_drama_vertical_style row, which adds a last-update line
 * and up to two colored cover badges to the title, synopsis and cover. The tag list and the
 * synopsis height are tied: when tags show, the synopsis is limited to one line, and otherwise it
 * gets two. Badge backgrounds are recolored in place from each label's color string.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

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

class DramaVerticalStyleAdapter : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_vertical_style), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title,item.name)

        holder.setText(R.id.tv_count1,"共"+item.dramaSeriesTotal+ "集")

        holder.setText(R.id.tv_desc,item.synopsis)

        val dramaLabelNameList = item.dramaLabelNameList
        if (dramaLabelNameList!!.isNotEmpty()){
            val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
            val mTagAdapter = DramaTagAdapter()
            rvTag.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false), mTagAdapter)
            mTagAdapter.setList(item.dramaLabelNameList)
        }
        // Visibility is set on every bind, not only when tags exist, so a recycled row that showed
        // tags is hidden again for an item without any.
        holder.setGone(R.id.rv_tag, !item.dramaLabelNameList!!.isNotEmpty())
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        if (item.dramaLabelNameList!!.isNotEmpty()){
            tvDesc.maxLines = 1
        } else {
            tvDesc.maxLines = 2
        }
        GlideUtils.loadImageRound(context,holder.getView(R.id.item_iv),item.coverImgUrl, 4)
        // The last-update line is hidden only when lastUpdate equals the empty string.
        holder.setGone(R.id.tv_last_update,item.lastUpdate=="")
        holder.setText(R.id.tv_last_update,item.lastUpdate)
        val coverLabelNameList = item.coverLabelNameList
        if (coverLabelNameList != null && coverLabelNameList.size > 0) {
            // Only the first two labels are drawn. With one label the second badge is hidden here;
            // with three or more the rest are ignored, so three labels fill tv_free1_id and
            // tv_hot_id from indices 0 and 1.
            holder.setGone(R.id.tv_hot_id, coverLabelNameList.size < 2)
            for (i in coverLabelNameList.indices) {
                if (i == 0) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so each label color must be in a form it accepts, such as "#RRGGBB".
                    val drawable = holder.getView<SuperTextView>(R.id.tv_free1_id).background
                    (drawable as GradientDrawable).setColor(Color.parseColor(coverLabelNameList[0].color))
                    holder.setGone(R.id.tv_free1_id, false)
                    holder.setText(R.id.tv_free1_id, coverLabelNameList[0].labelName)
                }
                if (i == 1) {
                    val drawable1 = holder.getView<SuperTextView>(R.id.tv_hot_id).background
                    (drawable1 as GradientDrawable).setColor(Color.parseColor(coverLabelNameList[1].color))
                    holder.setGone(R.id.tv_hot_id, false)
                    holder.setText(R.id.tv_hot_id, coverLabelNameList[1].labelName)
                }
            }
        } else {
            holder.setGone(R.id.tv_free1_id, true)
            holder.setGone(R.id.tv_hot_id, true)
        }
    }
}
