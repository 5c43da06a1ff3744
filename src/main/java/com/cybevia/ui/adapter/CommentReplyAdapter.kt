/*
 * Builds one styled line per reply in tv_name: the author, optionally "回复" plus the replied-to
 * user, then the content. The name segments get color_ff9a9ddc with no underline through
 * ClickableSpans. Their onClick bodies are empty, so the spans change only how the names look.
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

class CommentReplyAdapter : BaseQuickAdapter<DramaCommentBean, BaseViewHolder>(R.layout.item_reply1) {


    override fun convert(holder: BaseViewHolder, item: DramaCommentBean) {
        val textView = holder.getView<TextView>(R.id.tv_name)
        // The string comparison means only "2" selects the reply-to-reply form; other values, null
        // included, use the name-then-content form. Each setClickSpan styles only the segment
        // appended just before it, leaving "回复" and the content unstyled.
        if (item.replyLevel == "2") {
            // Only an empty userName is swapped for the literal "aaa"; null does not match.
            textView.text = SpanUtils().append(if (item.userName == "") "aaa" else item.userName)
                .setClickSpan(object : ClickableSpan() {
                    // No-op click: the span exists for its draw state.
                    override fun onClick(widget: View) {}
                    override fun updateDrawState(ds: TextPaint) {
                        // The colour is resolved from context on every draw.
                        ds.color = ContextCompat.getColor(context, R.color.color_ff9a9ddc)
                        ds.isUnderlineText = false
                    }
                }).append("回复").append("${item.replyMemberUsername}：")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {}
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(context, R.color.color_ff9a9ddc)
                        ds.isUnderlineText = false
                    }
                }).append(item.content).create()
        } else {
            textView.text = SpanUtils().append("${item.userName}：")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {}
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(context, R.color.color_ff9a9ddc)
                        ds.isUnderlineText = false
                    }
                }).append(item.content).create()
        }
    }
}
