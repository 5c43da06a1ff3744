/*
 * Builds a filterable three-column drama grid in which the label, status and permission chips and
 * events from the home screen each update filter fields on the fragment and then call getDatas.
 * getDatas sends whatever those fields hold at that moment to RequestHomeModel.dramaAllList, so
 * every handler must set the fields before it calls getDatas. initView wires the lists and
 * listeners and starts three requests, and createObserver handles their results. The drama class
 * result chains into the drama state request, and both the label result and the state result
 * trigger a first-page load. Pages reach the grid through loadListData, together with the refresh
 * layout.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.base.BaseFragment
import com.cybevia.bean.DramaClass
import com.cybevia.bean.HotSearchBean
import com.cybevia.bean.StateBean
import com.cybevia.databinding.FragmentSortLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.getEventViewModel
import com.cybevia.ui.adapter.DramaClassListAdapter
import com.cybevia.ui.adapter.DramaHorizontalAdapter
import com.cybevia.ui.adapter.DramaStateListAdapter
import com.cybevia.ui.adapter.DramaStateVipListAdapter
import com.cybevia.ui.adapter.SortFragmentTopAdapter
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class SortFragment : BaseFragment<BaseViewModel,FragmentSortLayoutBinding>(), View.OnClickListener {

    /**
     * Created lazily on first access, which happens in initView when the grid is set up.
     */
    private val dramaVerticalAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }

    internal val classListAdapter: DramaClassListAdapter by lazy { DramaClassListAdapter() }
    private val stateNewListAdapter: DramaStateListAdapter by lazy { DramaStateListAdapter() }
    internal val stateListAdapter: DramaStateListAdapter by lazy { DramaStateListAdapter() }
    private val stateVipListAdapter: DramaStateVipListAdapter by lazy { DramaStateVipListAdapter() }
    internal val sortFragmentTopAdapter: SortFragmentTopAdapter by lazy { SortFragmentTopAdapter() }

    internal val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    /**
     * Only used when the class list arrives, to decide which class entry is marked chosen.
     */
    var classId:String = ""          //广播剧分类id
    /**
     * Set from the new-mode chips: the first position gives playNum and any other gives
     * updateTime.
     */
    var newState:String = "playNum"  //最新状态
    /**
     * Holds the chosen StateBean.state as text, and an empty string means no status filter.
     */
    var state:String = ""            //状态
    var zimuState:String = ""        //字母状态
    /**
     * Holds "0", "1" or "2" from the permission chips or home events, and is empty when nothing is
     * chosen.
     */
    var listenPermission:String = "" //权限
    var firstLetter:String = ""      //字母
    /**
     * Replaced as a whole by each successful hot search result.
     */
    var hotDatas:ArrayList<HotSearchBean> = arrayListOf()//热搜列表
    /**
     * Comma-joined label ids such as "3,7", and empty when no label is chosen.
     */
    var labelIds:String = ""


    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()

        mDatabind.click = this


        //上面分类
        mDatabind.rvNewState.init(LinearLayoutManager(mActivity), sortFragmentTopAdapter)
            .apply {
            // Rebuilds labelIds from scratch on every callback: ids ["3","7"] give "3" and then
            // "3,7", and an empty list leaves "".
            sortFragmentTopAdapter.setSortCallBack { it ->
                Log.e("-------搜索大小", "" + it.size)
                labelIds = "";
                for (i in it){
                    if (labelIds!=""){
                        labelIds +=(","+i)
                    }else{
                        labelIds =i
                    }
                }
                // Passes true so the grid restarts from the first page under the new filter.
                getDatas(true)
            }
        }

        //新模式选择监听
        stateNewListAdapter.setOnItemClickListener { _, _, position ->
            stateNewListAdapter.data.forEachIndexed { index, stateBean ->  stateBean.isChoose = false }
            stateNewListAdapter.data[position].isChoose = true
            // Works as single choice: all chips are cleared before the tapped one is marked, so
            // exactly one stays chosen.
            newState = if (position==0) "playNum" else "updateTime"
            stateNewListAdapter.notifyDataSetChanged()
            getDatas(true)
        }
        val stateNewList = ArrayList<StateBean>()
        stateNewList.add(StateBean(-1,"推荐",true))
        stateNewList.add(StateBean(0,"最新",false))
        stateNewListAdapter.setList(stateNewList)


        //状态选择监听
        mDatabind.rvState.init(
            LinearLayoutManager(
                mActivity,
                LinearLayout.HORIZONTAL,
                false
            ), stateListAdapter)
        // Toggles the tapped chip and clears every chip with a different state. Tapping state 2
        // once gives state "2", and tapping it again gives "", which removes the filter.
        stateListAdapter.setOnItemClickListener { _, _, position ->
                val bean = stateListAdapter.data[position]
                bean.isChoose = !bean.isChoose
                stateListAdapter.data.forEachIndexed { index, stateBean ->
                    if (stateBean.state==bean.state){
                        stateBean.isChoose = bean.isChoose
                    }else{
                        stateBean.isChoose = false
                    }
                }
                // Reads bean.isChoose after the toggle, so a deselected chip yields an empty
                // state.
                state = if (bean.isChoose) "${bean.state}" else ""
                stateListAdapter.notifyDataSetChanged()
                getDatas(true)
            }
        //权限状态选择监听
        mDatabind.rvState1.init(
            LinearLayoutManager(
                mActivity,
                LinearLayout.HORIZONTAL,
                false
            ), stateVipListAdapter)
        // Uses the same toggle rules as the status chips, but writes listenPermission instead of
        // state.
        stateVipListAdapter.setOnItemClickListener { _, _, position ->
                val bean = stateVipListAdapter.data[position]
                bean.isChoose = !bean.isChoose
                stateVipListAdapter.data.forEachIndexed { index, stateBean ->
                    if (stateBean.state==bean.state){
                        stateBean.isChoose = bean.isChoose
                    }else{
                        stateBean.isChoose = false
                    }
                }
                listenPermission = if (bean.isChoose) "${bean.state}" else ""
                stateVipListAdapter.notifyDataSetChanged()
                getDatas(true)
            }
        // These state values 0, 1 and 2 are the same ones the home-screen VIP, SVIP and free
        // events select by.
        val stateVipList = ArrayList<StateBean>()
        stateVipList.add(StateBean(0,"免费",false))
        stateVipList.add(StateBean(1,"VIP",false))
        stateVipList.add(StateBean(2,"SVIP",false))
        stateVipListAdapter.setList(stateVipList)


        // Three columns, and the spacing decoration below uses the same span count of 3 with 8dp
        // gaps.
        mDatabind.rvList.init(
            GridLayoutManager(mActivity, 3),
            dramaVerticalAdapter
        )
        mDatabind.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(mActivity, 8f), false
            )
        )
        //剧列表点击监听
        dramaVerticalAdapter.setOnItemClickListener { _, _, position ->

            startActivity(
                Intent(mActivity, DramaDetailActivity::class.java)
                    .putExtra("dramaId",dramaVerticalAdapter.data[position].dramaId)
            )
        }

        //下拉刷新
        mDatabind.refresh.setOnRefreshListener {
            // Pull-to-refresh reloads from the first page.
            getDatas(true)
        }
        //触底加载更多
        mDatabind.refresh.setOnLoadMoreListener {
            // Reaching the bottom passes false, asking for the next page under the same filters.
            getDatas(false)
        }



        // Results arrive in createObserver, and the drama class result goes on to request the
        // state list.
        requestHomeModel.getLabelClassList()
        requestHomeModel.queryHotSearchList()
        requestHomeModel.getDramaClassList()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun createObserver() {
        //首页上面标签
        requestHomeModel.getLabelClassListResult.observe(this) {
            // Clears labelIds because a new label set replaces any earlier selection before the
            // first page is loaded.
            parseState(it, { list ->
                labelIds = ""
                sortFragmentTopAdapter.setList(list)
                getDatas(true)
            })
        }
        //首页搜索下面模块监听
        getEventViewModel().mainBottomPositionEvent.observeInFragment(this) {
            // Reacts only to events whose position is 1, and each handled type resets the other
            // filters before reloading.
            if (it.position==1) {
                when (it.type) {
                    "hotTag" -> {
                        state  =""
                        // A null classId becomes "", and this single id is compared with each
                        // label's labelId through toLongOrNull, so "12" marks the labels whose id
                        // is 12.
                        labelIds = it.classId?:""
                        listenPermission = ""
                        //标签选中状态
                        sortFragmentTopAdapter.data.forEachIndexed { index, classLabel ->
                            classLabel.labelInfoList.forEach { info ->
                                info.isChoose= labelIds.toLongOrNull()==info.labelId
                            }
                        }
                        sortFragmentTopAdapter.notifyDataSetChanged()
                        getDatas(true)
                    }
                    "VIP" -> {//权限
                        // Marks only the chip whose state is 1, matching the listenPermission
                        // value "1" set below, and the SVIP and free branches do the same with 2
                        // and 0.
                        stateVipListAdapter.data.forEachIndexed { index, stateBean -> stateBean.isChoose = stateBean.state==1 }
                        labelIds = ""
                        state  =""
                        listenPermission = "1"
                        stateVipListAdapter.notifyDataSetChanged()
                        getDatas(true)
                    }
                    "SVIP" -> {//权限
                        stateVipListAdapter.data.forEachIndexed { index, stateBean -> stateBean.isChoose = stateBean.state==2 }
                        labelIds = ""
                        state  =""
                        listenPermission = "2"
                        stateVipListAdapter.notifyDataSetChanged()
                        getDatas(true)
                    }
                    "free" -> {//权限
                        stateVipListAdapter.data.forEachIndexed { index, stateBean -> stateBean.isChoose = stateBean.state==0 }
                        labelIds = ""
                        state  =""
                        listenPermission = "0"
                        stateVipListAdapter.notifyDataSetChanged()
                        getDatas(true)
                    }
                    else -> {

                    }
                }
            }
        }


        //热搜结果
        requestHomeModel.getQueryHotSearchListResult.observe(this) {
            parseState(it, { list ->
                hotDatas.clear()
                // The list object from the result replaces hotDatas itself.
                hotDatas = list
            }, { })
        }

        //广播剧分类结果
        requestHomeModel.getGetDramaClassListResult.observe(this) {
            // Adds an entry at index 0 as the fallback choice. Every entry whose classId equals
            // the classId field is marked, and if none matches, index 0 is marked instead.
            parseState(it, { list ->
                list.add(0, DramaClass(className = "全部", isChoose = false))
                var ifSelect =false
                for (i in list.indices){
                    if (classId==list[i].classId){
                        ifSelect=true
                        list[i].isChoose=true
                    }
                }
                if (!ifSelect){
                    list[0].isChoose=true
                }
                classListAdapter.setList(list)
                classListAdapter.notifyDataSetChanged()
                // Requested only after the class list succeeds, so the state chips always load
                // after the class list.
                requestHomeModel.getDramaStateList()
            }, { })
        }

        //剧状态列表
        requestHomeModel.getGetDramaStateListResult.observe(this) {
            parseState(it, { list ->
                stateListAdapter.setList(list)
                // Loads the first page once the status chips exist, which is a second initial load
                // alongside the one from the label result.
                getDatas(true)
            }, { })
        }

        //所有剧结果
        requestHomeModel.getDramaAllListResult.observe(this) {
            // Hands each page to loadListData together with the grid adapter and the refresh
            // layout.
            it.loadListData(dramaVerticalAdapter, mDatabind.refresh)
        }

        getEventViewModel().earphone.observeInActivity(mActivity) {
            when (it.length) {
                0 -> {

                }
                1 -> {

                }
                else -> {

                }
            }
        }
    }

    fun getDatas(reffresh:Boolean){
        Log.e("-----查询条件", "labelIds=" + labelIds+",state="+state)

        // Always asks for 30 items per page and forwards the refresh flag unchanged.
        requestHomeModel.dramaAllList(reffresh, state = state,
            classId = "", listenPermission = listenPermission, firstLetter = firstLetter, zimuState = zimuState, pageSize = 30, labelIds = labelIds)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {

            }
        }
    }
}
