/*
 * Shows one of several personal drama lists (favorites, play history or purchases) in a single
 * RecyclerView, picked by the integer "type" passed through the fragment arguments. initView reads
 * that type, attaches the matching adapter and click handling, and wires pull-to-refresh and
 * load-more to getDatas. getDatas asks RequestUserModel for the list that fits the type, and
 * createObserver feeds each LiveData result into its adapter. Deletes and app-wide events from
 * eventViewModel trigger a refetch from the first page, so the list stays in step with the server.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.MyApplication
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.bean.DramaInfoVo
import com.cybevia.bean.PlayRecordBean
import com.cybevia.bean.PurchasedDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.databinding.DramaFragmentLayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.DramaSeriesNewPlayActivity
import com.cybevia.utils.GlideUtils
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * All behaviour branches on type, so it must be read from the arguments before any adapter or
 * request is used.
 */
class ListenChildFragment : BaseFragment<BaseViewModel, DramaFragmentLayoutBinding>() {

    /**
     * Each adapter is created lazily, so only the one that initView attaches for the current type
     * is built and bound to the list.
     */
    private val dramaVerticalAdapter by lazy { DramaVerticalAdapter() }
    private val dramaSubjectAdapter by lazy { DramaSubjectAdapter() }
    private val playListAdapter by lazy { PlayRecoedListAdapter() }
    private val requestHomeModel by lazy { RequestHomeModel() }
    private val requestUserModel by lazy { RequestUserModel() }
    private val purchasedAdapter by lazy { PurchasedAdapter() }
    var currentPosition: Int = 0

    //type 0:收藏 1：播放历史 2：已购列表 4：已买列表
    var type: Int = 0

    /**
     * Builds the fragment with type stored under the "type" argument key; initView reads it back
     * and falls back to 0 when the key is absent.
     */
    companion object{
        fun newInstance(type: Int) : ListenChildFragment{
            val bdl = Bundle()
            bdl.putInt("type", type)
            val fragment = ListenChildFragment()
            fragment.arguments = bdl
            return fragment
        }
    }


