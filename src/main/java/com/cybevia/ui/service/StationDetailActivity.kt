/*
 * Shows one station message. The sender logo is drawn at once from the "logoImg" extra, and the
 * time and the HTML content arrive later through stationMsgDetailResult after the request for
 * "msgId". An error shows the server message as a toast.
 */
package com.cybevia.ui.service

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.StationDetailLayoutBinding
import com.cybevia.utils.GlideUtils
import com.cybevia.viewmodel.request.RequestServiceModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toHtml

/**
 * 私信详情: the station message "msgId", shown with the sender logo "logoImg" that the list passes on.
 */
class StationDetailActivity : BaseActivity<BaseViewModel, StationDetailLayoutBinding>() {
    private val serviceRequest: RequestServiceModel by lazy { RequestServiceModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // The logo is drawn before any request, straight from the extra, with a mipmap resource
        // passed along to loadCircleAvatar.
        GlideUtils.loadCircleAvatar(this, mDatabind.ivLogo, intent.getStringExtra("logoImg"), R.mipmap.tangshe_logo)
        // A missing "msgId" is sent as an empty id.
        serviceRequest.getStationMsgDetails(intent.getStringExtra("msgId") ?: "")
    }

    override fun createObserver() {
        serviceRequest.stationMsgDetailResult.observe(this) { state ->
            parseState(state, {
                mDatabind.tvTime.text = it.createTime
                // Null content becomes empty text before toHtml.
                mDatabind.tvContent.text = (it.msgContent ?: "").toHtml()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }
}
