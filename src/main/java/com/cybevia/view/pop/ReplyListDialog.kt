/*
 * Popup of one comment thread, [mHeight] tall. On open it loads the comment with
 * dramaCommentDetail, and the observer fills one list whose first row is the comment itself and
 * whose other rows are its replies. Sending calls replyComment, and a successful reply is appended
 * to the list. Tapping a row's like count calls commentLike, and the answer updates that row. The
 * title counts replies only, so it shows the row count minus one each time it is set.
 */
package com.cybevia.view.pop

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.ui.adapter.ReplyDialogAdapter
import com.cybevia.viewmodel.request.RequestHomeModel

/** 回复列表：the comment [commentId] first, then its replies; reply to it, like any row. [mHeight] is the popup's height. */
class ReplyListDialog(val mActivity: AppCompatActivity, val mHeight: Int, val commentId: String) :
    BaseDialogViewModel<RequestHomeModel>(mActivity) {
    private val replyAdapter = ReplyDialogAdapter()
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val etContent by lazy { findViewById<EditText>(R.id.et_content) }
    /**
     * This is the row whose like request was sent last. The like observer reads it to know which
     * row to update.
     */
    private var likePosition = 0

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = replyAdapter
        }
        // Any child click other than the like count just opens the keyboard on the reply field.
        // Replies always go to [commentId], never to the tapped row.
        replyAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_likes) {
                likePosition = position
                mViewModel.commentLike(replyAdapter.data[position].commentId)
            } else {
                KeyboardUtils.showSoftInput(etContent)
            }
        }
        findViewById<SuperTextView>(R.id.tv_send).setOnClickListener {
            val content = etContent.text.toString().trim()
            // The content is trimmed first, so input made only of spaces shows the prompt and
            // sends nothing.
            if (content.isEmpty()) ToastUtils.showShort("请输入回复内容") else mViewModel.replyComment(commentId, content)
        }
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { dismiss() }
        mViewModel.dramaCommentDetail(commentId)
    }

    override fun createObserver() {
        mViewModel.dramaCommentDetailResult.observe(this) { state ->
            parseState(state, {
                val replies = it.replyList ?: arrayListOf()
                tvTitle.text = "${replies.size}条回复"
                replyAdapter.setList(listOf(it) + replies)
            }, { ToastUtils.showShort(it.errorMsg) })
        }
        mViewModel.replyCommentResult.observe(this) { state ->
            parseState(state, {
                etContent.setText("")
                KeyboardUtils.hideSoftInput(etContent)
                replyAdapter.addData(it)
                // One row is the comment itself. A comment with 3 replies was 4 rows; after adding
                // a reply it is 5 rows and the title shows 4条回复.
                tvTitle.text = "${replyAdapter.data.size - 1}条回复"
            }, { ToastUtils.showShort(it.errorMsg) })
        }
        mViewModel.commentLikeResult.observe(this) { state ->
            parseState(state, {
                val bean = replyAdapter.data[likePosition]
                // An answer of 1 marks the row liked and adds one to its count. Any other answer
                // unmarks it and takes one off.
                bean.link = if (it == 1) 1 else 0
                bean.likeCount += if (it == 1) 1 else -1
                // The "like" payload reaches the adapter's payload bind; an adapter that ignores
                // payloads rebinds the whole row.
                replyAdapter.notifyItemChanged(likePosition, "like")
            })
        }
    }

    override fun getPopupHeight() = mHeight

    override fun getImplLayoutId() = R.layout.drama_reply_bottom_pop
}
