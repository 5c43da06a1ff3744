/*
 * Binds each comment bean into an item_comment_layout row of a paged list, filling in the author,
 * text, time, like state, avatar and a name badge. Each row holds a nested CommentReplyAdapter
 * that shows at most two replies. Tapping one of those replies passes that reply's bean to
 * callBack. Taps on the IDs registered in init go to the base adapter's child-click listener. The
 * more icon appears only on comments whose memberId matches the cached user's.
 */
package com.cybevia.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.DramaCommentBean
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils

class CommentAdapter : BaseQuickAdapter<DramaCommentBean, BaseViewHolder>(R.layout.item_comment_layout),
    LoadMoreModule {

    init {
        // Only IDs listed here reach the base adapter's item-child click listener; a new tappable
        // view in the layout must be added to this list.
        addChildClickViewIds(R.id.tv_content, R.id.iv_zan, R.id.iv_com, R.id.tv_count, R.id.iv_more)
    }

    /**
     * Read only when a nested reply is tapped, so setCallBack must run before the first tap or the
     * lateinit access throws.
     */
    private lateinit var callBack: ((DramaCommentBean) -> Unit)
    fun setCallBack(callBack: (DramaCommentBean) -> Unit) { this.callBack = callBack }

    override fun convert(holder: BaseViewHolder, item: DramaCommentBean) {
        holder.setText(R.id.tv_name, item.userName)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_zan_count, item.likeCount.toString())
        // A null replyList binds as an empty one: it shows "0" and hides v_reply.
        holder.setText(R.id.tv_comment_count, item.replyList.orEmpty().size.toString() + "")
        GlideUtils.loadCircleAvatar(context, holder.getView(R.id.item_iv), item.avatar)
        holder.setGone(R.id.v_reply, item.replyList.orEmpty().isEmpty())
        // A fresh reply adapter is built on every bind, so a recycled holder's nested list and
        // click lambda refer only to the comment bound now.
        val adapter = CommentReplyAdapter()
        holder.getView<RecyclerView>(R.id.rv_reply).init(LinearLayoutManager(context), adapter)
        // The third lambda argument indexes the nested adapter's data, so the callback receives
        // the tapped reply, not the parent comment.
        adapter.setNbOnItemClickListener {_,_, i ->
            callBack(adapter.data[i])
        }
        // Only the first two replies are shown inline; the rest are reached through tv_count
        if (item.replyList.orEmpty().size > 2) {
            // For example, with 5 replies: tv_count shows the total and the nested list gets items
            // 0 and 1. The !! below cannot fail because orEmpty() gives a null list size 0.
            holder.setGone(R.id.tv_count, false)
            // The total comes from replyNum, not the list size, so it can differ from the number
            // of replies loaded.
            holder.setText(R.id.tv_count, "共" + item.replyNum + "条回复，点击查看")
            adapter.setList(item.replyList!!.subList(0, 2))
        } else {
            holder.setGone(R.id.tv_count, true)
            adapter.setList(item.replyList.orEmpty())
        }
        // Only an isLink of exactly 1 picks the zan_yes icon and the red count colour; any other
        // value gives zan_no and black.
        holder.setImageResource(
            R.id.iv_zan,
            if (item.isLink == 1) R.mipmap.comment_zan_yes else R.mipmap.comment_zan_no
        )
        holder.setTextColor(
            R.id.tv_zan_count,
            ContextCompat.getColor(
                context, if (item.isLink == 1) R.color.color_ffd93434 else R.color.black
            )
        )
        // Both ids are compared as strings; iv_more is hidden whenever they differ.
        holder.setGone(R.id.iv_more, item.memberId != CacheUtil.getUser().memberId.toString())
        // memberIdentity picks the badge after the name. 1 and unknown values get none; 2 gets vip
        // and 3 gets svip, each with a forever variant when isForeverVip is 1.
        holder.getView<TextView>(R.id.tv_name)
            .setCompoundDrawablesWithIntrinsicBounds(
                null, null, when(item.memberIdentity){
                    1 -> {
                        null
                    }

                    2 -> {
                        ContextCompat.getDrawable(
                            context, if (item.isForeverVip == 1) {
                                R.mipmap.comment_item_forever_vip
                            } else {
                                R.mipmap.comment_item_vip
                            }
                        )
                    }

                    3 -> {
                        ContextCompat.getDrawable(
                            context, if (item.isForeverVip == 1) {
                                R.mipmap.comment_item_forever_svip
                            } else {
                                R.mipmap.comment_item_svip
                            }
                        )
                    }
                    else-> {
                        null
                    }
                }, null
            )
    }
}
