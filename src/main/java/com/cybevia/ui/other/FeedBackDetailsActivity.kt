/*
 * Shows one feedback entry, named by the "id" extra, with its text, time, picture grid and reply
 * thread, and lets the user reply. The detail request runs at start and again after each accepted
 * reply. The thread is therefore redrawn from the server's answer and is not extended locally.
 */
package com.cybevia.ui.other

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.FeedBackDetailsLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ui.adapter.FeedBackReplyListAdapter
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 反馈详情: the feedback "id" with its pictures and the replies of both sides; the user can reply.
 * Opening it marks the feedback read on the server.
 */
class FeedBackDetailsActivity : BaseActivity<BaseViewModel, FeedBackDetailsLayoutBinding>() {
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val replyListAdapter by lazy { FeedBackReplyListAdapter() }
    private var id = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // A missing extra becomes an empty id, which is still sent to the server.
        id = intent.getStringExtra("id") ?: ""
        mDatabind.rvList.init(LinearLayoutManager(this), replyListAdapter)
        mDatabind.tvSend.setOnClickListener {
            val content = mDatabind.etReply.text.toString().trim()
            if (content.isEmpty()) ToastUtils.showShort("请输入回复内容")
            else requestHomeModel.problemFeedbackReplyContent(id, content)
        }
        requestHomeModel.getFeedBackDetails(id)
    }

    override fun createObserver() {
        requestHomeModel.feedBackDetailsResult.observe(this) { state ->
            parseState(state, {
                mDatabind.tvContent.text = it.detailContent
                mDatabind.tvTime.text = it.createTime
                // An empty fileType is treated as "0". The adapter takes the type when it is
                // built, so a new one is made for each detail response.
                val picAdapter = FeedBackListActivity.PicAdapter(it.fileType.ifEmpty { "0" })
                // The grid is set up again on every response, so it always holds the adapter just
                // built.
                mDatabind.rvImg.init(GridLayoutManager(this, 3), picAdapter)
                picAdapter.setList(it.imgList)
                replyListAdapter.setList(it.replyVoList)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        requestHomeModel.problemFeedbackReplyContentResult.observe(this) { state ->
            parseState(state, {
                // Cleared only after the server accepts the reply, so on an error the typed text
                // stays for another try.
                mDatabind.etReply.setText("")
                // Fetches the whole entry again so the new reply shows up in the thread.
                requestHomeModel.getFeedBackDetails(id)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }
}
