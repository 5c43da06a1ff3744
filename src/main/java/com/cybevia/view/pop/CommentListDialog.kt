/*
 * Shows a sized bottom popup that lists, pages, likes, replies to and adds comments for one drama
 * episode. Click handlers set in onCreate send requests through mViewModel. LiveData observers,
 * also set up there, apply each result to commentDialogAdapter and the title. The sort buttons and
 * the load-more listener share the type field, so paging keeps the current sort. Like and reply
 * results are applied to the row at currentPosition, which is the row last tapped.
 */
package com.cybevia.view.pop

import android.text.Editable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ui.adapter.CommentDialogAdapter
import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel
import com.cybevia.viewmodel.request.RequestHomeModel

/**
 * mHeight fixes the popup height. playPosition is zero-based, so 0 shows as episode 1 in the
 * title.
 */
class CommentListDialog(val mActivity: AppCompatActivity, val mHeight: Int, val dramaSeriesId: String,val playPosition:Int) : BaseDialogViewModel<RequestHomeModel>(mActivity) {
    /**
     * Index of the last tapped row. The like and reply observers write their results to this row.
     */
    private var currentPosition = 0
    /**
     * Comment count for the title. It is parsed from each list result and incremented locally
     * after a successful add.
     */
    private var total = 0
    /**
     * Sort code sent with every list request: "0" is set by the hot button and is the default, "1"
     * is set by the time button.
     */
    private var type = "0"
    private val requestAddBehaviorLogModel by lazy { RequestAddBehaviorLogModel() }

