/*
 * Binds each UpdateDateListBean to a date cell showing its weekday and its date with every "-"
 * turned into ".", and uses item_select_bg as the background when isChoose is set, otherwise
 * shape_tran_white_8dp_bg.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.UpdateDateListBean

class DramaUpdateDateAdapter : BaseQuickAdapter<UpdateDateListBean, BaseViewHolder>(R.layout.item_drama_update_date_layout){

    override fun convert(holder: BaseViewHolder, item: UpdateDateListBean) {
        holder.setText(R.id.tv_week,item.week)
        holder.getView<SuperTextView>(R.id.tv_date).setText(item.date.replace("-","."))
        holder.setBackgroundResource(R.id.cl_content,if (item.isChoose) R.drawable.item_select_bg else R.drawable.shape_tran_white_8dp_bg)
    }
}
