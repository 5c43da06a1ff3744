/*
 * Fills one search-result row per drama with its title, episode count, synopsis and a cover image
 * with rounded corners loaded through GlideUtils.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.utils.GlideUtils

/**
 *搜索点击跳转的搜索结果列表
 */
class DramaSearchClickResultAdapter :
        BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_search_click_result_layout),
        LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.tv_title, item.name)
        // A state equal to "1" uses the "共" (total) wording for the episode count. Any other
        // value, null included, uses the "更新至" (updated to) wording.
        holder.setText(R.id.tv_num, if(item.state=="1"){
            "共"
        }else{
            "更新至"
        } + "${item.dramaSeriesTotal}集")
        holder.setText(R.id.tv_desc, item.synopsis)
        GlideUtils.loadImageRound(context, holder.getView<ImageView>(R.id.iv_image), item.coverImgUrl, 8)
    }
}
