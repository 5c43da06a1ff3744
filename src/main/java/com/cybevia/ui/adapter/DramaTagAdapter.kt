/*
 * Each string in the list is bound unchanged as the text of one item_drama_tag_layout chip; the
 * adapter keeps no other state.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R

/**
 * A drama's label names as small chips.
 */
class DramaTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drama_tag_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
