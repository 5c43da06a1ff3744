/*
 * Shows a filterable three-column grid of dramas for one category, opened with "classId" and
 * "listenPermission" extras. Each filter control (labels, drama state, free/VIP/SVIP tier, A–Z
 * first letter) updates one field, then calls getDatas(true), which sends every current filter
 * field to RequestHomeModel.dramaAllList. Results come back through the LiveData observed in
 * createObserver and are pushed into the adapters. initView must attach the listeners and start
 * the first requests; the label and state observers then load the first page of the grid.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.DramaClass
import com.cybevia.bean.HotSearchBean
import com.cybevia.bean.LimitBean
import com.cybevia.bean.StateBean
import com.cybevia.databinding.ActivitySortLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.DramaClassListAdapter
import com.cybevia.ui.adapter.DramaHorizontalAdapter
import com.cybevia.ui.adapter.DramaStateAzListAdapter
import com.cybevia.ui.adapter.DramaStateListAdapter
import com.cybevia.ui.adapter.DramaStateVipListAdapter
import com.cybevia.ui.adapter.SortFragmentTopAdapter
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 分类页
 */
class DramaClassificationActivity1 : BaseActivity<BaseViewModel, ActivitySortLayoutBinding>(), View.OnClickListener {
    private val dramaVerticalAdapter: DramaHorizontalAdapter by lazy {
        DramaHorizontalAdapter()
    }
    private val classListAdapter: DramaClassListAdapter by lazy {
        DramaClassListAdapter()
    }
    private val stateListAdapter: DramaStateListAdapter by lazy {
        DramaStateListAdapter()
    }
    private val stateVipListAdapter: DramaStateVipListAdapter by lazy {
        DramaStateVipListAdapter()
    }
    private val stateAzListAdapter: DramaStateAzListAdapter by lazy {
        DramaStateAzListAdapter()
    }
    private val requestHomeModel: RequestHomeModel by lazy {
        RequestHomeModel()
    }
    private val sortFragmentTopAdapter: SortFragmentTopAdapter by lazy {
        SortFragmentTopAdapter()
    }

    /**
     * The filter fields below hold an empty string when that filter is off, and every getDatas
     * call sends them as they stand.
     */
    var classId: String = ""//分类id
    var state: String = "" //状态
    var listenPermission: String = ""//0免费，1VIP，2SVIP
    var firstLetter: String = ""//首字母

    var azDatas: ArrayList<LimitBean> = ArrayList()
    private var hotDatas: ArrayList<HotSearchBean> = ArrayList()
    private var labelIds: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.click = this
        // Both extras are required: `!!` throws a NullPointerException if either is missing.
        // Because of that, classId is never null afterwards.
        classId = intent.getStringExtra("classId")!!
        listenPermission = intent.getStringExtra("listenPermission")!!
        mDatabind.click = this
        mDatabind.rvNewState.init(LinearLayoutManager(this), sortFragmentTopAdapter)
        // Joins the selected label ids into a comma list. For ["3", "7"], the first pass sets
        // labelIds to "3" and the second builds "3,7". An empty selection leaves labelIds as "".
        sortFragmentTopAdapter.setSortCallBack { data ->
            Log.e("-------搜索大小", data.size.toString())
            labelIds = ""
            data.forEach {
                var temp = it
                if (labelIds != "") temp = "$labelIds,$temp"
                labelIds = temp
            }
            getDatas(true)
        }

