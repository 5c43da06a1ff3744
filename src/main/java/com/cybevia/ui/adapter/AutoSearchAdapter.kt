package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean

/**
 * Search suggestions shown while typing: one drama name a row.
 */
class AutoSearchAdapter : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_auto_search_layout) {
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
