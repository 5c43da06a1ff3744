/*
 * Binds paged notices: time, title, synopsis, type name, an unread dot and an icon picked by
 * notice type.
 */
package com.cybevia.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.NoticeBean

class NoticeListAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_notice_layout),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(R.id.tv_time,item.createTime)
        holder.setText(R.id.tv_name,item.noticeTitle)
        holder.setText(R.id.tv_content,item.synopsis)
        // toBoolean turns isRead into true only for "true", ignoring case. That hides the dot. Any
        // other text, such as "1", leaves the dot visible.
        holder.setGone(R.id.view_point, item.isRead.toBoolean())
        holder.getView<TextView>(R.id.tv_type).text=item.noticeTypeName
        // Only "1" and "2" have their own icons; every other type shows the generic one.
        if (item.noticeType=="1"){
            holder.setImageResource(R.id.iv_icon,R.mipmap.message_notice_icon)
        }else if (item.noticeType=="2"){
            holder.setImageResource(R.id.iv_icon,R.mipmap.message_fuli_icon)
        }else{
            holder.setImageResource(R.id.iv_icon,R.mipmap.message_qita_icon)
        }
    }
}
