/*
 * Renders the hot-search ranking list, numbering each row by its adapter position and coloring the
 * first three ranks apart from the rest. Rank and color come from layoutPosition alone, so they
 * follow row order rather than any field of the drama.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean

class DramaSearchHotAdapter : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_search_hot_home),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title, item.name)
        holder.setText(R.id.tv_count1, "共" + item.dramaSeriesTotal + "集")
        holder.setText(R.id.tv_desc, item.synopsis)
        holder.setText(R.id.tv_tag, item.className)
        // The rank is one-based: the first row shows 1 and the fifth shows 5.
        holder.setText(R.id.tv_no, (holder.layoutPosition+1).toString())
        // The tag is hidden when the name is null or empty.
        holder.setGone(R.id.tv_tag,item.className.isNullOrEmpty())

        // Positions 0, 1 and 2 each get their own color, and every later position shares a fourth.
        // The else branch makes a recycled row drop a top-three color.
        when(holder.layoutPosition){
            0->holder.setTextColor(R.id.tv_no,Color.parseColor("#FF4374"))
            1->holder.setTextColor(R.id.tv_no,Color.parseColor("#F63E30"))
            2->holder.setTextColor(R.id.tv_no,Color.parseColor("#F76C36"))
            else->holder.setTextColor(R.id.tv_no,Color.parseColor("#A2A5A8"))
        }
    }
}