        //设置状态
        mDatabind.rvState.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), stateListAdapter)
        // Single-choice toggle. Tapping the chosen item clears it and sets state to "". Tapping
        // another item selects it and unselects the rest. Matching is by state value, so entries
        // that share a value are toggled together.
        stateListAdapter.setOnItemClickListener { adapter, view, position ->
            val stateBean = stateListAdapter.data[position]
            stateBean.isChoose = !stateBean.isChoose
            stateListAdapter.data.forEach {
                if (it.state == stateBean.state) it.isChoose = stateBean.isChoose
                else it.isChoose = false
            }
            state = if (stateBean.isChoose) stateBean.state.toString() else ""
            stateListAdapter.notifyDataSetChanged()
            getDatas(true)
        }

        mDatabind.rvState1.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), stateVipListAdapter)
        stateVipListAdapter.setOnItemClickListener { adapter, view, position ->
            val stateBean = stateVipListAdapter.data[position]
            stateBean.isChoose = !stateBean.isChoose
            stateVipListAdapter.data.forEach {
                if (it.state == stateBean.state) it.isChoose = stateBean.isChoose
                else it.isChoose = false
            }
            // The tier comes from the StateBean values 0, 1 and 2 built below, and "" means no
            // tier filter. The tier read from the intent is not shown as chosen in this list, so
            // the first tap replaces it.
            listenPermission = if (stateBean.isChoose) stateBean.state.toString() else ""
            stateVipListAdapter.notifyDataSetChanged()
            getDatas(true)
        }
        val stateVips = ArrayList<StateBean>()
        stateVips.add(StateBean(0, "免费", false))
        stateVips.add(StateBean(1, "VIP", false))
        stateVips.add(StateBean(2, "SVIP", false))
        stateVipListAdapter.setList(stateVips)

        // The span count of 3 given to the spacing decoration must match the GridLayoutManager's 3
        // columns. Otherwise the 8dp gaps would be placed against the wrong column edges.
        mDatabind.rvList.init(GridLayoutManager(this, 3), dramaVerticalAdapter)
        mDatabind.rvList.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 8f), false))
        dramaVerticalAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(this, DramaDetailActivity::class.java)
                    .putExtra("dramaId", dramaVerticalAdapter.data[position].dramaId)
            )
        }

        // Fills azDatas with one entry for each letter A to Z (26 entries). The letter panel shows
        // this list through stateAzListAdapter.
        azDatas.add(LimitBean("A"))
        azDatas.add(LimitBean("B"))
        azDatas.add(LimitBean("C"))
        azDatas.add(LimitBean("D"))
        azDatas.add(LimitBean("E"))
        azDatas.add(LimitBean("F"))
        azDatas.add(LimitBean("G"))
        azDatas.add(LimitBean("H"))
        azDatas.add(LimitBean("I"))
        azDatas.add(LimitBean("J"))
        azDatas.add(LimitBean("K"))
        azDatas.add(LimitBean("L"))
        azDatas.add(LimitBean("M"))
        azDatas.add(LimitBean("N"))
        azDatas.add(LimitBean("O"))
        azDatas.add(LimitBean("P"))
        azDatas.add(LimitBean("Q"))
        azDatas.add(LimitBean("R"))
        azDatas.add(LimitBean("S"))
        azDatas.add(LimitBean("T"))
        azDatas.add(LimitBean("U"))
        azDatas.add(LimitBean("V"))
        azDatas.add(LimitBean("W"))
        azDatas.add(LimitBean("X"))
        azDatas.add(LimitBean("Y"))
        azDatas.add(LimitBean("Z"))

        mDatabind.rvAz.init(LinearLayoutManager(this), stateAzListAdapter)
        // Works like the state toggle but keys on the row index. isChoose and name use `!!`, so a
        // LimitBean with either one null would throw here.
        stateAzListAdapter.setNbOnItemClickListener { adapter, view, i ->
            if (stateAzListAdapter.data[i].isChoose!!) {
                stateAzListAdapter.data[i].isChoose = false
                firstLetter = ""
            } else {
                stateAzListAdapter.data.forEach {
                    it.isChoose = false
                }
                stateAzListAdapter.data[i].isChoose = true
                firstLetter = stateAzListAdapter.data[i].name!!
            }
            stateAzListAdapter.notifyDataSetChanged()

            getDatas(true)
        }
        stateAzListAdapter.setList(azDatas)

        // The position indexes hotDatas, which relies on scSearch having been given that same list
        // in the hot-search observer.
        mDatabind.scSearch.setOnItemClickListener { position, view ->
            startActivity(
                Intent(this, SearchActivity::class.java)
                    .putExtra("keyword", hotDatas[position].keyword)
            )
        }

        //刷新加载
        mDatabind.refresh.setOnRefreshListener {
            getDatas(true)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            getDatas(false)
        }

        // Starts three requests. The label and state observers each call getDatas(true), so
        // opening the screen can send more than one grid request.
        requestHomeModel.getLabelClassList()//获取分类标签
        requestHomeModel.getDramaStateList()
        requestHomeModel.queryHotSearchList()
    }

    /**
     * Builds the request from the filter fields at the moment of the call, with 30 items per page.
     * A later filter change simply triggers a new call.
     */
    fun getDatas(reffresh: Boolean) {
        requestHomeModel.dramaAllList(
            reffresh,
            classId = classId,
            labelIds = labelIds,
            state = state,
            firstLetter = firstLetter,
            listenPermission = listenPermission,
             size = 30
        )
    }

    override fun initData() {

    }

    override fun createObserver() {
        //获取类型
        requestHomeModel.getLabelClassListResult.observe(this) {
            // A new label list drops any earlier label selection, so labelIds is cleared before
            // the list is replaced and the grid reloads.
            parseState(it, { types ->
                labelIds = ""
                sortFragmentTopAdapter.setList(types)
                getDatas(true)
            })
        }

        requestHomeModel.queryHotSearchListResult.observe(this) {
            parseState(it, { type ->
                hotDatas.clear()
                // The previous list is cleared, then the field points at the returned list.
                // scSearch and the click handler above therefore read the same object.
                hotDatas = type
                mDatabind.scSearch.setData(hotDatas)
            }, {

            })
        }

        requestHomeModel.getDramaClassListResult.observe(this) {
            parseState(it, { type ->
                type.add(0, DramaClass(null, "全部", 0.0, false))
                var have = false
                type.forEachIndexed { index, dramaClass ->
                    if (classId == dramaClass.classId) {
                        dramaClass.isChoose = true
                        have = true
                    }
                }
                if (!have) type[0].isChoose = true
                classListAdapter.setList(type)
                classListAdapter.notifyDataSetChanged()

                // Requests the state list again. Its observer then reloads the grid with
                // getDatas(true).
                requestHomeModel.getDramaStateList()
            }, {

            })
        }
        //获取状态列表
        requestHomeModel.getDramaStateListResult.observe(this) {
            // The state list is replaced without keeping the earlier choice flags. The state field
            // keeps its value, though, and the next request still sends it.
            parseState(it, { type ->
                stateListAdapter.setList(type)
                getDatas(true)
            }, {

            })
        }

        requestHomeModel.dramaAllListResult.observe(this) {
            // loadListData gets both the adapter and the refresh layout, so it can fill the grid
            // and end the refresh or load-more state for each result.
            it.loadListData(dramaVerticalAdapter, mDatabind.refresh)
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch and does nothing.
        when (v?.id) {
            R.id.iv_search -> {
                startActivity(Intent(this, SearchActivity::class.java))
            }
            // Both views toggle the A–Z panel: the arrow shows up while the panel is hidden and
            // down while it is open. isShown is also false when an ancestor view is hidden, so a
            // tap in that case makes the panel visible.
            R.id.v1, R.id.v2 -> {
                if (mDatabind.rvAz.isShown) {
                    mDatabind.rvAz.visibility = View.GONE
                    mDatabind.ivArrow.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    mDatabind.rvAz.visibility = View.VISIBLE
                    mDatabind.ivArrow.setImageResource(R.drawable.ic_arrow_down)
                }
            }
        }
    }
}
