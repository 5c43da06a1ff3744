/*
 * Shows the user's feedback entries in a paged, pull-to-refresh list and lets them post follow-up
 * replies. getData asks RequestHomeModel for a page, and the observer in createObserver hands each
 * result to loadListData with the adapter and refresh layout. Tapping a row's comment icon or any
 * of its replies stores that entry's id in the shared field id and opens an input popup, whose
 * confirmation sends the reply. A successful reply reloads from the first page. Each row builds
 * its own nested adapters for attachments and replies.
 */
package com.cybevia.ui.other

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.ProblemFeedbackBean
import com.cybevia.bean.ProblemFeedbackReplyBean
import com.cybevia.databinding.ActivityFeedBackListBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.view.pop.InputEditPopup
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/*意见反馈列表*/
class FeedBackListActivity : BaseActivity<BaseViewModel, ActivityFeedBackListBinding>(), View.OnClickListener {
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val problemClassListAdapter: ProblemClassListAdapter by lazy { ProblemClassListAdapter() }

    /**
     * Shared between the tap handlers and showSendPop: it holds the id of the entry last tapped
     * and is read only when the popup is confirmed.
     */
    var id = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.setClick(this)
        mDatabind.rvList.init(LinearLayoutManager(this), problemClassListAdapter)
        // Fires only for views registered with addChildClickViewIds, here the row's comment icon.
        problemClassListAdapter.setOnItemChildClickListener { _, _, position ->
            id = problemClassListAdapter.data[position].id
            showSendPop()
        }
        // Must be assigned before any reply row is tapped, because the adapter's lateinit callback
        // throws if it is read unassigned.
        problemClassListAdapter.positiveCallBack = {
            id = problemClassListAdapter.data[it].id
            showSendPop()
        }
        // The first load and pull-to-refresh pass true to start over, while load-more passes false
        // to fetch the next page.
        getData(true)
        mDatabind.refresh.setOnLoadMoreListener {
            getData(false)
        }
        mDatabind.refresh.setOnRefreshListener {
            getData(true)
        }

    }

    fun showSendPop() {
        val pop = InputEditPopup(this)
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(pop)
            .show()
        // The callback captures the activity, so the reply goes to whatever id holds at the moment
        // of confirmation.
        pop.setPositiveCallBack {
            requestHomeModel.problemFeedbackReplyContent(id, it)
        }
    }

    fun getData(isRefesh: Boolean) {
        requestHomeModel.problemFeedbackList(isRefesh)
    }

    override fun createObserver() {
        requestHomeModel.problemFeedbackReplyContentResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Only a true result triggers a full reload, and failures are ignored.
                if (it) getData(true)
            }, {})
        })
        requestHomeModel.problemFeedbackListResult.observe(this, Observer {
            loadListData(it, problemClassListAdapter, mDatabind.refresh)
        })
    }

    override fun onClick(v: View?) {
    }


    override fun initData() {
    }

    /**
     * Binds one feedback entry per row and exposes replies through positiveCallBack rather than an
     * item click.
     */
    class ProblemClassListAdapter :
        BaseQuickAdapter<ProblemFeedbackBean, BaseViewHolder>(R.layout.item_feedback_list_layout),
        LoadMoreModule {
        init {
            addChildClickViewIds(R.id.iv_comment)
        }

        override fun convert(holder: BaseViewHolder, item: ProblemFeedbackBean) {
            // The name and avatar come from the cached current user, not from the item, so every
            // row shows the same author.
            holder.setText(R.id.tv_name, CacheUtil.getUser().userName)
            holder.setText(R.id.tv_content, item.detailContent)
            holder.setText(R.id.tv_time, item.createTime)
            GlideUtils.loadCircleAvatar(context,holder.getView(R.id.iv_avater),CacheUtil.getUser().avatar)
            // Each nested list is hidden when its data is empty, so an entry without replies or
            // attachments shows only its text.
            holder.setGone(R.id.rv_reply, item.replyVoList.isEmpty())
            holder.setGone(R.id.rv_img, item.imgList.isEmpty())
            // An empty fileType falls back to "0", which makes PicAdapter draw plain images.
            val picAdapter = PicAdapter(if (item.fileType.isNotEmpty()) item.fileType else "0")
            holder.getView<RecyclerView>(R.id.rv_img).init(GridLayoutManager(context, 3), picAdapter)
            // Only a fileType of exactly "1" sends the tapped entry to PlayVideoActivity as "url".
            // Any other value opens the image viewer.
            picAdapter.setOnItemClickListener { _, view, position ->
                if(item.fileType!="1"){
                    XPopup.Builder(view.context)
                        .asImageViewer(
                            view.findViewById(R.id.item_iv),
                            position,
                            item.imgList,
                            false,
                            true,
                            -1,
                            -1,
                            10,
                            true,
                            Color.rgb(32, 36, 46),
                            { _, _ ->
                            },
                            SmartGlideImageLoader(true,R.mipmap.ic_error_image),
                            null
                        )
                        .show()
                }else{
                    // The extra carries the tapped entry of imgList, since picAdapter's data is
                    // that list (set below).
                    context.startActivity(Intent(context,PlayVideoActivity::class.java).putExtra("url",picAdapter.data[position]))
                }
            }
            picAdapter.setList(item.imgList)
            val replyAdapter = ReplyAdapter()
            holder.getView<RecyclerView>(R.id.rv_reply).init(LinearLayoutManager(context), replyAdapter)
            // A tap on any reply reports the parent row's position, so replying to a reply targets
            // the whole feedback entry.
            replyAdapter.setOnItemClickListener { _, _, _ ->
                positiveCallBack(holder.adapterPosition)
            }
            replyAdapter.setList(item.replyVoList)
        }

        /**
         * Set by the activity in initView.
         */
        lateinit var positiveCallBack: (position: Int) -> Unit
    }

    class PicAdapter(private val type: String) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_album) {

        override fun convert(holder: BaseViewHolder, item: String) {
            // For "1", the video frame is shown and the URL is loaded into its image view. For any
            // other type, only the plain image view is used.
            if (type == "1") {
                holder.setGone(R.id.item_iv, true)
                holder.setGone(R.id.fl_album_viedo, false)
                GlideUtils.loadImageRound(context, holder.getView(R.id.item_album_viedo), item, 8)
            } else {
                holder.setGone(R.id.item_iv, false)
                holder.setGone(R.id.fl_album_viedo, true)
                GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item, 8)
            }
        }

    }

    class ReplyAdapter :
        BaseQuickAdapter<ProblemFeedbackReplyBean, BaseViewHolder>(R.layout.item_reply) {

        override fun convert(holder: BaseViewHolder, item: ProblemFeedbackReplyBean) {
            // A memberId of "0" marks a reply from staff and gets a fixed label. Any other reply
            // is labelled with the current user's name.
            holder.setText(R.id.tv_name, if (item.memberId == "0") "客服：" else CacheUtil.getUser().userName + "：")
            holder.setText(R.id.tv_content, item.replyContent)
        }

    }


}
