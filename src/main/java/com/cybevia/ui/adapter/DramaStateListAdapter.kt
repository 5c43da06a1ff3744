/*
 * Binds each StateBean to a SuperTextView chip whose fill, text color and stroke all flip on
 * isChoose: a selected chip has a white fill and stroke with color_fffa5151 text, and an
 * unselected one has a transparent fill, color_ffbdbdbd stroke and color_ff201f25 text.
 */
package com.cybevia.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.StateBean

class DramaStateListAdapter : BaseQuickAdapter<StateBean, BaseViewHolder>(R.layout.item_drama_state_layout){

    override fun convert(holder: BaseViewHolder, item: StateBean) {
        holder.setText(R.id.tv_tag,item.name)
        val tvTag = holder.getView<SuperTextView>(R.id.tv_tag)
        // All three properties are set in both branches, so a recycled chip never keeps the
        // previous item's colors.
        tvTag.setSolid(if (item.isChoose)ContextCompat.getColor(context,
            R.color.white) else ContextCompat.getColor(context,
            R.color.transparent))
        tvTag.setTextColor(if (item.isChoose) ContextCompat.getColor(context,
            R.color.color_fffa5151) else ContextCompat.getColor(context,
            R.color.color_ff201f25))
        tvTag.setStrokeColor(ContextCompat.getColor(context,
            if (item.isChoose) R.color.white else R.color.color_ffbdbdbd))
    }
}
