/*
 * Binds each problem-feedback row with its problemClassName, the text of its last reply, and a
 * status label whose text and colour depend on state. The payload overload calls super and adds no
 * binding of its own.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.ProblemFeedBackListBean

class QuestionListAdapter :
    BaseQuickAdapter<ProblemFeedBackListBean, BaseViewHolder>(R.layout.item_question_list_layout) {
    override fun convert(
        holder: BaseViewHolder,
        item: ProblemFeedBackListBean
    ) {
        holder.setText(R.id.tv_name,item.problemClassName)
        // tv_time shows the content of the last reply in the list, and is cleared when there
        // are no replies.
        if (item.replyVoList!!.isNotEmpty()){
            // Index size-1 selects the last element; for example, with three replies, element 2's
            // replyContent is shown.
            holder.setText(R.id.tv_time,item.replyVoList!![item.replyVoList!!.size-1].replyContent)
        }else{
            holder.setText(R.id.tv_time,"")
        }
        // Only state 0 gets the in-progress text in color_ff9797. Every other value, including
        // unknown ones, gets the handled text in color_8580D5.
        if (item.state==0){
            holder.setText(R.id.tv_comment,"处理中")
            holder.setTextColor(R.id.tv_comment,context.resources.getColor(R.color.color_ff9797))
        }else{
            holder.setText(R.id.tv_comment,"已处理")
            holder.setTextColor(R.id.tv_comment,context.resources.getColor(R.color.color_8580D5))

        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ProblemFeedBackListBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) {

        }

    }
}