    /**
     * Runs before lazyLoadData, so the adapter and listeners are in place before the first
     * getDatas(true) result arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {

        arguments?.apply {
            type = getInt("type", 0)
        }

        // Types without a branch attach no adapter here, though getDatas still issues a request
        // for types 3 and 4.
        when (type) {
            0 -> {
                //收藏
                mDatabind.rvList.init(LinearLayoutManager(mActivity), dramaVerticalAdapter).run {
                    dramaVerticalAdapter.setEmptyView(R.layout.empty_layout)
                    dramaVerticalAdapter.setNbOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.item_v -> {
                                startActivity(
                                    Intent(
                                        mActivity,
                                        DramaDetailActivity::class.java
                                    ).putExtra("dramaId", dramaVerticalAdapter.data[position].dramaId)
                                )
                            }

                            // Toggles the collect state of the drama; the list is reloaded from
                            // the first page once saveOrCancelCollectResult reports success.
                            R.id.iv_delete -> {
                                requestHomeModel.saveOrCancelCollect(
                                    dramaVerticalAdapter.data[position].dramaId!!
                                )
                            }
                        }
                    }
                }
            }

            1 -> {
                mDatabind.rvList.init(LinearLayoutManager(mActivity), playListAdapter).run {
                    playListAdapter.setEmptyView(R.layout.empty_layout)
                    playListAdapter.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.item_v -> {
                                val intent = Intent(
                                    mActivity,
                                    DramaSeriesNewPlayActivity::class.java
                                )
                                // If the record has no last-watched episode, the extra is put as
                                // null, and the "history" flag is always set to true.
                                val dramaSeriesId =
                                    playListAdapter.data[position].lastDramaSeries?.dramaSeriesId
                                startActivity(
                                    intent.putExtra(
                                        "dramaSeriesId", dramaSeriesId
                                    ).putExtra("history", true)
                                )
                            }
                            // Deletion is by dramaId; playRecordDelResult then re-queries the
                            // history from the first page.
                            R.id.iv_delete -> {
                                requestUserModel.playRecordDel(
                                    playListAdapter.data[position].dramaId ?: ""
                                )
                            }
                        }
                    }
                }
            }
            2 -> {
                //已购
                mDatabind.rvList.init(LinearLayoutManager(mActivity), purchasedAdapter).run {
                    purchasedAdapter.setEmptyView(R.layout.empty_layout)
                    purchasedAdapter.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.item_v -> {
                                startActivity(
                                    Intent(
                                        mActivity,
                                        DramaDetailActivity::class.java
                                    ).putExtra("dramaId", purchasedAdapter.data[position].dramaId)
                                )
                            }
                        }
                    }
                }
            }
            else -> {}
        }

        // Refresh passes true and load-more passes false, so the view model decides whether to
        // restart paging or fetch the next page.
        mDatabind.refresh.setOnRefreshListener {
            getDatas(true)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            getDatas(false)
        }
    }

    /**
     * The first load always restarts from the first page.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getDatas(true)
    }

    override fun createObserver() {

        // Reloads only when the bottom-bar event carries "listen", so refresh events aimed at
        // other tabs are ignored.
        eventViewModel.bottomBarRefreshEvent.observeInFragment(this, {
            if (it == "listen") {
                getDatas(true)
            }
        })

        eventViewModel.metaChangedEvent.observeInFragment(this, {
            LogUtils.debugInfo("MetaChangedEvent")
            dismissLoading()
        })

        // Each list result goes through loadListData, which gets the adapter and the refresh
        // layout so paging and refresh state can be updated together.
        requestUserModel.playRecordQueryResult.observe(this, Observer {
            loadListData(it, playListAdapter, mDatabind.refresh)
        })

        requestUserModel.collectDramaListV2Result.observe(this, Observer {
            loadListData(it, dramaVerticalAdapter, mDatabind.refresh)
        })

        requestUserModel.collectSubjectListResult.observe(this, Observer {
            parseState(it, { response ->
                dramaSubjectAdapter.setList(response)
                dramaSubjectAdapter.notifyDataSetChanged()
            }, {})
        })

        // hasDuration becomes true only for a positive freeDuration, e.g. 30 gives true and 0
        // gives false; freeDurationChange is set to 1 on every success.
        requestHomeModel.freeDurationResult.observe(this, Observer {
            parseState(it, { response ->
                eventViewModel.freeDurationChange.value = 1
                MyApplication.hasDuration = (response.freeDuration > 0)
            }, {

            })
        })

        // Only the favorites tab reloads after a collect toggle, restarting at page one so the
        // removed drama leaves the list.
        requestHomeModel.saveOrCancelCollectResult.observe(this, Observer {
            parseState(it, { response ->
                if (type == 0) {
                    requestUserModel.collectDramaListV2(true)
                }
            }, {

            })
        })

        // Single and bulk history deletes both end by reloading the history from the first page.
        requestUserModel.playRecordDelResult.observe(this, Observer {
            parseState(it, { response ->
                requestUserModel.playRecordQuery(true)
            }, {

            })
        })

        requestUserModel.playRecordAllDelResult.observe(this, Observer {
            parseState(it, { response ->
                requestUserModel.playRecordQuery(true)
            }, {

            })
        })

        // Only value 2 acts: it asks the server to delete all play records and clears the
        // ObjectBox watch list, and the server reply then reloads the list through
        // playRecordAllDelResult.
        eventViewModel.recordClean.observeInFragment(this, Observer {
            when (it) {
                1 -> {}
                0 -> {}
                2 -> {
                    //清空历史
                    requestUserModel.playRecordAllDel()
                    ObjectBox.deleteAllWatch(ObjectBox.watchList)
                }
            }
        })

        // The adapter is filled from the whole result through loadListData.
        requestUserModel.purchasedListV2Result.observe(this, Observer {
            val tempList = ArrayList<DramaInfoVo>()
            for (i in 0 until it.listData.size) {
                val dramaInfoVo = it.listData[i].dramaInfoVo
                if (dramaInfoVo != null) {
                    tempList.add(dramaInfoVo)
                }
            }
            loadListData(it, purchasedAdapter, mDatabind.refresh)
        })
    }


    //获取数据
    fun getDatas(isRefresh: Boolean) {
        // Types 2, 3 and 4 all load the purchased list, and unknown types load nothing.
        when (type) {
            0 -> requestUserModel.collectDramaListV2(isRefresh)
            1 -> requestUserModel.playRecordQuery(isRefresh)
            2 -> requestUserModel.purchasedDramaListV2(isRefresh)
            3 -> requestUserModel.purchasedDramaListV2(isRefresh)
            4 -> requestUserModel.purchasedDramaListV2(isRefresh)
            else -> {}
        }
    }


    /**
     * LoadMoreModule gives this adapter the load-more support that paging needs; the ids passed to
     * addChildClickViewIds are the view ids the fragment's click listener switches on.
     */
    class PlayRecoedListAdapter :
        BaseQuickAdapter<PlayRecordBean, BaseViewHolder>(R.layout.item_drama_play_record),
        LoadMoreModule {
        init {
            addChildClickViewIds(R.id.iv_delete, R.id.item_v)
        }

        override fun convert(holder: BaseViewHolder, item: PlayRecordBean) {
            holder.setText(R.id.item_tv_title, item.name)
            // Clears the progress text first, because holders are reused and a record without a
            // last episode would otherwise keep the previous row's text.
            holder.setText(R.id.tv_num, "")
            item.lastDramaSeries?.apply {
                // tv_num shows progress only when a last-watched episode exists, e.g. "观看至"
                // followed by its name.
                holder.setText(R.id.tv_num, "观看至${name}")
            }

            holder.setText(R.id.tv_desc, item.synopsis)
            val img = holder.getView<ImageView>(R.id.item_iv)
            GlideUtils.loadImageRound(context, img, item.coverImgUrl, 8)
        }
    }


