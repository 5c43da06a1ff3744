/*
 * Binds each label to one tag view, setting its text and reapplying the same background and text
 * color on every bind, so tags differ only by labelName.
 */
package com.cybevia.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.DramaLabelBean

class DramaLabelAdapter :
    BaseQuickAdapter<DramaLabelBean, BaseViewHolder>(R.layout.item_tag_list_layout) {

    override fun convert(holder: BaseViewHolder, item: DramaLabelBean) {
        holder.setText(R.id.flow_tag, item.labelName)
        holder.setBackgroundResource(
            R.id.flow_tag,
            R.drawable.shape_drama_label_8dp_bg
        )
        holder.setTextColor(
            R.id.flow_tag,
            ContextCompat.getColor(context, R.color.color_d092ec)
        )
    }
}
