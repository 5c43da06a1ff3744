/*
 * Binds each TabItemBean to a tab title. The selected tab gets a filled background and bold text,
 * and every other tab gets a transparent background and normal weight.
 */
package com.cybevia.ui.adapter

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.TabItemBean

class BdTabListAdapter: BaseQuickAdapter<TabItemBean, BaseViewHolder>(R.layout.item_bd_tab_layout) {
    override fun convert(holder: BaseViewHolder, item: TabItemBean) {
        val tvTitle = holder.getView<SuperTextView>(R.id.tv_title)
        tvTitle.text = item.name
        if (item.isSelect) {
            tvTitle.setSolid(ContextCompat.getColor(context,R.color.color_FFFFE48C))
            tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_ff201f25))
            tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
        } else {
            tvTitle.setSolid(ContextCompat.getColor(context,R.color.transparent))
            tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_ff201f25))
            // A recycled view may still hold the bold typeface from the branch above. Creating a
            // NORMAL variant of it clears the bold style, which passing NORMAL to the two-argument
            // setTypeface would not do.
            tvTitle.setTypeface(Typeface.create(tvTitle.typeface, Typeface.NORMAL))
        }
    }
}
