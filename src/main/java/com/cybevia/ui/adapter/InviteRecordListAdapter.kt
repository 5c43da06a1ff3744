/*
 * Lists invite reward records. Each row shows its day count as SVIP days, its creation time, and a
 * receive button styled by status. Taps on the button reach the host as child clicks.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.InviteRecordListBean

class InviteRecordListAdapter :
    BaseQuickAdapter<InviteRecordListBean, BaseViewHolder>(R.layout.item_invite_record_list) {

    init {
        // Registering tv_receive makes the base adapter send its taps to the child-click listener
        // instead of the row click, so the host can handle claiming.
        addChildClickViewIds(R.id.tv_receive)
    }

    override fun convert(holder: BaseViewHolder, item: InviteRecordListBean) {
        holder.setText(R.id.tv_content, "${item.dayNum}天SVIP")
        holder.setText(R.id.tv_time, item.createTime)
        val tvReceive = holder.getView<SuperTextView>(R.id.tv_receive)
        // Only status 0 gets the "领取" label and the active colors. Every other value, unknown ones
        // included, gets the "已领取" label and grey colors.
        if (item.status==0){
            tvReceive.text="领取"
            tvReceive.solid=context.resources.getColor(R.color.color_FE8424)
            tvReceive.setTextColor(context.resources.getColor(R.color.color_101010))
            holder.setTextColor(R.id.tv_content, context.resources.getColor(R.color.color_101010))
            holder.setTextColor(R.id.tv_time, context.resources.getColor(R.color.color_101010))
        }else{
            tvReceive.text="已领取"
            tvReceive.solid=context.resources.getColor(R.color.color_BBBBBB)
            tvReceive.setTextColor(context.resources.getColor(R.color.color_686868))
            holder.setTextColor(R.id.tv_content, context.resources.getColor(R.color.color_686868))
            holder.setTextColor(R.id.tv_time, context.resources.getColor(R.color.color_686868))
        }
    }
}
