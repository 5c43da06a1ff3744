/*
 * Shows problem categories as tags. Each bean's isChoose picks a highlighted or plain fill and
 * stroke. The selection lives in the beans, so the caller must flip isChoose and refresh the rows.
 * The class is open so it can be subclassed.
 */
package com.cybevia.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.ProblemClassBean

open class NewProblemClassListAdapter : BaseQuickAdapter<ProblemClassBean, BaseViewHolder>(R.layout.item_feedback_class_new_layout) {
    override fun convert(holder: BaseViewHolder, item: ProblemClassBean) {
        val tvTag = holder.getView<SuperTextView>(R.id.tv_tag)
        tvTag.text=item.problemClassName
        if (item.isChoose){
            tvTag.solid=ContextCompat.getColor(context, R.color.color_FFE48C)
            tvTag.strokeColor=ContextCompat.getColor(context, R.color.color_ff201f25)
        }else{
            tvTag.solid=ContextCompat.getColor(context, R.color.color_F6F7F9)
            tvTag.strokeColor=ContextCompat.getColor(context, R.color.color_ffbdbdbd)
        }
    }
}
