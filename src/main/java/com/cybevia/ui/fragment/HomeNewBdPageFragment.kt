/*
 * Shows a three-column grid of dramas passed in as a JSON string under "dramaInfoVos" in the
 * arguments, with no request made. initView parses that string with Gson into datas, sets up the
 * grid and its spacing, then hands datas to the adapter. Tapping a cell opens DramaDetailActivity
 * with that item's dramaId.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.base.BaseFragment
import com.cybevia.bean.RadioDramaBean
import com.cybevia.databinding.RecyclerViewListLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ui.adapter.DramaHorizontalAdapter
import com.cybevia.ui.drama.DramaDetailActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeNewBdPageFragment : BaseFragment<BaseViewModel, RecyclerViewListLayoutBinding>() {
    private val datas = ArrayList<RadioDramaBean>()
    private val bdAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            var dd = (it.getString("dramaInfoVos") as String?).toString()
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // RadioDramaBean objects.
            val type = object : TypeToken<ArrayList<RadioDramaBean>>() {}.type
            var list = Gson().fromJson<ArrayList<RadioDramaBean>>(dd, type)
            // Clearing first means a second initView replaces the list instead of adding a copy of
            // every item.
            datas.clear()
            datas.addAll(list)
        }
        mDatabind.rvList.init(GridLayoutManager(mActivity, 3), bdAdapter)

        // Adds the 8 dp gap, converted to pixels for the screen, only once, so setting up the same
        // list again does not stack extra spacing.
        if (mDatabind.rvList.getItemDecorationCount() == 0){
            mDatabind.rvList.addItemDecoration(
                GridSpacingItemDecoration(
                    3, DensityUtil.dip2px(getContext(), 8f), false
                )
            );
        }

        bdAdapter.setList(datas)

        bdAdapter.setOnItemClickListener { adapter, view, position ->
            var dramaListBean = bdAdapter.data[position]
            startActivity(
                Intent(mActivity, DramaDetailActivity::class.java)
                    .putExtra("dramaId", dramaListBean.dramaId)
            )
        }
    }

    override fun createObserver() {
        super.createObserver()

    }

    companion object {
        /**
         * The bundle is stored as given. With null args, initView skips parsing and the grid stays
         * empty.
         */
        fun newInstance(args: Bundle?): HomeNewBdPageFragment {
            val fragment = HomeNewBdPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
