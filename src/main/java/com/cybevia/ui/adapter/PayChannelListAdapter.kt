/*
 * Lists payment channels. payType sets the label and the icon, channelName fills the channel text,
 * and isChoose picks the check image. The constructor can take a starting list.
 */
package com.cybevia.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.PayChannelListBean

class PayChannelListAdapter(data: MutableList<PayChannelListBean>? = null) : BaseQuickAdapter<PayChannelListBean, BaseViewHolder>(R.layout.item_channel_layout, data) {
    override fun convert(holder: BaseViewHolder, item: PayChannelListBean) {
        // Only payType "wxpay" gets the WeChat label and icon. Every other value, null or empty
        // included, shows as Alipay (支付宝).
        holder.setText(R.id.tv_pay_type,if (item.payType=="wxpay"){"微信"}else{"支付宝"})
        val drawable: Drawable? = ContextCompat.getDrawable(context, if (item.payType == "wxpay"){
            R.mipmap.ic_pay_wx
        }else{
            R.mipmap.ic_pay_ali
        }

        )
        holder.getView<TextView>(R.id.tv_pay_type).setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
        holder.setText(R.id.tv_channel,item.channelName)
        // The check image follows each bean's isChoose, so single choice depends on the caller
        // clearing the other beans and refreshing.
        holder.setImageResource(R.id.cb_check,if (item.isChoose) {
            R.mipmap.item_pay_select_yes
        } else {
            R.mipmap.item_pay_select_no
        })
    }
}
