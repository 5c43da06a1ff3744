/*
 * Shows a paged, pull-to-refresh list of dramas and opens DramaDetailActivity for a tapped item.
 * The title and param intent extras set the toolbar text and the list request. When "from" is
 * "web", param is first matched against a home column's id and replaced by that column's param
 * before loading. pageNum is shared by the request and the result observer to tell a refresh from
 * a load-more.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.HomeMoreDefaultLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ui.adapter.DramaVerticalAdapter1
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class HomeMoreDefaultActivity:BaseActivity<BaseViewModel, HomeMoreDefaultLayoutBinding>(){
    private val requestHomeModel by lazy { RequestHomeModel() }
    private var title = ""
    var param = ""
    private var from = ""
    private val weekHotAdapter by lazy { DramaVerticalAdapter1() }
    /**
     * Next page to request: reset to 1 by a refresh and incremented after each list result
     * arrives.
     */
    private var pageNum = 1
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar) //解决状态栏和布局重叠问题，任选其一
            .init()

        // A missing extra reads as "", so these fields are never null.
        title = intent.getStringExtra("title").orEmpty()
        param = intent.getStringExtra("param").orEmpty()
        from = intent.getStringExtra("from").orEmpty()

        mDatabind.tvToolbarTitle.text = title
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }

        mDatabind.rvWeekHot.init(LinearLayoutManager(this), weekHotAdapter)
        weekHotAdapter.setEmptyView(R.layout.empty_layout)
        weekHotAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(this, DramaDetailActivity::class.java)
                    .putExtra("dramaId", weekHotAdapter.data[position].dramaId)
            )
        }
        // The web path loads no list until the home data resolves param in createObserver.
        if(from=="web"){
            requestHomeModel.getNewHomeData()
        }else{
            getHotData(true)
        }
        mDatabind.srlRefresh.setOnRefreshListener {
            getHotData(true)
        }
        mDatabind.srlRefresh.setOnLoadMoreListener {
            getHotData(false)
        }
    }

    override fun initData() {

    }
    override fun createObserver() {
        requestHomeModel.getNewHomeDataResult.observe(this, Observer {
            parseState(it, { newHome ->
                var bean = newHome.find {
                    it.columnId == param
                }

                if(bean!=null){
                    param = bean.param
                    getHotData(true)
                }

            })
        })
        requestHomeModel.getHomeMoreListResult.observe(this,{
            mDatabind.srlRefresh.finishRefresh()
            // A refresh had reset pageNum to 1, so this result replaces the list and re-enables
            // load-more.
            if(pageNum==1){
                mDatabind.srlRefresh.finishRefresh(100)
                weekHotAdapter.setList(it)
                mDatabind.srlRefresh.resetNoMoreData()
            }else{
                weekHotAdapter.addData(it)
                // An empty later page marks the end, so load-more stays off until a refresh resets
                // it.
                if(it.isNotEmpty()){
                    mDatabind.srlRefresh.finishLoadMore(500)
                }else{
                    mDatabind.srlRefresh.finishLoadMore(500)
                    mDatabind.srlRefresh.finishLoadMoreWithNoMoreData()
                }

            }
            // For example, after page 1 arrives pageNum becomes 2, so the next load-more asks for
            // page 2.
            pageNum++
        })
    }
    private var isFresh = false
    fun getHotData(isFresh:Boolean){
        this.isFresh = isFresh
        if(isFresh){
            pageNum = 1
        }
        // Requests pages of 20 items, passing "weekCollectNum" and the current param.
        requestHomeModel.getHomeMoreList(this,param, 20, this.pageNum, "weekCollectNum")
    }


}
