package com.cybevia.ui.other

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityFeedBackBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ui.adapter.NewProblemClassListAdapter
import com.cybevia.utils.CacheUtil
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 问题反馈: pick one problem class (class "0", drama requests, is not offered) and describe the
 * problem; "我的反馈" opens the list of the user's own feedback.
 */
class FeedBackActivity : BaseActivity<BaseViewModel, ActivityFeedBackBinding>() {
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val problemClassListAdapter by lazy { ProblemClassListAdapter() }
    private var problemClass = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvTag.init(GridLayoutManager(this, 3), problemClassListAdapter)
        problemClassListAdapter.setOnItemClickListener { _, _, position ->
            problemClassListAdapter.data.forEach { it.choose = false }
            problemClassListAdapter.data[position].choose = true
            problemClass = problemClassListAdapter.data[position].problemClass
            problemClassListAdapter.notifyDataSetChanged()
        }
        mDatabind.tvSubmit.setOnClickListener {
            val content = mDatabind.etContent.text.toString().trim()
            when {
                problemClass.isEmpty() -> ToastUtils.showShort("请选择问题类型")
                content.isEmpty() -> ToastUtils.showShort("请提出宝贵的建议，我们会为您做出回复！")
                else -> requestHomeModel.problemFeedbackAdd("0", content, CacheUtil.getUser().memberId.toString(), problemClass, "")
            }
        }
        mDatabind.tvRecord.setOnClickListener { startActivity(Intent(this, FeedBackListActivity::class.java)) }
        requestHomeModel.problemClassList()
    }

    override fun createObserver() {
        requestHomeModel.problemClassListResult.observe(this) { state ->
            parseState(state, { list ->
                problemClassListAdapter.setList(list.filter { it.problemClass != "0" })
            })
        }
        requestHomeModel.problemFeedbackAddResult.observe(this) { state ->
            parseState(state, {
                ToastUtils.showShort("提交成功")
                eventViewModel.addQuestionSuccessEvent.value = problemClass
                finish()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    /** The problem-class chips, single choice through ProblemClassBean.choose. */
    class ProblemClassListAdapter : NewProblemClassListAdapter()
}
