/*
 * Lists the dramas of one home column, named by the "subjectId" extra, a page at a time, and opens
 * a drama's detail screen when a row is tapped. Pull-to-refresh, load-more and the first load all
 * go through getDatas, which asks RequestHomeModel for a page. The page comes back through
 * dramaMainBangDanListResult, and loadListData puts it into the adapter and ends the refresh
 * layout's state.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.DramaMainLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ui.adapter.DramaVerticalAdapter1
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The dramas of one home column ("subjectId" 2/8 连播, 6 推荐), page by page.
 */
class DramaMainListActivity : BaseActivity<BaseViewModel, DramaMainLayoutBinding>() {
    private val requestHomeModel by lazy { RequestHomeModel() }
    private val dramaAdapter by lazy { DramaVerticalAdapter1() }
    private var subjectId = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        // A missing extra leaves subjectId empty, and the request is still sent with it.
        subjectId = intent.getStringExtra("subjectId") ?: ""
        // Any id other than "6", an empty one included, gets the 连播 title.
        mDatabind.tvToolbarTitle.text = if (subjectId == "6") "推荐" else "连播"
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvList.init(LinearLayoutManager(this), dramaAdapter)
        dramaAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, DramaDetailActivity::class.java).putExtra("dramaId", dramaAdapter.data[position].dramaId))
        }
        mDatabind.refresh.setOnRefreshListener { getDatas(true) }
        mDatabind.refresh.setOnLoadMoreListener { getDatas(false) }
        // The same call serves refresh (true) and load-more (false), and the screen starts with
        // true.
        getDatas(true)
    }

    private fun getDatas(refresh: Boolean) {
        requestHomeModel.dramaMainBangDanList(refresh, hashMapOf("subjectId" to subjectId))
    }

    override fun createObserver() {
        requestHomeModel.dramaMainBangDanListResult.observe(this) {
            loadListData(it, dramaAdapter, mDatabind.refresh)
        }
    }
}
