/*
 * Each string in the list becomes one item_drama_bd_tag_layout chip, set unchanged as the text of
 * tv_tag.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R

/**
 * Label chips of a ranking row.
 */
class DramaBdTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drama_bd_tag_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
