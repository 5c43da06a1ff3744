/*
 * Fills each feedback row with the bean's detailContent, createTime and planStateStr, plus a count
 * of its replies.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.ProblemFeedBackListBean

class QiuJvAdapter :BaseQuickAdapter<ProblemFeedBackListBean, BaseViewHolder>(R.layout.item_new_qiujv_fragment_layout){
    override fun convert(holder: BaseViewHolder, item: ProblemFeedBackListBean) {
        holder.setText(R.id.tv_name,item.detailContent)
        holder.setText(R.id.tv_time,item.createTime)
        holder.setText(R.id.tv_status,item.planStateStr)
        // The count is replyVoList.size shown as text, so replyVoList must be non-null for every
        // bound item.
        holder.setText(R.id.tv_num,item.replyVoList.size.toString())
    }

}
