/*
 * Shows a list of problem feedback entries and opens a detail screen for a tapped entry. initView
 * sets up the list and requests the data. createObserver fills the adapter when the result arrives
 * and reloads the list whenever the shared add event reports true.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.databinding.QiujvFragmentLayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ui.adapter.QiuJvAdapter
import com.cybevia.ui.other.FeedBackDetailsActivity
import com.cybevia.viewmodel.request.RequestQiuJvModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class QiuJvFragment : BaseFragment<BaseViewModel, QiujvFragmentLayoutBinding>() {

    private var headTvName: TextView? = null
    internal val qiuJvAdapter by lazy { QiuJvAdapter() }

    private val requestQiuJvModel: RequestQiuJvModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvQiujv.init(LinearLayoutManager(mActivity), qiuJvAdapter)
        qiuJvAdapter.setEmptyView(R.layout.empty_layout)
        getData()
        qiuJvAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = qiuJvAdapter.data[position]
            // Passes the tapped row's id to the detail activity under the key "id".
            startActivity(
                Intent(mActivity, FeedBackDetailsActivity::class.java).putExtra(
                    "id", bean.id
                )
            )
        }
    }

    private fun getData() {
        val map = HashMap<String, String>()
        // Requests a single page of up to 100 rows with problemClass "0"; no later pages are
        // fetched.
        map["pageSize"] = "100"
        map["pageNum"] = "1"
        map["problemClass"] = "0"
        requestQiuJvModel.getProblemFeedBackList(map)
    }

    override fun createObserver() {
        super.createObserver()
        eventViewModel.addJvSuccessEvent.observeInFragment(this,{
            if (it){
                getData()
            }
        })
        //问题反馈列表
        requestQiuJvModel.getProblemFeedBackListResult.observe(this) { resultState ->
            parseState(resultState, {
                // An empty result leaves the adapter's current list as it is, so a reload that
                // returns no rows does not clear entries already shown.
                if (it.rows.isNotEmpty()){
                    qiuJvAdapter.setList(it.rows)
                }
            })
        }
    }
}
