/*
 * Loads one comment and its replies through RequestHomeModel and shows them in a single list whose
 * row 0 is the comment itself. Taps on a row either like it or make it the reply target; the send
 * button posts to replyId, which falls back to commentId after each successful reply. Results
 * arrive through the three observers in createObserver: a new reply reloads the whole detail,
 * while a like patches a single row in place.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityCommentDetailBinding
import com.cybevia.ext.init
import com.cybevia.ui.adapter.ReplyDialogAdapter
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 评论详情 ("commentId"): the comment first, then its replies. A reply goes to the comment, or to the reply
 * whose 回复 was tapped; any row can be liked. A change sets CacheUtil.commentDetailChanged.
 */
class CommentDetailActivity : BaseActivity<BaseViewModel, ActivityCommentDetailBinding>() {
    private val requestHomeModel by lazy { RequestHomeModel() }
    private val replyAdapter by lazy { ReplyDialogAdapter() }
    private var commentId = ""
    /**
     * Target of the next reply: commentId by default, or a row's commentId once that row's reply
     * control is tapped.
     */
    private var replyId = ""
    /**
     * Row index stored just before commentLike is called; the like result is applied to this row.
     */
    private var likePosition = 0

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        commentId = intent.getStringExtra("commentId") ?: ""
        replyId = commentId
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvList.init(LinearLayoutManager(this), replyAdapter)
        // Any child click other than tv_likes is treated as 回复, since only that id is checked.
        replyAdapter.setOnItemChildClickListener { _, view, position ->
            if (!isLogin()) return@setOnItemChildClickListener
            val bean = replyAdapter.data[position]
            if (view.id == R.id.tv_likes) {
                likePosition = position
                requestHomeModel.commentLike(bean.commentId)
            } else {
                replyId = bean.commentId
                mDatabind.etContent.hint = "回复${bean.userName}："
                KeyboardUtils.showSoftInput(mDatabind.etContent)
            }
        }
        mDatabind.tvSend.setOnClickListener {
            val content = mDatabind.etContent.text.toString().trim()
            if (content.isEmpty()) ToastUtils.showShort("请输入回复内容")
            else if (isLogin()) requestHomeModel.replyComment(replyId, content)
        }
        requestHomeModel.dramaCommentDetail(commentId)
    }

    private fun isLogin(): Boolean {
        if (!CacheUtil.isLogin()) {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
        }
        // Read again after the login screen is started, so the caller goes on only when a session
        // already existed.
        return CacheUtil.isLogin()
    }

    override fun createObserver() {
        requestHomeModel.dramaCommentDetailResult.observe(this) { state ->
            parseState(state, {
                val replies = it.replyList ?: arrayListOf()
                mDatabind.tvToolbarTitle.text = "${replies.size}条回复"
                // The comment itself is prepended as row 0, so adapter positions include it while
                // the title counts only replies: 3 replies give 4 rows and 3条回复.
                replyAdapter.setList(listOf(it) + replies)
            }, { ToastUtils.showShort(it.errorMsg) })
        }
        requestHomeModel.replyCommentResult.observe(this) { state ->
            parseState(state, {
                CacheUtil.commentDetailChanged = true
                mDatabind.etContent.setText("")
                mDatabind.etContent.hint = "回复评论…"
                // Resets the target so the next send replies to the comment again.
                replyId = commentId
                KeyboardUtils.hideSoftInput(mDatabind.etContent)
                requestHomeModel.dramaCommentDetail(commentId)
            }, { ToastUtils.showShort(it.errorMsg) })
        }
        requestHomeModel.commentLikeResult.observe(this) { state ->
            parseState(state, {
                CacheUtil.commentDetailChanged = true
                val bean = replyAdapter.data[likePosition]
                // A result of 1 means liked and anything else means unliked; e.g. a likeCount of 5
                // becomes 6 on 1 and 4 otherwise.
                bean.link = if (it == 1) 1 else 0
                bean.likeCount += if (it == 1) 1 else -1
                replyAdapter.notifyItemChanged(likePosition, "like")
            }, { ToastUtils.showShort(it.errorMsg) })
        }
    }
}
