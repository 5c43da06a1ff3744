/*
 * Binds each option's label into item_pb_list_dialog_layout and highlights the chosen ones by text
 * colour.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.OrderDataVosBean

class DialogBdListAdapter : BaseQuickAdapter<OrderDataVosBean, BaseViewHolder>(R.layout.item_pb_list_dialog_layout){

    override fun convert(holder: BaseViewHolder, item: OrderDataVosBean) {
        holder.setText(R.id.tv_name, item.label)
        // The colour is set for both states, so a recycled row never keeps a previous highlight;
        // isChoose true gives color_EE6B70.
        holder.setTextColor(R.id.tv_name, context.resources.getColor(if (item.isChoose) R.color.color_EE6B70 else R.color.color_0b1526))
    }
}
