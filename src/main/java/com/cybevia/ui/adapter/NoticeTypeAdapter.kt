/*
 * Shows notice type tabs. The checked item gets bold text and shows its iv_1 marker.
 */
package com.cybevia.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.NoticeTypeBean

class NoticeTypeAdapter : BaseQuickAdapter<NoticeTypeBean, BaseViewHolder>(R.layout.item_notice_type_layout),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NoticeTypeBean) {
        // Unchecked rows set the marker to gone and the text to the default typeface, so a
        // recycled view never keeps an old selection.
        holder.setGone(R.id.iv_1, !item.isCheck)
        val tv =holder.getView<TextView>(R.id.item_notice_tag)
        tv.text=item.noticeTypeName
        if (item.isCheck){
            tv.typeface=Typeface.DEFAULT_BOLD
        }else{
            tv.typeface=Typeface.DEFAULT
        }
    }
}
