/*
 * Shows a three-column grid of dramas for one ranking type given as an integer argument. initView
 * builds the request parameters from that type and asks RequestHomeModel to load the list. The
 * observer set in createObserver then fills the adapter with the first three results. Tapping a
 * cell opens DramaDetailActivity with that item's dramaId.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cybevia.base.BaseFragment
import com.cybevia.databinding.RecyclerViewListLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ui.adapter.HomeBdHorizontalAdapter
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeBdPageFragment() :
    BaseFragment<BaseViewModel, RecyclerViewListLayoutBinding>() {
    // Kept in the arguments, which the system hands back when it makes the fragment again.
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }
    /**
     * Read from the arguments on every access. It throws if the fragment has no arguments bundle,
     * and it gives 0 if the bundle lacks the key.
     */
    val type: Int get() = requireArguments().getInt("type")
    private val bdAdapter: HomeBdHorizontalAdapter by lazy { HomeBdHorizontalAdapter() }
    /**
     * Scoped to this fragment, so the request and its LiveData live as long as the fragment.
     */
    private val requestHomeModel: RequestHomeModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(GridLayoutManager(mActivity, 3), bdAdapter)
        val params: MutableMap<String, String> = java.util.HashMap()
        params["pageSize"] = "20"
        params["pageNum"] = "1"
        // Type 0 or 1 filters by a subject id, and type 2 or 3 sorts by play count or collect
        // count. Any other value adds neither key, so only page size and page number are sent.
        type.let {
            when (it) {
                0 -> {
                    params["subjectId"] = "1813395796835536898"
                }

                1 -> {
                    params["subjectId"] = "1"
                }

                2 -> {
                    params["orderByColumn"] = "playNum"
                }

                3 -> {
                    params["orderByColumn"] = "collectNum"
                }
            }
        }
        // The reply does not come back here. It arrives through dramaBangDanListResult, which
        // createObserver observes.
        requestHomeModel.dramaBangDanList(params)

        // Position indexes the adapter's current data, which holds at most the three items set by
        // the observer.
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
        requestHomeModel.dramaBangDanListResult.observe(this) {
            // Show at most the first three entries
            var arrayList = it.listData.subList(0, minOf(3, it.listData.size))
            // With five results minOf gives 3 and indices 0 to 2 are shown. With two results both
            // are shown, and an empty result gives an empty list.
            bdAdapter.setList(arrayList)
        }
    }


}
