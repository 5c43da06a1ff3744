/*
 * Binds comments into item_comment_dialog_layout rows of a paged list, each with up to two inline
 * replies rendered by CommentDialogItemReplyAdapter. Tapping tv_reply_num passes the parent
 * comment to callBack, while tv_reply and tv_likes taps go through the base adapter's child-click
 * listener. A rebind that carries a payload is handled by the payload overload, which refreshes
 * only the like count and icon. This lets a like toggle update the row without rebuilding the
 * nested reply list.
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
import com.cybevia.utils.GlideUtils

class CommentDialogAdapter : BaseQuickAdapter<DramaCommentBean, BaseViewHolder>(R.layout.item_comment_dialog_layout),
    LoadMoreModule {

    /**
     * Read only when tv_reply_num is tapped, so setCallBack must be called first or the lateinit
     * access throws.
     */
    private lateinit var callBack: ((DramaCommentBean) -> Unit)
    fun setCallBack(callBack: (DramaCommentBean) -> Unit) { this.callBack = callBack }

    init {
        // tv_reply_num is not listed here; it gets its own listener in convert.
        addChildClickViewIds(R.id.tv_reply, R.id.tv_likes)
    }

    override fun convert(holder: BaseViewHolder, item: DramaCommentBean) {
        holder.setText(R.id.tv_name, item.userName)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_likes, item.likeCount.toString())
        GlideUtils.loadCircleAvatar(context, holder.getView(R.id.iv_avatar), item.avatar)
        // cl_reply hides only for a non-null, empty list. A null replyList binds as no replies
        // below.
        holder.setGone(R.id.cl_reply, item.replyList != null && item.replyList!!.isEmpty())
        val adapter = CommentDialogItemReplyAdapter()
        holder.getView<RecyclerView>(R.id.rv_reply).init(LinearLayoutManager(context), adapter)
        // The listener is replaced on every bind, so it always captures the comment currently
        // shown in the row.
        holder.getView<TextView>(R.id.tv_reply_num).setOnClickListener {
            callBack(item)
        }
        // Only the first two replies are shown inline; the rest are reached through tv_reply_num
        if ((item.replyList?.size ?: 0) > 2) {
            holder.setGone(R.id.tv_reply_num, false)
            // replyNum is shown as the total, independent of how many replies the list holds.
            holder.setText(R.id.tv_reply_num, "共" + item.replyNum + "条回复")
            adapter.setList(item.replyList!!.subList(0, 2))
        } else {
            holder.setGone(R.id.tv_reply_num, true)
            adapter.setList(item.replyList)
        }
        // The liked and unliked icons are drawn left of the count. The same choice is repeated in
        // the payload overload, so the two must stay in step.
        val drawable = ContextCompat.getDrawable(context, if (item.isLink == 1)
            R.mipmap.comment_dialog_likeed_icon else R.mipmap.comment_dialog_like_icon)
        holder.getView<TextView>(R.id.tv_likes)
            .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // Unlike CommentAdapter, both identity 2 and identity 3 use the single
        // comment_item_forever badge when isForeverVip is 1. Otherwise they show vip or svip; 1
        // and unknown values show no badge.
        holder.getView<TextView>(R.id.tv_name)
            .setCompoundDrawablesWithIntrinsicBounds(
                null, null, when (item.memberIdentity) {
                    1 -> {
                        null
                    }

                    2 -> {
                        ContextCompat.getDrawable(
                            context, if (item.isForeverVip != 1) {
                                R.mipmap.comment_item_vip
                            } else {
                                R.mipmap.comment_item_forever
                            }
                        )
                    }

                    3 -> {
                        ContextCompat.getDrawable(
                            context, if (item.isForeverVip != 1) {
                                R.mipmap.comment_item_svip
                            } else {
                                R.mipmap.comment_item_forever
                            }
                        )
                    }

                    else -> {
                        null
                    }
                }, null
            )
    }

    /**
     * When a change is notified with a payload, the base adapter binds through this overload
     * rather than the full convert. Only the like views are touched here.
     */
    override fun convert(holder: BaseViewHolder, item: DramaCommentBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // An empty payload list leaves the row unchanged here. A non-empty one, for example after
        // isLink and likeCount were updated, rewrites just tv_likes.
        if (payloads.isNotEmpty()) {
            holder.setText(R.id.tv_likes, item.likeCount.toString())
            val drawable = ContextCompat.getDrawable(
                context, if (item.isLink == 1)
                    R.mipmap.comment_dialog_likeed_icon else R.mipmap.comment_dialog_like_icon
            )
            holder.getView<TextView>(R.id.tv_likes)
                .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }
}
