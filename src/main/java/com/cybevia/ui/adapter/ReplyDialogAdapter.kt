/*
 * Renders comment rows for a comment dialog that supports loading more. Each row shows the name,
 * content, time, like count, avatar, like icon and a membership badge beside the name. The init
 * block registers tv_reply and tv_likes as child click views, so the host's child-click listener
 * receives taps on them. The payload overload of convert repaints only the like count and icon.
 * This lets a like change refresh one row without rebinding its text and avatar.
 */
package com.cybevia.ui.adapter

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.DramaCommentBean
import com.cybevia.utils.GlideUtils

class ReplyDialogAdapter : BaseQuickAdapter<DramaCommentBean, BaseViewHolder>(R.layout.item_comment_dialog_layout),
    LoadMoreModule {
    /**
     * The host must assign this before any read, because reading a lateinit property before
     * assignment throws. Nothing in this class invokes it.
     */
    lateinit var callBack: ((dramaCommentBean: DramaCommentBean) -> Unit)
    init {
        addChildClickViewIds(R.id.tv_reply,R.id.tv_likes)
    }
    override fun convert(holder: BaseViewHolder, item: DramaCommentBean) {
        holder.setText(R.id.tv_name,item.userName)
        // For replies, the prefix naming the replied-to user is coloured over the range 0 to
        // replyStr.length. For example, with replyMemberUsername "Ann" the prefix "回复Ann：" has
        // length 6, so characters 0 to 5 take color_65baf3 and the content keeps the default
        // colour.
        if(item.replyLevel=="2"){//子评论
            val labelContent =
                holder.getView<TextView>(R.id.tv_content)
            val replyStr = "回复${item.replyMemberUsername}："
            val tv_main_labelStr = SpannableStringBuilder(replyStr+item.content)
            tv_main_labelStr.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_65baf3
                    )
                ), 0, replyStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            labelContent.text = tv_main_labelStr
        }else{//一级评论
            holder.setText(R.id.tv_content,item.content)
        }

        holder.setText(R.id.tv_time,item.createTime)
        holder.setText(R.id.tv_likes,item.likeCount.toString())

        GlideUtils.loadCircleAvatar(context, holder.getView<ImageView>(R.id.iv_avatar), item.avatar)
        // An isLink() value of 1 selects comment_dialog_likeed_icon. Any other value selects
        // comment_dialog_like_icon.
        val drawableLeft: Drawable? = ContextCompat.getDrawable(context, if (item.isLink()==1)  R.mipmap.comment_dialog_likeed_icon else R.mipmap.comment_dialog_like_icon)
        holder.getView<TextView>(R.id.tv_likes).setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)

        // Every branch sets the end drawable, and the else branch clears it. This is needed
        // because a recycled view would otherwise keep the badge from an earlier row. For
        // identities 2 and 3, an isForeverVip() value of 1 replaces the level badge with
        // comment_item_forever.
        when (item.memberIdentity) { //用户身份 2=普通vip；3=SVIP
            2 -> {
                val drawableBelow: Drawable? = ContextCompat.getDrawable(context, if (item.isForeverVip()==1)  R.mipmap.comment_item_forever else R.mipmap.comment_item_vip)
                holder.getView<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(null, null, drawableBelow, null)
            }
            3 -> {
                val drawableBelow: Drawable? = ContextCompat.getDrawable(context, if (item.isForeverVip()==1)  R.mipmap.comment_item_forever else R.mipmap.comment_item_svip)
                holder.getView<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(null, null, drawableBelow, null)
            }
            else -> {
                holder.getView<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }


    }

    override fun convert(
        holder: BaseViewHolder,
        item: DramaCommentBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // A non-empty payload repaints the like count and icon exactly as convert does. Name,
        // content, badge and avatar are left untouched.
        if (payloads.isNotEmpty()) {
            holder.setText(R.id.tv_likes,item.likeCount.toString())
            val drawableLeft: Drawable? = ContextCompat.getDrawable(context, if (item.isLink()==1)  R.mipmap.comment_dialog_likeed_icon else R.mipmap.comment_dialog_like_icon)
            holder.getView<TextView>(R.id.tv_likes).setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)
        }

    }
}
