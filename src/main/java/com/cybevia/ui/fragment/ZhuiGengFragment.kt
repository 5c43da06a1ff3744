/*
 * Lists the update plans in one page and lets the user like or unlike a plan from its child view.
 * The click handler stores the row in likePos before it sends the like request. The result
 * observer then reads that row, changes its count by one only when the like state really changed,
 * and redraws just that item. Pull-to-refresh and the first lazy load both call getData.
 */
package com.cybevia.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.databinding.QiujvFragmentLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ui.adapter.ZhuigengAdapter
import com.cybevia.viewmodel.request.RequestQiuJvModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 追更: the planned dramas (待上架 / 已上架); tapping the count likes a plan or takes the like back.
 */
class ZhuiGengFragment : BaseFragment<BaseViewModel, QiujvFragmentLayoutBinding>() {

    private val zhuigengAdapter by lazy { ZhuigengAdapter() }
    private val requestQiuJvModel: RequestQiuJvModel by viewModels()
    /**
     * The row of the last like tap. It stays -1 until the first tap, and getOrNull then finds no
     * row, so a stray result changes nothing.
     */
    private var likePos = -1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvQiujv.init(LinearLayoutManager(mActivity), zhuigengAdapter)
        zhuigengAdapter.setEmptyView(R.layout.empty_layout)
        mDatabind.refresh.setOnRefreshListener { getData() }
        zhuigengAdapter.setOnItemChildClickListener { _, _, position ->
            likePos = position
            // A null planId is sent as an empty string.
            requestQiuJvModel.dramaUpdatePlanLike(zhuigengAdapter.data[position].planId ?: "")
        }
    }

    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        // One page of up to 100 plans, like the drama request list.
        requestQiuJvModel.getDramaUpdatePlanList(hashMapOf("pageSize" to "100", "pageNum" to "1"))
    }

    override fun createObserver() {
        requestQiuJvModel.getDramaUpdatePlanListResult.observe(this) { resultState ->
            mDatabind.refresh.finishRefresh()
            parseState(resultState, {
                zhuigengAdapter.setList(it.rows)
            })
        }
        requestQiuJvModel.dramaUpdatePlanLikeResult.observe(this) { resultState ->
            parseState(resultState, { liked ->
                val bean = zhuigengAdapter.data.getOrNull(likePos) ?: return@parseState
                // For example, likeNum 5 with isLike false and a result of true gives 6; a second
                // true result leaves it at 6.
                if (bean.isLike != liked) bean.likeNum += if (liked) 1 else -1
                bean.isLike = liked
                zhuigengAdapter.notifyItemChanged(likePos)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }
}
