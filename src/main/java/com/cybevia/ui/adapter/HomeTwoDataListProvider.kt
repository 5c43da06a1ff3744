/*
 * Binds one home-feed row of view type 1. A four-column strip of rank tabs sits above a
 * horizontally scrolling, page-snapping grid that holds the dramas of every rank, flattened in
 * order. The grid is four rows tall, so each column of four cells stands for one rank. The code
 * maps between tab index and column in both directions: a tab tap scrolls to its column, and a
 * settled scroll selects the matching tab. The rankId field records the selected rank and feeds
 * the more button, and tapping a drama opens its detail screen.
 */
package com.cybevia.ui.adapter

import android.content.Intent
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.NewHomeListDataBean
import com.cybevia.bean.RadioDramaBean
import com.cybevia.ext.init
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.DramaMainBdListActivity

import me.hgj.jetpackmvvm.util.LogUtils

class HomeTwoDataListProvider(val mActivity: AppCompatActivity) :
    BaseItemProvider<NewHomeListDataBean>() {

    override val itemViewType: Int get() = 1
    override val layoutId: Int get() = R.layout.item_new_home_phb_layout

    /**
     * This is shared by every row this provider binds and is kept across rebinds. It starts at the
     * first rank, "1".
     */
    var rankId: String = "1"

    override fun convert(helper: BaseViewHolder, item: NewHomeListDataBean) {
        helper.getView<ImageView>(R.id.iv_more).setOnClickListener {
            // The subject id sent is one below the rank id; for example, rankId "3" sends "2".
            context.startActivity(
                Intent(context, DramaMainBdListActivity::class.java)
                    .putExtra("subjectId", (rankId.toInt() - 1).toString())
            )
        }
        val categoryListAdapter = HomePhbListTextAdapter()
        val rankListAdapter = HomePhbListAdapter()
        val typeRecyclerView = helper.getView<RecyclerView>(R.id.rv_type_list)
        val phbRecyclerView = helper.getView<RecyclerView>(R.id.rv_list)
        typeRecyclerView.init(GridLayoutManager(context, 4), categoryListAdapter)
        categoryListAdapter.setList(item.ranksVos)
        val layoutManager = GridLayoutManager(context, 4, RecyclerView.HORIZONTAL, false)
        phbRecyclerView.init(layoutManager, rankListAdapter)
        val pagerSnapHelper = PagerSnapHelper()
        // PagerSnapHelper refuses to attach while a fling listener is already set, and a rebound
        // view still holds the listener from its previous helper.
        phbRecyclerView.onFlingListener = null // 移除默认的滑动监听器
        pagerSnapHelper.attachToRecyclerView(phbRecyclerView)
        (phbRecyclerView.getTag(R.id.rv_list) as? RecyclerView.OnScrollListener)?.let {
            phbRecyclerView.removeOnScrollListener(it)
        }
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = pagerSnapHelper.findSnapView(layoutManager)
                    snapView?.let {
                        val position = layoutManager.getPosition(it)
                        // With four cells per column, position 9 gives page 2, which is the third
                        // tab. This lines up only while each rank contributes exactly four dramas.
                        val currentPage = position / 4
                        LogUtils.debugInfo("====当前页", "$position ，$currentPage")
                        val item = categoryListAdapter.data[currentPage]
                        categoryListAdapter.data.forEach {
                            it.isChoose = it.rankId == item.rankId
                        }
                        rankId = item.rankId
                        categoryListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        phbRecyclerView.setTag(R.id.rv_list, scrollListener)
        phbRecyclerView.addOnScrollListener(scrollListener)
        val currentItems = mutableListOf<RadioDramaBean>()
        // Rank lists are joined in tab order, which is the order the page arithmetic relies on.
        item.ranksVos?.forEach {
            it.dramaInfoVos?.forEach { rank ->
                currentItems.add(rank)
            }
        }
        rankListAdapter.setList(currentItems)
        categoryListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = categoryListAdapter.data[position]
            categoryListAdapter.data.forEach {
                it.isChoose = it.rankId == item.rankId
            }
            // Inverse of the page mapping: tapping tab 2 scrolls to position 8, the top cell of
            // its column.
            rankId = item.rankId
            categoryListAdapter.notifyDataSetChanged()
            // 点击时滚动到对应页
            phbRecyclerView.smoothScrollToPosition(position * 4)
        }
        rankListAdapter.setOnItemClickListener { _, _, position ->
            val item = rankListAdapter.data[position]
            context.startActivity(
                Intent(context, DramaDetailActivity::class.java)
                    .putExtra("dramaId", item.dramaId)
            )

        }
    }
}
