/*
 * Shows a date strip, a filter strip (all, new, updated) and a paged list of dramas for the chosen
 * date. On start it requests the date list, and that result selects today and requests the first
 * page for that day. Date taps, pull-to-refresh and load-more all request pages for selectDate.
 * Every page is appended to dataList unfiltered, so a filter tap can re-filter locally without a
 * new request. The current type filters both newly arrived pages and filter taps.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.bean.HomeFunBean
import com.cybevia.bean.RadioDramaBean
import com.cybevia.databinding.DramaUpdateLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.DramaUpdateDateAdapter
import com.cybevia.ui.adapter.DramaUpdateListAdapter
import com.cybevia.ui.adapter.UpdateListTextAdapter
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class DramaUpdateActivity : BaseActivity<BaseViewModel, DramaUpdateLayoutBinding>() {


    val dramaUpdateDateAdapter by lazy { DramaUpdateDateAdapter() }//日期适配器
    private val dramaUpdateListAdapter by lazy { DramaUpdateListAdapter() }//列表适配器
    private val updateListTextAdapter by lazy { UpdateListTextAdapter() }//过滤筛选适配器
    val requestHomeModel by lazy { RequestHomeModel() }
    var selectDate = ""//当前选择日期
    private var type = "all"//类型 update、upload、all
    /**
     * Holds every unfiltered item loaded for the current date across pages; a refresh result
     * clears it before adding the new page.
     */
    private var dataList = arrayListOf<RadioDramaBean>() //所有数据

    private val funList = arrayListOf(
        HomeFunBean(
            0,
            "全部",
            "all",
            true
        ), HomeFunBean(
            0,
            "上新",
            "upload"
        ), HomeFunBean(0, "更新", "update")
    )

    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        //返回
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Seven spans, so the date adapter lays out seven dates per row.
        mDatabind.rvDate.init(GridLayoutManager(this, 7), dramaUpdateDateAdapter)
        mDatabind.rvList.init(LinearLayoutManager(this), dramaUpdateListAdapter)
        mDatabind.rvText.init(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            ), updateListTextAdapter
        )
        //筛选
        updateListTextAdapter.setList(funList)
        // Marks only the tapped filter as chosen and rebuilds the shown list from dataList.
        // "upload" keeps items whose textFlag contains 上 and "update" keeps those containing 更新; a
        // null textFlag matches neither.
        updateListTextAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = updateListTextAdapter.data[position]
            //全部筛选那一列
            updateListTextAdapter.data.forEach {
                it.choose = it.type == bean.type
            }
            updateListTextAdapter.notifyDataSetChanged()
            //更新筛选列数据
            type = bean.type
            val list = arrayListOf<RadioDramaBean>()
            when (type) {
                "all" -> {//全部
                    list.addAll(dataList)
                }
                "upload" -> {//上新
                    list.addAll(dataList.filter { it.textFlag?.contains("上") == true })
                }
                "update" -> {//更新
                    list.addAll(dataList.filter { it.textFlag?.contains("更新") == true })
                }
            }
            dramaUpdateListAdapter.setList(list)
        }
        requestHomeModel.getDateList()//获取日期列表
        // Highlights only the date with the tapped paramDate and requests with refresh set to
        // true. dataList is cleared when that result arrives, not here.
        dramaUpdateDateAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = dramaUpdateDateAdapter.data[position]
            dramaUpdateDateAdapter.data.forEach {
                it.choose = it.paramDate == bean.paramDate
            }
            dramaUpdateDateAdapter.notifyDataSetChanged()
            selectDate = bean.paramDate
            //获取剧集列表
            requestHomeModel.dramaAllList(true, day = selectDate)
        }
        // Opens the detail screen, passing the tapped item's dramaId as the "dramaId" extra.
        dramaUpdateListAdapter.setNbOnItemClickListener { adapter, view, position ->
            val bean = dramaUpdateListAdapter.data[position]
            startActivity(
                Intent(
                    this,
                    DramaDetailActivity::class.java
                ).putExtra("dramaId", bean.dramaId)
            )
        }

        mDatabind.refresh.setOnRefreshListener {
            requestHomeModel.dramaAllList(true, day = selectDate)
        }
        // Passes false so the next page is appended to dataList rather than replacing it.
        mDatabind.refresh.setOnLoadMoreListener {
            requestHomeModel.dramaAllList(false, day = selectDate)
        }
    }


    override fun createObserver() {
        //获取日期列表结果
        requestHomeModel.getDateListResult.observe(this) {
            // Runs only on success. selectDate becomes today in "yyyy-MM-dd", and only a date
            // whose paramDate equals that string is marked; if none match, no date is highlighted,
            // but today's list is still requested.
            parseState(it, {
                selectDate =
                    TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
                it.forEach { date ->
                    date.choose = date.paramDate == selectDate
                }
                dramaUpdateDateAdapter.setList(it)
                //获取剧集列表
                requestHomeModel.dramaAllList(true, day = selectDate)
            })
        }

        //获取剧集列表结果
        requestHomeModel.dramaAllListResult.observe(this) { it ->
            //刷新
            if (it.isRefresh) {
                // Drops earlier pages so that later filter taps only see items from the current
                // date and refresh.
                dataList.clear()
            }
            dataList.addAll(it.listData)
            // Only the new page is filtered. For example, with type "update" and a page of 10
            // items of which 3 have textFlag containing 更新, dataList gains all 10 but only those 3
            // go to the adapter.
            val list = arrayListOf<RadioDramaBean>()
            when (type) {
                "all" -> {//全部
                    list.addAll(it.listData)
                }
                "upload" -> {//上新
                    list.addAll(it.listData.filter { bean -> bean.textFlag?.contains("上") == true })
                }
                "update" -> {//更新
                    list.addAll(it.listData.filter { bean -> bean.textFlag?.contains("更新") == true })
                }
            }
            // Replaced after dataList.addAll so the unfiltered copy is kept, while loadListData
            // receives only the filtered items together with the page's refresh state.
            it.listData = list
            it.loadListData(dramaUpdateListAdapter, mDatabind.refresh)
        }
    }

    override fun initData() {
    }
}
