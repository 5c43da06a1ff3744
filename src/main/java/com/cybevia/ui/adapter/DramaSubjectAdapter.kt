/*
 * Binds RadioSubjectBean entries into subject cards with title, synopsis, collect count, the
 * number of dramas in the subject and a rounded cover, while LoadMoreModule lets the list page in
 * more subjects.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.utils.GlideUtils

class DramaSubjectAdapter : BaseQuickAdapter<RadioSubjectBean, BaseViewHolder>(R.layout.item_drama_subject),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RadioSubjectBean) {
        holder.setText(R.id.tv_subject_title,item.subjectName)
        holder.setText(R.id.tv_desc,item.synopsis)
        // A null collectNum hides both the count and its icon iv_tag2, and any non-null value,
        // even an empty one, shows them.
        holder.setGone(R.id.tv_collect,if (item.collectNum == null)true else false)
        holder.setGone(R.id.iv_tag2,if (item.collectNum == null)true else false)
        holder.setText(R.id.tv_collect,item.collectNum)
        // dramaInfoVoList must be non-null and only its size is shown, so three dramas display as
        // "3".
        val list = item.dramaInfoVoList!!
        holder.setText(R.id.tv_count1,list.size.toString())
        GlideUtils.loadImageRound(context,holder.getView(R.id.iv_cover),item.firstCoverImgUrl,8)
    }
}
