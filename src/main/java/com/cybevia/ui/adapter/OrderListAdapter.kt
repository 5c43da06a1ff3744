/*
 * Shows VIP purchase records: product name, time, price with a "￥" prefix, and a status label
 * whose text and color come from tradeState.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.VipRecordBean

class OrderListAdapter : BaseQuickAdapter<VipRecordBean, BaseViewHolder>(R.layout.item_order_list_layout) {
    override fun convert(holder: BaseViewHolder, item: VipRecordBean) {
        holder.setText(R.id.tv_name,item.productName)
        holder.setText(R.id.tv_time,item.createTime)
        holder.setText(R.id.tv_money,"￥${item.price}")
        val status= item.tradeState
        // Codes "0" to "3" map to pending, paid, refunded and timed out; "2" and "3" share a grey.
        // Any other code sets nothing, so a recycled row keeps the status text and color of the
        // row it last showed.
        when(status){
            "0"->{
                holder.setText(R.id.tv_status,"待支付")
                holder.setTextColor(R.id.tv_status,context.resources.getColor(R.color.color_fffa5151))
            }
            "1"->{
                holder.setText(R.id.tv_status,"支付成功")
                holder.setTextColor(R.id.tv_status,context.resources.getColor(R.color.color_ff30c0ff))
            }
            "2"->{
                holder.setText(R.id.tv_status,"已退款")
                holder.setTextColor(R.id.tv_status,context.resources.getColor(R.color.color_ffbdbdbd))
            }
            "3"->{
                holder.setText(R.id.tv_status,"已超时")
                holder.setTextColor(R.id.tv_status,context.resources.getColor(R.color.color_ffbdbdbd))
            }
        }
    }
}
