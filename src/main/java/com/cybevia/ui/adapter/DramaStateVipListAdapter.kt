/*
 * Renders StateBean chips with the same item layout and selection styling as
 * DramaStateListAdapter: when isChoose is set the chip gets a white fill and stroke with
 * color_fffa5151 text, otherwise a transparent fill, color_ffbdbdbd stroke and color_ff201f25
 * text.
 */
package com.cybevia.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.StateBean

class DramaStateVipListAdapter : BaseQuickAdapter<StateBean, BaseViewHolder>(R.layout.item_drama_state_layout){

    override fun convert(holder: BaseViewHolder, item: StateBean) {
        holder.setText(R.id.tv_tag,item.name)
        val superTextView = holder.getView<SuperTextView>(R.id.tv_tag)
        // Fill, text and stroke are set again on every bind because the holder may still carry
        // another item's colors.
        superTextView.setSolid(if (item.isChoose)ContextCompat.getColor(context,
            R.color.white) else ContextCompat.getColor(context,
            R.color.transparent))
        superTextView.setTextColor(if (item.isChoose) ContextCompat.getColor(context,
            R.color.color_fffa5151) else ContextCompat.getColor(context,
            R.color.color_ff201f25))
        superTextView.setStrokeColor(ContextCompat.getColor(context,
            if (item.isChoose) R.color.white else R.color.color_ffbdbdbd))
    }
}
