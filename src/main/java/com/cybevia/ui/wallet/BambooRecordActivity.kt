/*
 * Shows the bean log in a load-more list. initView wires the list, the empty view and the
 * load-more listener, then makes the opening request. Each page, whether the opening one or a
 * later one, comes back on bambooBeanLogListResult, and loadListData feeds it to the adapter. The
 * adapter binds three text fields per record.
 */
package com.cybevia.ui.wallet

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.BambooRecordBean
import com.cybevia.databinding.ActivityBambooRecordBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 音豆明细: every change of the bean balance, newest first, a page more as the list reaches its end.
 */
class BambooRecordActivity : BaseActivity<BaseViewModel, ActivityBambooRecordBinding>() {
    private val userRequest by lazy { RequestUserModel() }
    private val recordAdapter by lazy { BambooRecordAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvList.init(LinearLayoutManager(this), recordAdapter)
        // The empty layout is set before any data arrives, so an empty result shows it in place of
        // a blank list.
        recordAdapter.setEmptyView(R.layout.empty_layout)
        // The flag is false for each load-more request and true only for the opening request made
        // on the next line.
        recordAdapter.loadMoreModule.setOnLoadMoreListener { userRequest.bambooBeanLogList(false) }
        userRequest.bambooBeanLogList(true)
    }

    override fun createObserver() {
        // The observer is bound to this activity's lifecycle, so results stop arriving once the
        // activity is destroyed.
        userRequest.bambooBeanLogListResult.observe(this) { loadListData(it, recordAdapter) }
    }

    /**
     * Implementing LoadMoreModule is what gives the adapter the loadMoreModule used in initView.
     */
    class BambooRecordAdapter : BaseQuickAdapter<BambooRecordBean, BaseViewHolder>(R.layout.item_bamboo_record_layout), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: BambooRecordBean) {
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_time, item.createTime)
            holder.setText(R.id.tv_num, item.num)
        }
    }
}
