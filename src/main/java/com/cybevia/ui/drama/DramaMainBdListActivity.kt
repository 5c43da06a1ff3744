/*
 * Shows a ranked drama list beneath a row of five ranking tabs. The incoming subjectId extra, and
 * later any tab tap, sets subjectId, which getDatas turns into request parameters for
 * RequestHomeModel. Results come back through LiveData observed in createObserver, which advances
 * pageNum and passes each page to loadListData with the list adapter and refresh layout.
 * Pull-to-refresh and tab taps reset pageNum to 1 before reloading, while load-more sends the
 * current pageNum.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.bean.TabItemBean
import com.cybevia.databinding.DramaBdMainLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ui.adapter.BdTabListAdapter
import com.cybevia.ui.adapter.DramaVerticalStyleAdapter1
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DramaMainBdListActivity : BaseActivity<BaseViewModel, DramaBdMainLayoutBinding>(), View.OnClickListener {
    private var currentSelect: Int = 0
    private var mScrollY = 0
    var subjectId: String = "" //-1 本周热播
    private val dramaVerticalAdapter by lazy { DramaVerticalStyleAdapter1() }
    var oneId: String = ""
    var twoId: String = ""
    var threeId: String = ""
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val bdTabListAdapter: BdTabListAdapter by lazy { BdTabListAdapter() }
    private var pageSize = 20
    /**
     * Next page to request, starting at 1; the observer advances it after each result, not the
     * request.
     */
    private var pageNum = 1
    private val tabList = arrayListOf(
        TabItemBean("-1", "本周热播",false),
        TabItemBean("0", "新剧榜",false),
        TabItemBean("1", "飙升榜",false),
        TabItemBean("2", "巅峰榜",false),
        TabItemBean("3", "收藏榜",false),
    )
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.click = this
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Callers must pass a subjectId extra, since the !! throws if it is missing. A value that
        // matches no tab id leaves every tab unselected.
        subjectId = intent.getStringExtra("subjectId")!!
        for (item in tabList){
            item.select = item.id==subjectId
        }

        mDatabind.rvList.init(LinearLayoutManager(this), dramaVerticalAdapter)
        // The span count equals the tab count, so all five tabs sit in one row.
        mDatabind.rvTab.init(GridLayoutManager(this,tabList.size), bdTabListAdapter)
        bdTabListAdapter.setList(tabList)
        bdTabListAdapter.setOnItemClickListener { adapter, view, position ->
            for (item in tabList){
                item.select = item.id==tabList[position].id
            }
            subjectId = tabList[position].id
            bdTabListAdapter.notifyDataSetChanged()
            // Reset before getDatas so the newly chosen tab starts from its first page.
            pageNum = 1
            getDatas(true)
        }
        dramaVerticalAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this,DramaDetailActivity::class.java)
                .putExtra("dramaId", dramaVerticalAdapter.data[position].dramaId))
        }
        getDatas(true)
        mDatabind.refresh.run {
            setOnRefreshListener {
                pageNum = 1
                getDatas(true)
            }
            setOnLoadMoreListener {
                getDatas(false)
            }
        }
    }
    fun getDatas(reffresh: Boolean) {

        // Only a matching tab id adds a filter: "0" and "1" send a subjectId, while "2", "3" and
        // "-1" send an orderByColumn. Any other id sends only paging.
        val map = hashMapOf<String, String>().apply {
            put("pageSize", pageSize.toString())
            put("pageNum", pageNum.toString())
            when(subjectId){
                "0"->put("subjectId", "1813395796835536898")
                "1"->put("subjectId", "1")
                "2"->put("orderByColumn", "playNum")
                "3"->put("orderByColumn", "collectNum")
                "-1"->put("orderByColumn", "sevendayPlayNum")
            }
        }
        requestHomeModel.dramaMainBangDanList(reffresh, map)
    }
    fun getDuBoData(reffresh: Boolean) {
        requestHomeModel.dramaAllList(reffresh, "", orderByColumn = "playNum", isOnly = "2")
    }

    override fun createObserver() {
        requestHomeModel.dramaMainBangDanListResult.observe(this) {
            // Incremented on every result, so after page 1 loads, the next load-more asks for page
            // 2.
            pageNum++
            loadListData(it, dramaVerticalAdapter, mDatabind.refresh)
        }
        // Results of getDuBoData, which leave pageNum unchanged.
        requestHomeModel.dramaAllListResult.observe(this) {
            loadListData(it, dramaVerticalAdapter, mDatabind.refresh)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }
}
