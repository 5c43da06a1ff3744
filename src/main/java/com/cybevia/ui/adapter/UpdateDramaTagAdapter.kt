/*
 * Shows each string as a tag chip, painting the SuperTextView with a fixed light fill and a thin
 * border of fixed color on every bind.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R

class UpdateDramaTagAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drama_bd_tag_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
        var content = holder.getView<SuperTextView>(R.id.tv_tag)
        content.setSolid(Color.parseColor("#FFFFF9E4"))
        // The stroke width is 0.5 dp converted to pixels for the device density.
        content.setStrokeWidth(DensityUtil.dip2px(context, 0.5f));
        content.setStrokeColor(Color.parseColor("#FFFFE798"));
    }
}
