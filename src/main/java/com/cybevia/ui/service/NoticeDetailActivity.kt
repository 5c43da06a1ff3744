/*
 * Loads one notice, named by the "id" extra, through RequestServiceModel and shows its title, its
 * time and its content rendered from HTML. The request is sent in initView, and the answer arrives
 * only through noticeDetailResult, where an error shows the server message as a toast.
 */
package com.cybevia.ui.service

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.NoticeDetailLayoutBinding
import com.cybevia.viewmodel.request.RequestServiceModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toHtml

/**
 * 公告详情: the notice whose id comes as the "id" extra. Loading it marks it read on the server, so
 * NoticeMainActivity shows it read on return.
 */
class NoticeDetailActivity : BaseActivity<BaseViewModel, NoticeDetailLayoutBinding>() {
    private val serviceRequest: RequestServiceModel by lazy { RequestServiceModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // A missing extra sends an empty id.
        serviceRequest.noticeDetail(intent.getStringExtra("id") ?: "")
    }

    override fun createObserver() {
        serviceRequest.noticeDetailResult.observe(this) { state ->
            parseState(state, {
                mDatabind.tvTitle.text = it.noticeTitle
                mDatabind.tvTime.text = it.createTime
                // Null content shows as empty text, and toHtml turns the markup into styled text
                // for the TextView.
                mDatabind.tvContent.text = (it.noticeContent ?: "").toHtml()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }
}
