/*
 * Renders each reply as a single styled line in tv_name. The line is the author's name, optionally
 * followed by "回复" and the replied-to user, then the content. The ClickableSpans only recolour the
 * names and drop the underline; their onClick bodies are empty, so tapping a name does nothing.
 */
package com.cybevia.ui.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.DramaCommentBean

class CommentDialogItemReplyAdapter : BaseQuickAdapter<DramaCommentBean, BaseViewHolder>(R.layout.comment_dialog_item_reply_layout_) {


    override fun convert(holder: BaseViewHolder, item: DramaCommentBean) {
        val textView = holder.getView<TextView>(R.id.tv_name)
        // The string comparison means only "2" selects the reply-to-reply form; any other value,
        // null included, uses the name-then-content form. SpanUtils applies setClickSpan to the
        // segment appended just before it, so "回复" and the content keep the default style.
        if (item.replyLevel == "2") {
            // Only an empty name is replaced by the literal "aaa"; a null name does not match and
            // is appended as is.
            textView.text = SpanUtils().append(if (item.userName == "") "aaa" else item.userName)
                .setClickSpan(object : ClickableSpan() {
                    // Empty click handler: the span is used for styling only.
                    override fun onClick(widget: View) {}
                    override fun updateDrawState(ds: TextPaint) {
                        // The colour is resolved from context each time the span is drawn.
                        ds.color = ContextCompat.getColor(context, R.color.color_EE6B70)
                        ds.isUnderlineText = false
                    }
                }).append("回复").append("${item.replyMemberUsername}：")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {}
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(context, R.color.color_EE6B70)
                        ds.isUnderlineText = false
                    }
                }).append(item.content).create()
        } else {
            textView.text = SpanUtils().append("${item.userName}：")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {}
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(context, R.color.color_EE6B70)
                        ds.isUnderlineText = false
                    }
                }).append(item.content).create()
        }

    }
}