    override fun onCreate() {
        super.onCreate()
        ivCancel.setOnClickListener {
            dismiss()
        }
        tvSend.setOnClickListener {
            // Trimming means input made only of whitespace counts as empty and is rejected with a
            // toast.
            val content = etContent.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入评论内容")
            } else {
                mViewModel.addComment(dramaSeriesId, content)
            }
        }
        // Highlights the time label, dims the hot label, and reloads from the first page with sort
        // "1".
        tvTime.setOnClickListener {
            tvHot.setTextColor(ContextCompat.getColor(mActivity, R.color.color_b1b4c3))
            tvTime.setTextColor(ContextCompat.getColor(mActivity, R.color.color_0b1526))
            type = "1"
            mViewModel.dramaCommentList(true, dramaSeriesId, type = type)
        }
        // The reverse of the time button: highlights the hot label and reloads from the first page
        // with sort "0".
        tvHot.setOnClickListener {
            tvHot.setTextColor(ContextCompat.getColor(mActivity, R.color.color_0b1526))
            tvTime.setTextColor(ContextCompat.getColor(mActivity, R.color.color_b1b4c3))
            type = "0"
            mViewModel.dramaCommentList(true, dramaSeriesId, type = type)
        }
        rvList.init(LinearLayoutManager(mActivity), commentDialogAdapter)
        commentDialogAdapter.setEmptyView(R.layout.empty_layout)
        // Requests the next page with a false refresh flag, so its result goes to the append
        // branch below.
        commentDialogAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.dramaCommentList(false, dramaSeriesId, type = type)
        }
        commentDialogAdapter.setNbOnItemChildClickListener { _, view, position ->
            currentPosition = position
            // A like tap toggles the like state on the server. A reply tap opens the input popup
            // prefilled with a prompt naming the author, and the typed text is sent as a reply to
            // that comment.
            when (view.id) {
                R.id.tv_likes -> {
                    mViewModel.commentLike(commentDialogAdapter.data[position].commentId)
                }

                R.id.tv_reply -> {
                    val id = commentDialogAdapter.data[position].commentId
                    val str = "回复${commentDialogAdapter.data[position].userName}"
                    showCommentPop(str = str, commentId = id, type = 1)
                }
            }
        }
        // The adapter's callback opens the full reply list for the given comment in its own popup.
        commentDialogAdapter.setCallBack { showReplyDialog(it.commentId) }
        // First load on create, using the default hot sort.
        mViewModel.dramaCommentList(true, dramaSeriesId, type = type)
        mViewModel.dramaCommentListResult.observe(this, Observer {
            // An empty total string counts as zero, and any other value must parse as an integer.
            // For example, "12" gives 12.
            total = if(it.total == "") 0 else it.total.toInt()
            tvTitle.text = "第${playPosition +1}集 评论（${it.total}）"
            when {
                it.isSuccess -> {
                    when {
                        // A first page with no items replaces the list and keeps the empty layout
                        // visible.
                        it.isFirstEmpty -> {
                            //显示空布局
                            commentDialogAdapter.setList(it.listData)
                            commentDialogAdapter.setEmptyView(R.layout.empty_layout)
                        }

                        // A refresh replaces all rows. This path is used by the sort buttons and
                        // after adding a comment.
                        it.isRefresh -> {
                            //刷新
                            commentDialogAdapter.setList(it.listData)
                        }

                        else -> {
                            //加载
                            commentDialogAdapter.addData(it.listData)
                            //传入是否有下一页
                            if (!it.hasMore) {
                                // When there is no next page, load-more is marked as ended and
                                // stops triggering. Otherwise it is reset for the next page.
                                commentDialogAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                commentDialogAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }

                else -> {
                    //如果不是第一页则设置上拉加载状态为失败
                    if (!it.isRefresh) {
                        // A failed first page changes nothing. A failed later page marks load-more
                        // as failed.
                        commentDialogAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        })

        mViewModel.commentLikeResult.observe(this, Observer {
            parseState(it, {
                val bean = commentDialogAdapter.data[currentPosition]
                // A result of 1 means the comment is now liked. For example, likeCount 5 becomes 6
                // with link 1. Any other value undoes a like, so 5 becomes 4 with link 0.
                if (it == 1) {
                    bean.likeCount = bean.likeCount + 1
                    commentDialogAdapter.data[currentPosition].link = 1
                    commentDialogAdapter.notifyItemChanged(currentPosition)
                } else {
                    bean.likeCount = bean.likeCount - 1
                    commentDialogAdapter.data[currentPosition].link = 0
                    commentDialogAdapter.setData(currentPosition, commentDialogAdapter.data[currentPosition])
                }
                commentDialogAdapter.notifyItemChanged(currentPosition)
            }, {})
        })

        mViewModel.addCommentResult.observe(this, Observer {
            parseState(it, {
                etContent.text = Editable.Factory.getInstance().newEditable("")
                KeyboardUtils.hideSoftInput(etContent)
                ToastUtils.showShort("评论成功")
                // The count is raised locally so the title updates at once. The refresh that
                // follows then overwrites it with the server total.
                total++
                tvTitle.text = "第${playPosition +1}集 评论（$total）"
                mViewModel.dramaCommentList(true, dramaSeriesId, type = type)
            }, {})
        })
        // The returned reply is appended to the tapped comment's replyList, and the row is then
        // reset so it redraws.
        mViewModel.replyCommentResult.observe(this, Observer {
            parseState(it, {
                commentDialogAdapter.data[currentPosition].replyList!!.add(it)
                commentDialogAdapter.setData(currentPosition, commentDialogAdapter.data[currentPosition])
            }, {})
        })
    }

    override fun getImplLayoutId() = R.layout.drama_comment_bottom_pop

    /**
     * The type value picks the action: 0 means add, and any other value means reply. Only
     * commentId and type are used in the callback.
     */
    fun showCommentPop(dramaSeriesId: String = "", str: String = "", commentId: String = "", type: Int) {
        val popup = InputCommentEditPopup(mActivity, str)
        XPopup.Builder(mActivity)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        // Runs after the popup is shown. For a reply, it logs a click behaviour event and then
        // sends the text the popup passed back.
        popup.setPositiveCallBack {
            when (type) {
                0 -> {
                    //添加评论

                }
                else -> {
                    //回复评论
                    requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", remark = "点击回复评论按钮")
                    mViewModel.replyComment(commentId, it)
                }
            }
        }
    }

    /**
     * Gives the popup the height passed in by the caller.
     */
    override fun getPopupHeight(): Int {
        return mHeight
    }


    /**
     * The adapter and the views below are lazy, so they are first resolved in onCreate, once the
     * layout has been inflated.
     */
    private val commentDialogAdapter by lazy { CommentDialogAdapter() }
    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val tvTime by lazy { findViewById<TextView>(R.id.tv_time) }
    private val tvHot by lazy { findViewById<TextView>(R.id.tv_hot) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvSend by lazy { findViewById<SuperTextView>(R.id.tv_send) }
    private val ivCancel by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    private val etContent by lazy { findViewById<EditText>(R.id.et_content) }

    /**
     * Opens a separate, non-draggable popup without a shadow or keyboard, at the same height,
     * showing replies to the given comment.
     */
    private fun showReplyDialog(commentId: String) {
        XPopup.Builder(mActivity)
                .enableDrag(false)
                .hasShadowBg(false)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .asCustom(ReplyListDialog(mActivity, mHeight, commentId))
                .show()
    }

}
