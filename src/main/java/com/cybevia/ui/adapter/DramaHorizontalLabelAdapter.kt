/*
 * Each CoverLabelName becomes one SuperTextView chip that shows labelName on a solid background.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.CoverLabelName

/**
 * Cover labels in a row, each filled with its own colour.
 */
class DramaHorizontalLabelAdapter : BaseQuickAdapter<CoverLabelName, BaseViewHolder>(R.layout.item_drama_horizontal_label_layout) {
    override fun convert(holder: BaseViewHolder, item: CoverLabelName) {
        val tvLabel = holder.getView<SuperTextView>(R.id.tv_label)
        tvLabel.text = item.labelName
        // color must be a string that Color.parseColor accepts, such as "#RRGGBB"; an unparsable
        // one throws while the row binds.
        tvLabel.solid = Color.parseColor(item.color)
    }
}
