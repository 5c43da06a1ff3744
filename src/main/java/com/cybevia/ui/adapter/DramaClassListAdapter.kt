/*
 * Text chips for DramaClass items; selection lives only in each item's isChoose, so changing it
 * takes a rebind before it shows.
 */
package com.cybevia.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.DramaClass

/**
 * Drama class chips; the chosen one is drawn in the accent colour.
 */
class DramaClassListAdapter : BaseQuickAdapter<DramaClass, BaseViewHolder>(R.layout.item_drama_class_layout) {
    override fun convert(holder: BaseViewHolder, item: DramaClass) {
        holder.setText(R.id.tv_tag, item.className)
        // Both branches set a colour, so a recycled chip never keeps the previous item's
        // highlight.
        holder.setTextColor(R.id.tv_tag, ContextCompat.getColor(context,
            if (item.isChoose) R.color.color_fffa5151 else R.color.color_ff201f25))
    }
}
