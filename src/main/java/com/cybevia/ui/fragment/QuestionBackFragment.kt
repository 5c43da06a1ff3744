/*
 * Shows a paged list of feedback items for one problem class, with pull-to-refresh and load-more.
 * initView sets up the list and makes the first request. The refresh and load-more listeners set
 * isFresh and pageNum, then getData builds the query and passes it to RequestQuestionModel. The
 * observer in createObserver filters each result, hands it to loadListData, and advances pageNum.
 * An app-wide add-question event can also reload from page one.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybevia.base.BaseFragment
import com.cybevia.bean.ProblemFeedBackListBean
import com.cybevia.databinding.QiujvFragmentLayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.network.ListDataUiState
import com.cybevia.ui.adapter.QuestionListAdapter
import com.cybevia.ui.other.FeedBackDetailsActivity
import com.cybevia.viewmodel.request.RequestQuestionModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import java.util.HashMap

class QuestionBackFragment() :
    BaseFragment<BaseViewModel, QiujvFragmentLayoutBinding>() {
    // Kept in the arguments, which the system hands back when it makes the fragment again.
    constructor(problemClass: String) : this() {
        arguments = Bundle().apply { putString("problemClass", problemClass) }
    }
    /**
     * Throws if the fragment has no "problemClass" argument, because getString then returns null.
     */
    val problemClass: String get() = requireArguments().getString("problemClass")!!

    private val questionListAdapter: QuestionListAdapter by lazy {
        QuestionListAdapter()
    }
    private val requestQuestionModel: RequestQuestionModel by viewModels()
    private var pageSize = 20
    /**
     * This is the page to request next. It starts at 1 and goes up after each successful result,
     * so load-more asks for the page after the last one received.
     */
    private var pageNum = 1
    /**
     * True when the next result should replace the list rather than be appended to it.
     */
    private var isFresh = true
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.rvQiujv.init(LinearLayoutManager(mActivity), questionListAdapter)
        getData()
        mDatabind.refresh.setOnRefreshListener {
            //刷新
            isFresh = true
            pageNum = 1
            getData()
        }
        mDatabind.refresh.setOnLoadMoreListener {
            //加载
            isFresh = false
            getData()
        }
        questionListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = questionListAdapter.data[position]
            startActivity(
                Intent(mActivity, FeedBackDetailsActivity::class.java)
                    .putExtra("id", bean.id)
            )
            // Clears the unread marker locally once the details screen is opened, then redraws
            // only that row.
            bean.read = 0
            questionListAdapter.notifyItemChanged(position, position.toString())
        }
    }

    private fun getData() {
        val map = HashMap<String, String>()
        // "-1" sends no problemClass key, so the request is not limited to one class.
        if (problemClass != "-1") {
            map["problemClass"] = problemClass
        }
        map["pageSize"] = pageSize.toString()
        map["pageNum"] = pageNum.toString()
        requestQuestionModel.getProblemFeedBackList(map)
    }

    override fun createObserver() {
        super.createObserver()
        eventViewModel.addQuestionSuccessEvent.observeInFragment(this) {
            // This reloads from page one if the fragment shows all classes ("-1") or if the
            // event's class matches its own.
            if (problemClass == "-1") {
                pageNum = 1
                isFresh = true
                getData()
            } else {
                if (problemClass == it) {
                    pageNum = 1
                    isFresh = true
                    getData()
                }
            }
        }
        requestQuestionModel.getProblemFeedBackListResult.observe(this, Observer {
            parseState(it, {
                val list = it.rows
                val results = ArrayList<ProblemFeedBackListBean>()
                for (item in list!!) {
                    // Items whose problemClass is "0" are left out of the list.
                    if (item.problemClass != "0") {
                        results.add(item)
                    }
                }
                ListDataUiState(
                    isSuccess = true,
                    isFirstEmpty = isFresh && results.isEmpty(),
                    isRefresh = isFresh,
                    isEmpty = results.isEmpty(),
                    hasMore = results.isNotEmpty(),
                    listData = results
                ).loadListData(questionListAdapter, mDatabind.refresh)
                // After a refresh this leaves pageNum at 2, so the next load-more requests page 2.
                pageNum++
            })
        })
    }
}
