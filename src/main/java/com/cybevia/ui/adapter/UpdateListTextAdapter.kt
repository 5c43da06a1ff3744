/*
 * Renders each HomeFunBean name as a tab-like item where only isChoose changes the output,
 * toggling the underline view and fake bold on the text.
 */
package com.cybevia.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.HomeFunBean

class UpdateListTextAdapter :
    BaseQuickAdapter<HomeFunBean, BaseViewHolder>(R.layout.item_recyclerview_line_layout) {
    override fun convert(holder: BaseViewHolder, item: HomeFunBean) {
        holder.setText(R.id.tv_name, item.name)
        val tvChoose: TextView = holder.getView<TextView>(R.id.tv_name)
        if (item.isChoose) {
            // Both branches set the same color and 16 sp size, so every text attribute is
            // reassigned on each bind and a recycled view keeps nothing from its previous item.
            tvChoose.setTextColor(context!!.resources.getColor(R.color.color_ff201f25))
            tvChoose.textSize = 16f
            tvChoose.paint.isFakeBoldText = true
            holder.setVisible(R.id.tv_line, true)
        } else {
            holder.setVisible(R.id.tv_line, false)
            tvChoose.setTextColor(context!!.resources.getColor(R.color.color_ff201f25))
            tvChoose.textSize = 16f
            tvChoose.paint.isFakeBoldText = false
        }
    }
}
