/*
 * Runs the drama search screen. Typing in the search box sends a suggestion query whose results
 * appear in rvSearch. An IME search, a search button or a tag tap instead runs a full search,
 * shown in rvList with pull-to-refresh and load-more. Both kinds of query share keyWord and the
 * single dramaAllListResult stream, and the isAuto flag is read when a response arrives to decide
 * which list renders it. Searches are saved through ObjectBox, and the hot and recommend panels
 * are filled once from two hot-search requests in initView.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.HotSearchBean
import com.cybevia.bean.SearchHistoryBean
import com.cybevia.databinding.DramaSearchLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ext.showTipsMessage
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.adapter.AutoSearchAdapter
import com.cybevia.ui.adapter.DramaSearchClickResultAdapter
import com.cybevia.ui.adapter.DramaSearchHotAdapter
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class SearchActivity : BaseActivity<BaseViewModel, DramaSearchLayoutBinding>(),View.OnClickListener {

    /**
     * True while the latest query came from typing, so its response fills the suggestion list;
     * explicit searches clear it before requesting so their response replaces the panels with
     * rvList.
     */
    private var isAuto = false

    private val dramaVerticalAdapter by lazy { DramaSearchClickResultAdapter() }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    internal val hotAdapter by lazy { DramaSearchHotAdapter() }
    private val historyAdapter by lazy { HistoryAdapter() }
    internal val recommendAdapter by lazy { HistoryAdapter() }
    private val autoSearchAdapter by lazy { AutoSearchAdapter() }

    /**
     * The query text sent by getDatas; the watcher, the IME action, tag taps, clickSearch and the
     * response observer all overwrite it.
     */
    var keyWord = ""
    /**
     * The search hint, read from the launching intent; it is the fallback keyword when the box is
     * empty.
     */
    var word = ""

    override fun initView(savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(true)
        bar.titleBar(mDatabind.toolbar)
        bar.init()

        // The literal is used only when the intent carries no "keyword" extra.
        word = intent.getStringExtra("keyword") ?: "乐可"
        mDatabind.edSearch.setHint(word)
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.click = this

        // Restores the discovery state: the hot, history and recommend panels are shown, results
        // are hidden, load-more is off and history is reloaded.
        mDatabind.edSearch.setListener {
            mDatabind.vHot.visibility = View.VISIBLE
            mDatabind.vHistory.visibility = View.VISIBLE
            mDatabind.vRecommend.visibility = View.VISIBLE
            mDatabind.rvList.visibility = View.GONE
            mDatabind.refresh.setEnableLoadMore(false)
            loadHistory()
        }

        mDatabind.edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An emptied box also hides the suggestion list; any other text issues a
                // first-page suggestion query for the full current text.
                if (s.toString().isEmpty()) {
                    mDatabind.vHot.visibility = View.VISIBLE
                    mDatabind.vHistory.visibility = View.VISIBLE
                    mDatabind.vRecommend.visibility = View.VISIBLE
                    mDatabind.rvList.visibility = View.GONE
                    mDatabind.rvSearch.visibility = View.GONE
                    mDatabind.refresh.setEnableLoadMore(false)
                    loadHistory()
                } else {
                    isAuto = true
                    keyWord = mDatabind.edSearch.text.toString()
                    getDatas(true)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Only IME_ACTION_SEARCH is consumed by returning true; other actions return false. Unlike
        // clickSearch, this path neither hides the keyboard nor saves history, and an empty box is
        // searched as an empty keyword.
        mDatabind.edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyWord = mDatabind.edSearch.text.toString()
                mDatabind.rvSearch.visibility = View.GONE
                isAuto = false
                getDatas(true)
                return@setOnEditorActionListener true
            }
            false
        }
        mDatabind.rvSearch.init(LinearLayoutManager(this), autoSearchAdapter)
        mDatabind.rvHot.init(LinearLayoutManager(this), hotAdapter)
        // Hot entries open the detail screen directly by dramaId, without running a search.
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    this,
                    DramaDetailActivity::class.java
                ).putExtra("dramaId", hotAdapter.data[position].dramaId)
            )
        }
        // A flexbox layout in rows aligned to the start, so the history tags wrap onto new lines
        // as needed.
        val historyLayoutManager by lazy {
            FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        }
        mDatabind.rvHistory.init(historyLayoutManager, historyAdapter)
        mDatabind.rvHistory.setHasFixedSize(true)
        mDatabind.rvHistory.isNestedScrollingEnabled = false

        // setText runs the text watcher synchronously, so a suggestion query is sent first.
        // clickSearch then clears isAuto, so whichever response arrives afterwards is drawn as
        // full results.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            keyWord = historyAdapter.data[position]
            mDatabind.edSearch.setText(keyWord)
            clickSearch()
        }

        val recommendLayoutManager by lazy {
            FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        }
        mDatabind.rvRecommend.init(recommendLayoutManager, recommendAdapter)
        mDatabind.rvRecommend.setHasFixedSize(true)
        mDatabind.rvRecommend.isNestedScrollingEnabled = false

        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            keyWord = recommendAdapter.data[position]
            mDatabind.edSearch.setText(keyWord)
            clickSearch()
        }
        mDatabind.rvList.init(LinearLayoutManager(this), dramaVerticalAdapter)
        dramaVerticalAdapter.setOnItemClickListener { _, view, position ->
            startActivity(
                Intent(this, DramaDetailActivity::class.java)
                    .putExtra("dramaId", dramaVerticalAdapter.data[position].dramaId)
            )
        }

        // The history entry saved here is the typed text, or the hint when the box is empty, not
        // the tapped suggestion. Example: empty box and word = "A" → "A" is stored, then the
        // tapped drama opens.
        autoSearchAdapter.setNbOnItemClickListener { adapter, view, position ->
            val result = autoSearchAdapter.data[position]
            mDatabind.rvSearch.visibility = View.GONE
            isAuto = false
            keyWord = mDatabind.edSearch.text.toString()
            if (keyWord.isEmpty() && word.isNotEmpty()) {
                keyWord = word
            }
            ObjectBox.addGoodsSearchHistory(SearchHistoryBean(keyWord = keyWord))
            startActivity(
                Intent(
                    this,
                    DramaDetailActivity::class.java
                ).putExtra("dramaId", result.dramaId)
            )
        }
        // Refresh and load-more only query again while the results list is visible; in the
        // discovery state they send nothing.
        mDatabind.refresh.setOnRefreshListener {
            if (mDatabind.rvList.isShown) {
                getDatas(true)
            }
        }
        mDatabind.refresh.setOnLoadMoreListener {
            if (mDatabind.rvList.isShown) {
                getDatas(false)
            }
        }
        // The V3 result fills hotAdapter with beans, and the other fills recommendAdapter with
        // keyword strings; see createObserver.
        requestHomeModel.queryHotSearchListV3()
        requestHomeModel.queryHotSearchList()
        loadHistory()
        // Load-more stays off until a full-search response arrives, which enables it.
        mDatabind.refresh.setEnableLoadMore(false)
    }

    fun loadHistory() {
        //历史
        val list = ObjectBox.querySearchHistoryList()
        // At most the first 10 stored entries are shown. For example, 14 stored entries → indices
        // 0–9. An empty store hides the whole history section.
        if (list.size > 0) {
            mDatabind.vHistory.visibility = View.VISIBLE
            val list = if (list.size > 10)
                list.subList(0, 10)
            else
                list
            historyAdapter.setList(list)
        } else {
            mDatabind.vHistory.visibility = View.GONE
        }
    }

    /**
     * reffresh is true for every new query and pull-to-refresh, and false only from load-more.
     */
    fun getDatas(reffresh: Boolean) {
        requestHomeModel.dramaAllList(
            reffresh,
            keyword = keyWord
        )
    }

    override fun createObserver() {
        requestHomeModel.queryHotSearchListResult.observe(this) {
            parseState(it, {
                // Only each bean's keyword is kept, because recommendAdapter shows plain strings.
                val list = mutableListOf<String>()
                for (bean in it) {
                    list.add(bean.keyword)
                }
                recommendAdapter.setList(list)
            })
        }

        requestHomeModel.queryHotSearchListV3Result.observe(this) {
            parseState(it, {
                hotAdapter.setList(it)
                hotAdapter.notifyDataSetChanged()
            }, {

            })
        }

        // The flag is checked at arrival time, not when the request was made, so the current
        // isAuto value decides which list gets the page.
        requestHomeModel.dramaAllListResult.observe(this) {
            if (isAuto) {
                mDatabind.rvSearch.visibility = View.VISIBLE
                // Syncs keyWord back to the box text so that later load-more pages use what is
                // typed now.
                keyWord = mDatabind.edSearch.text.toString()
                autoSearchAdapter.setList(it.listData)
            } else {
                mDatabind.rvSearch.visibility = View.GONE
                // A full search swaps every discovery panel for the result list and allows paging.
                // loadListData receives the refresh layout along with the adapter.
                mDatabind.refresh.setEnableLoadMore(true)
                mDatabind.vHot.visibility = View.GONE
                mDatabind.vHistory.visibility = View.GONE
                mDatabind.vRecommend.visibility = View.GONE
                mDatabind.rvList.visibility = View.VISIBLE
                it.loadListData(dramaVerticalAdapter, mDatabind.refresh)
            }
        }
    }

    /**
     * Hides the keyboard and runs a saved first-page full search.
     */
    private fun clickSearch() {
        KeyboardUtils.hideSoftInput(mDatabind.edSearch)
        isAuto = false
        mDatabind.rvSearch.visibility = View.GONE
        keyWord = mDatabind.edSearch.text.toString()
        // A blank box falls back to the hint, which was set to word in initView. For example, with
        // no text and hint "A", the search is for "A" and "A" is saved.
        if (keyWord.isEmpty()) {
            keyWord = mDatabind.edSearch.hint.toString()
        }
        ObjectBox.addGoodsSearchHistory(
            SearchHistoryBean(keyWord = keyWord)
        )
        getDatas(true)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Opens the classification screen with empty classId and listenPermission extras.
            R.id.tv_class -> {
                startActivity(
                    Intent(
                        this,
                        DramaClassificationActivity1::class.java
                    ).putExtra("classId", "")
                        .putExtra("listenPermission", "")
                )
            }

            R.id.tv_search, R.id.iv_search -> {
                clickSearch()
            }

            R.id.iv_history_del -> {
                // Clearing happens only after the user confirms; the reload that follows then
                // finds no entries and hides the history section.
                showTipsMessage(
                    tipsMessage = "确认删除历史记录？",
                    sureActionListener = {
                        ObjectBox.cleanSearchHistory()
                        loadHistory()
                    }
                )
            }

        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Renders a HotSearchBean's keyword into the same tag layout that HistoryAdapter uses.
     */
    class HotAdapter :
        BaseQuickAdapter<HotSearchBean, BaseViewHolder>(R.layout.item_drama_tag_child_layout) {

        override fun convert(holder: BaseViewHolder, item: HotSearchBean) {
            holder.setText(R.id.tv_tag, item.keyword)
        }
    }

    /**
     * A plain string tag adapter, with separate instances for the history list and the recommend
     * list.
     */
    class HistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_drama_tag_child_layout
    ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_tag, item)
        }
    }

    override fun initData() {

    }
}
