/*
 * Binds each ArticleBean into the item_in row: the title, view count, share count and synopsis go
 * into text views, and the cover image is loaded with a corner value of 8. LoadMoreModule lets the
 * host list page in more articles.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.ArticleBean
import com.cybevia.utils.GlideUtils

class InAdapter : BaseQuickAdapter<ArticleBean, BaseViewHolder>(R.layout.item_in),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ArticleBean) {
        holder.setText(R.id.item_tv_title,item.articleTitle)
        holder.setText(R.id.tv_count,item.viewNum)
        holder.setText(R.id.tv_share,item.shareNum)
        holder.setText(R.id.item_tv_desc,item.synopsis)
        GlideUtils.loadImageRound(context, holder.getView<ImageView>(R.id.item_iv),item.coverImgUrl,8)
    }
}
