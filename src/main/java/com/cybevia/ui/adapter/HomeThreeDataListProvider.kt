/*
 * Binds one home-feed row of view type 2. The row has a header with an icon, tip text and title,
 * then a horizontal strip of labels, then a three-column grid of dramas for the selected label.
 * Each bind builds new adapters, resets the selection to the first label and fills the grid from
 * that label. Tapping a label moves the selection and swaps the grid's list. The labelId field
 * links the label strip to the more button, which posts the currently chosen label id through the
 * shared event view model. Tapping a grid cell opens the drama detail screen.
 */
package com.cybevia.ui.adapter

import android.content.Intent
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.BdPointBean
import com.cybevia.bean.BottomPositionBean
import com.cybevia.bean.NewHomeListDataBean
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.utils.GlideUtils

class HomeThreeDataListProvider(val mActivity: AppCompatActivity) :
    BaseItemProvider<NewHomeListDataBean>() {

    override val itemViewType: Int get() = 2
    override val layoutId: Int get() = R.layout.item_new_home_label_layout

    private val bdFragmentList = arrayListOf<Fragment>()
    private val bdPointList = arrayListOf<BdPointBean>()
    /**
     * This is held on the provider rather than per row, so every row of this type shares it. It
     * stays 0 until a bind finds a selected label.
     */
    private var labelId = 0L

    override fun convert(helper: BaseViewHolder, item: NewHomeListDataBean) {
        GlideUtils.loadImageRound(context, helper.getView(R.id.iv_logo), item.icon, 1)
        helper.setText(R.id.tv_tips, item.miniText)
        helper.setText(R.id.tv_week_num, item.total.toString())
        helper.setGone(R.id.tv_week_num, true)
        helper.setText(R.id.tv_title, item.title)
        helper.getView<ImageView>(R.id.iv_more).apply {
            setOnClickListener {
                // The id is read when the button is tapped, so a later label tap changes what is
                // sent; for example, choosing label 7 sends "7".
                eventViewModel.mainBottomPositionEvent.value =
                    BottomPositionBean(1, "hotTag", labelId.toString())
            }
        }
        val categoryListAdapter = HomeLabelListTextAdapter()
        val typeRecyclerView = helper.getView<RecyclerView>(R.id.rv_type_list)
        val hotRecyclerView = helper.getView<RecyclerView>(R.id.rv_list)
        typeRecyclerView.init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), categoryListAdapter)
        // Only the first label starts out selected
        item.labelVoList?.forEachIndexed { index, labelVo ->
            if (index == 0) {
                labelVo.isChoose = true
            } else {
                labelVo.isChoose = false
            }
        }
        categoryListAdapter.setList(item.labelVoList)
        bdPointList.clear()
        bdFragmentList.clear()
        val hotAdapter = DramaHorizontalAdapter()
        categoryListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = categoryListAdapter.data[position]
            categoryListAdapter.data.forEach {
                // Comparing by labelId marks the tapped label, and any other with the same id, as
                // chosen. The full refresh then redraws every chip's state.
                it.isChoose = it.labelId == item.labelId
            }
            labelId = item.labelId
            categoryListAdapter.notifyDataSetChanged()
            hotAdapter.setList(item.dramaInfoVos)
        }
        // Right after the reset this is the first label. It is null when labelVoList is null or
        // empty; labelId then falls back to 0 and the grid gets a null list.
        val item = item.labelVoList?.firstOrNull { it.isChoose }
        labelId = item?.labelId ?: 0
        hotRecyclerView.init(GridLayoutManager(context, 3), hotAdapter)
        // The RecyclerView is reused across binds, so the spacing decoration is added only once;
        // adding it on each bind would stack the 8dp gaps.
        if (hotRecyclerView.itemDecorationCount == 0) {
            hotRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(context, 8f), false))
        }
        hotAdapter.setList(item?.dramaInfoVos)
        hotAdapter.setNbOnItemClickListener { adapter, view, position ->
            val item = hotAdapter.data[position]
            context.startActivity(
                Intent(context, DramaDetailActivity::class.java)
                    .putExtra("dramaId", item.dramaId)
            )
        }
    }

}
