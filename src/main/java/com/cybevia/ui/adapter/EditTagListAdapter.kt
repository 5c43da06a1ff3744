/*
 * Binds DramaLabelBean entries as selectable tag chips, restyling the SuperTextView's stroke and
 * fill from isCheck.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.DramaLabelBean

class EditTagListAdapter : BaseQuickAdapter<DramaLabelBean, BaseViewHolder>(R.layout.item_edit_tag_layout) {
    override fun convert(holder: BaseViewHolder, item: DramaLabelBean) {
        holder.setText(R.id.tv_name,item.labelName)
        val tvName = holder.getView<SuperTextView>(R.id.tv_name)
        // Text color is the same either way. A checked chip uses color_FFE48C for both stroke and
        // fill, and an unchecked one gets a color_ffbdbdbd stroke on a white fill. Both branches
        // set every property, so a recycled chip never keeps stale styling.
        if (item.isCheck){
            holder.setTextColor(R.id.tv_name,context.resources.getColor(R.color.color_ff201f25))
            tvName.strokeColor= context.resources.getColor(R.color.color_FFE48C)
            tvName.solid= context.resources.getColor(R.color.color_FFE48C)
        }else{
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_ff201f25))
            tvName.strokeColor= context.resources.getColor(R.color.color_ffbdbdbd)
            tvName.solid= context.resources.getColor(R.color.white)
        }
    }
}