    /**
     * Has no LoadMoreModule, unlike the history and purchased adapters.
     */
    class DramaVerticalAdapter :
        com.chad.library.adapter.base.BaseQuickAdapter<RadioDramaSeriesBean, BaseViewHolder>(R.layout.item_drama_vertical_style1) {

        init {
            addChildClickViewIds(R.id.item_v, R.id.iv_delete)
        }

        override fun convert(holder: BaseViewHolder, item: RadioDramaSeriesBean) {
            // Items without dramaInfoVo show empty fields.
            holder.setText(R.id.item_tv_title, "")
            holder.setText(R.id.tv_num, "")
            holder.setText(R.id.tv_desc, "")
            // Clearing the image as well keeps a reused holder from showing an earlier row's
            // cover.
            holder.getView<ImageView>(R.id.item_iv).setImageDrawable(null)
            item.dramaInfoVo?.apply {
                holder.setText(R.id.item_tv_title, this.name)
                // The episode count is joined directly into the label text, so a null
                // dramaSeriesTotal would appear as the text "null".
                holder.setText(R.id.tv_num, "共" + this.dramaSeriesTotal + "集")
                holder.setText(R.id.tv_desc, this.synopsis)
                val img = holder.getView<ImageView>(R.id.item_iv)
                GlideUtils.loadImageRound(context, img, this.coverImgUrl, 8)
            }
        }
    }

    class DramaSubjectAdapter : BaseQuickAdapter<RadioSubjectBean, BaseViewHolder>(R.layout.item_drama_subject) {

        init {
            addChildClickViewIds(R.id.item_close, R.id.v_detail)
        }

        override fun convert(holder: BaseViewHolder, item: RadioSubjectBean) {
            // Passing false keeps the close button visible on every row.
            holder.setGone(R.id.item_close, false)
            holder.setText(R.id.tv_subject_title, item.subjectName)
            holder.setText(R.id.tv_desc, item.synopsis)
            item.collectNum.apply {
                // The collect count and its tag icon are hidden together when collectNum is null.
                holder.setGone(R.id.tv_collect, item.collectNum == null)
                holder.setGone(R.id.iv_tag2, item.collectNum == null)
                holder.setText(R.id.tv_collect, item.collectNum)
            }
            // Assumes dramaInfoVoList is non-null, since !! throws otherwise; the count shown is
            // the list size, e.g. three dramas give "3".
            item.dramaInfoVoList!!.apply {
                holder.setText(R.id.tv_count1, size.toString())
            }
            val img = holder.getView<ImageView>(R.id.iv_cover)
            GlideUtils.loadImageRound(context, img, item.firstCoverImgUrl, 8)
        }

    }

    class PurchasedAdapter : BaseQuickAdapter<PurchasedDramaBean, BaseViewHolder>(R.layout.item_pras_v2),
        LoadMoreModule {
        init {
            addChildClickViewIds(R.id.iv_del, R.id.item_v)
        }

        override fun convert(holder: BaseViewHolder, item: PurchasedDramaBean) {
            // Every purchased item must carry dramaInfoVo, since !! throws on null; all fields in
            // the row come from it.
            item.dramaInfoVo!!.apply {
                GlideUtils.loadImageRound(
                    context,
                    holder.getView<ImageView>(R.id.item_iv),
                    this.coverImgUrl,
                    8
                )
                holder.setText(R.id.item_tv_title, this.name)
                holder.setText(R.id.tv_desc, this.synopsis)
                // The label shows dramaSeriesTotal, the total number of episodes, between fixed
                // text.
                holder.setText(R.id.tv_num, "更新至第 " + this.dramaSeriesTotal + " 集")
            }
        }
    }

}
