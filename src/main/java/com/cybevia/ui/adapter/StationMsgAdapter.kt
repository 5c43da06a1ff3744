/*
 * Binds each station message into its row: the creation time as text, the logo as a circular
 * avatar with a fallback image, and the message body rendered as rich content in a web view.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.StationMsgBean
import com.cybevia.utils.GlideUtils
import com.cybevia.view.RichTextWebView

class StationMsgAdapter :
    BaseQuickAdapter<StationMsgBean, BaseViewHolder>(R.layout.item_station_msg_layout) {
    override fun convert(holder: BaseViewHolder, item: StationMsgBean) {
        holder.setText(R.id.tv_time,item.createTime)
        GlideUtils.loadCircleAvatar(
            context, holder.getView(R.id.iv_image),
            item.logoImg, R.mipmap.tangshe_logo
        )
        holder.getView<RichTextWebView>(R.id.tv_name).load(item.msgContent)

    }
}
