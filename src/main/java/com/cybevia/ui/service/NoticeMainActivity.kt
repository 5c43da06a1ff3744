/*
 * Shows a notice screen with a five-column grid of notice types above two lists, one for notices
 * and one for station messages, only one of which is visible at a time. The type list is requested
 * in initView, and its observer adds two local entries and loads the first page. Tapping a type,
 * pulling to refresh or loading more all go through getData, which picks the request from the
 * current type. Results arrive through LiveData observers that fill the matching adapter and end
 * the refresh state. The logoImg value is taken from notice results and copied onto station
 * messages.
 */
package com.cybevia.ui.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.NoticeTypeBean
import com.cybevia.databinding.ActivityNoticeMainBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.NoticeListAdapter
import com.cybevia.ui.adapter.NoticeTypeAdapter
import com.cybevia.ui.adapter.StationMsgAdapter
import com.cybevia.viewmodel.request.RequestServiceModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class NoticeMainActivity : BaseActivity<BaseViewModel, ActivityNoticeMainBinding>(),
    View.OnClickListener {
    /**
     * Set when a notice opens its detail screen, so that onResume reloads the current list on
     * return.
     */
    var toDetail = false
    private val serviceRequest: RequestServiceModel by lazy { RequestServiceModel() }
    /**
     * An empty value is the leading added entry, "sixin" selects station messages, and any other
     * value is sent as the notice type filter.
     */
    var type = ""
    private val noticeListAdapter by lazy { NoticeListAdapter() }
    internal val noticeTypeAdapter by lazy { NoticeTypeAdapter() }
    private val stationMsgAdapter by lazy { StationMsgAdapter() }
    /**
     * Filled from the first non-empty notice page and copied onto each station message, so
     * StationDetailActivity receives it as an extra.
     */
    private var logoImg = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.noticeToolbar).init()
        mDatabind.click = this
        mDatabind.noticeToolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvType.init(GridLayoutManager(this, 5), noticeTypeAdapter)
        // Keeps a single selection by clearing every check before marking the tapped item; several
        // rows change, so the whole adapter is redrawn.
        noticeTypeAdapter.setOnItemClickListener { adapter, view, position ->
            noticeTypeAdapter.data.forEach {
                it.check = false
            }
            noticeTypeAdapter.data[position].check = true
            type = noticeTypeAdapter.data[position].noticeType
            if (type == "sixin") {
                mDatabind.rvList.visibility = View.GONE
                mDatabind.rvStation.visibility = View.VISIBLE
            } else {
                mDatabind.rvList.visibility = View.VISIBLE
                mDatabind.rvStation.visibility = View.GONE
            }
            noticeTypeAdapter.notifyDataSetChanged()
            getData(true)
        }
        mDatabind.rvList.init(androidx.recyclerview.widget.LinearLayoutManager(this), noticeListAdapter)
        mDatabind.rvStation.init(androidx.recyclerview.widget.LinearLayoutManager(this), stationMsgAdapter)
        stationMsgAdapter.setEmptyView(R.layout.empty_layout)
        noticeListAdapter.setOnItemClickListener { adapter, view, position ->
            toDetail = true
            startActivity(
                Intent(
                    this@NoticeMainActivity,
                    NoticeDetailActivity::class.java
                ).putExtra("id", noticeListAdapter.data[position].noticeId.toString())
            )
        }
        stationMsgAdapter.setNbOnItemClickListener { _, _, position ->
            val bean = stationMsgAdapter.data[position]
            startActivity(
                Intent(
                    this@NoticeMainActivity,
                    StationDetailActivity::class.java
                ).putExtra("msgId", bean.msgId.toString()).putExtra("logoImg", bean.logoImg)
            )
        }
        // Only the type list is requested here; its observer starts the first data load.
        serviceRequest.noticeTypeList()
        mDatabind.refresh.setOnRefreshListener {
            getData(true)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            getData(false)
        }
    }

    /**
     * The isRefresh flag is passed on unchanged, and paging is handled inside RequestServiceModel.
     */
    fun getData(isRefresh: Boolean) {
        if (type == "sixin") {
            serviceRequest.getStationMsgList(isRefresh)
        } else
            serviceRequest.getNoticeList(isRefresh, type)
    }

    override fun createObserver() {
        serviceRequest.noticeTypeListResult.observe(this) { state ->
            parseState(state, {
                // Server types [A, B] become ["", A, B, "sixin"], with the empty-type entry
                // checked, which matches the initial empty type.
                it.add(0, NoticeTypeBean("", true, "全部"))
                it.add(NoticeTypeBean("sixin", false, "站内私信"))
                noticeTypeAdapter.setList(it)
                noticeTypeAdapter.notifyDataSetChanged()
                getData(true)
            }, {
            })
        }
        serviceRequest.getStationMsgListResult.observe(this) { state ->
            state.listData.forEach { it.logoImg = logoImg }
            loadListData(state, stationMsgAdapter, mDatabind.refresh)
        }
        serviceRequest.getNoticeListResult.observe(this) { state ->
            if (logoImg == "" && state.listData.isNotEmpty())
                logoImg = state.listData[0].logoImg ?: ""
            loadListData(state, noticeListAdapter, mDatabind.refresh)
        }
        serviceRequest.allReadResult.observe(this) { state ->
            parseState(state, {
                // After everything is marked read, the current type is reloaded from the first
                // page.
                getData(true)
            }, {
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Only reloads after a notice detail has been opened from this screen.
        if (toDetail) {
            if (type == "sixin") {
                serviceRequest.getStationMsgList(true)
            } else {
                serviceRequest.getNoticeList(true, type = type)
            }
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.all_red -> {
                serviceRequest.allRead()
            }
        }
    }
}
