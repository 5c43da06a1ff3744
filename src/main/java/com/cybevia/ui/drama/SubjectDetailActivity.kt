/*
 * Shows one subject, named by the "subjectId" extra: its title, synopsis, rounded cover and
 * dramas, plus a collect toggle. initView sends the detail request, and sends the collect-state
 * query only when a user is logged in. Three observers handle the detail, the state and the toggle
 * result, and the last two both draw the button through showCollect. Tapping collect while logged
 * out shows a toast and opens the login screen instead of calling the server.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.SubjectDetailLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ui.adapter.DramaVerticalAdapter1
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 专题详情 ("subjectId"): cover, synopsis and dramas of a subject; a logged-in user collects it.
 */
class SubjectDetailActivity : BaseActivity<BaseViewModel, SubjectDetailLayoutBinding>() {
    private val requestHomeModel by lazy { RequestHomeModel() }
    private val dramaAdapter by lazy { DramaVerticalAdapter1() }
    private var subjectId = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        subjectId = intent.getStringExtra("subjectId") ?: ""
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvList.init(LinearLayoutManager(this), dramaAdapter)
        dramaAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, DramaDetailActivity::class.java).putExtra("dramaId", dramaAdapter.data[position].dramaId))
        }
        mDatabind.tvCollect.setOnClickListener {
            // The login check runs on every tap rather than once, so after logging in from the
            // login screen the next tap reaches the server.
            if (CacheUtil.isLogin()) {
                requestHomeModel.saveOrCancelSubjectCollect(subjectId)
            } else {
                ToastUtils.showShort("您还没有登录哦~")
                startActivity(Intent(this, UserLoginMainActivity::class.java))
            }
        }
        requestHomeModel.memberSubjectDetail(subjectId)
        // When logged out no query is made and showCollect is not called, so the button keeps the
        // look the layout gives it.
        if (CacheUtil.isLogin()) requestHomeModel.collectQuerySubject(subjectId)
    }

    /**
     * Keeps the selected state and the label in step; selected means collected.
     */
    private fun showCollect(collected: Boolean) {
        mDatabind.tvCollect.isSelected = collected
        mDatabind.tvCollect.text = if (collected) "已收藏" else "收藏"
    }

    override fun createObserver() {
        requestHomeModel.memberSubjectDetailResult.observe(this) { state ->
            parseState(state, {
                mDatabind.tvToolbarTitle.text = it.subjectName
                mDatabind.tvName.text = it.subjectName
                mDatabind.tvSynopsis.text = it.synopsis
                GlideUtils.loadImageRound(this, mDatabind.ivCover, it.coverImgUrl, 8)
                // The adapter's list is replaced with the subject's dramas, so a tapped position
                // maps straight into dramaInfoVoList.
                dramaAdapter.setList(it.dramaInfoVoList)
            }, { ToastUtils.showShort(it.errorMsg) })
        }
        requestHomeModel.collectQuerySubjectResult.observe(this) { state ->
            parseState(state, { showCollect(it) })
        }
        requestHomeModel.saveOrCancelSubjectCollectResult.observe(this) { state ->
            parseState(state, {
                // A state of 0 means the subject is no longer collected, and any other value is
                // shown as collected. One toggle response can therefore set either label, e.g.
                // state 1 gives 已收藏 and 收藏成功.
                showCollect(it.state != 0)
                ToastUtils.showShort(if (it.state != 0) "收藏成功" else "已取消收藏")
            }, { ToastUtils.showShort(it.errorMsg) })
        }
    }
}
