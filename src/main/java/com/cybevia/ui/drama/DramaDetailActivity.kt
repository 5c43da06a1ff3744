/*
 * Runs the drama detail screen: the episode strip, tags, recommended dramas and a paged comment
 * list, plus episode playback, downloads and purchase popups. Requests go out through
 * RequestHomeModel and its siblings, and the observers registered in createObserver write the
 * replies into the adapters and into shared fields such as coverImgUrl, mlistenPermission,
 * memberIdentity, dramaSeriesId and pid. The popup and playback methods read those fields later,
 * so they rely on a drama detail reply having arrived first; onResume asks for one on every
 * resume. Playback goes through PlayManager, either by jumping within its current list or by
 * building a new list from the adapter. Downloads add to downDramaList, store an ObjectBox record
 * and then start or notify DramaDownService after a storage permission check; completion and
 * failure come back as events that update each episode's downStatus.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.cybevia.MyApplication
import com.cybevia.R
import com.cybevia.eventViewModel
import com.cybevia.base.BaseActivity
import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.FreeTimeEnum
import com.cybevia.bean.Music
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.databinding.DramaDetailsV3LayoutBinding
import com.cybevia.ext.ellipsize
import com.cybevia.ext.loadImageSQCover
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ext.showMusicBottom
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.musicplayer.PlayManager
import com.cybevia.network.BaseAppException
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.adapter.CommentAdapter
import com.cybevia.ui.adapter.DramaHorizontalAdapter
import com.cybevia.ui.adapter.DramaSeriesAdapter
import com.cybevia.ui.main.MainActivity
import com.cybevia.ui.service.DramaDownService
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.ui.wallet.BambooBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.HttpApiService
import com.cybevia.utils.ImageSaveUtils
import com.cybevia.view.pop.BuyDramaBottomPopup
import com.cybevia.view.pop.BuyDramaBottomPopup1
import com.cybevia.view.pop.DownLoadTipsPopup
import com.cybevia.view.pop.DurationPopup
import com.cybevia.view.pop.DurationPopup1
import com.cybevia.view.pop.OpenVipPopup
import com.cybevia.view.pop.SeriesListBottomPop
import com.cybevia.view.pop.ShowShareImgPopup
import com.cybevia.viewmodel.music.DramaDetailModel
import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestInviteModel
import com.cybevia.viewmodel.request.RequestUserModel

import java.util.ArrayList
import java.util.HashMap

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * Implements View.OnClickListener because initView hands the activity to the binding as its click
 * handler, so bound taps end up in onClick, which checks login before acting.
 */
class DramaDetailActivity : BaseActivity<DramaDetailModel, DramaDetailsV3LayoutBinding>(),View.OnClickListener {

    /**
     * Taken from the "dramaId" intent extra, or empty when the extra is absent. It keys the
     * detail, comment, collect and whole-drama order requests.
     */
    var dramaId=""

    internal val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    private val dramaHorizontalAdapter by lazy {
        DramaHorizontalAdapter()
    }

    internal val dramaSeriesAdapter by lazy {
        DramaSeriesAdapter()
    }

    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }

    private val commentAdapter by lazy {
        CommentAdapter()
    }

    internal val requestAddBehaviorLogModel by lazy {
        RequestAddBehaviorLogModel()
    }

    /**
     * Currently selected episode id. Episode taps, the series popup and every detail reply set it;
     * a detail reply resets it to the first episode. addLocalPlayList and the add-play-list
     * observer read it.
     */
    var dramaSeriesId=""

    /**
     * Play list id passed to PlayManager and ObjectBox: a drama id followed by a name, so dramaId
     * "12" with name "E3" gives "12E3".
     */
    var pid = ""

    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }

    private val tagAdapter by lazy {
        DramaTagAdapter()
    }

    /**
     * Filled from each detail reply. Download records, buy and share popups, and the poster save
     * read it.
     */
    internal var coverImgUrl=""

    /**
     * Stays -1 until detail arrives. The VIP buy callbacks map 1 to "VIP"/"0", 2 to "SVIP"/"1" and
     * anything else to two empty strings.
     */
    internal var mlistenPermission=-1

    /**
     * Defaults to 1, and detail replies with a null memberIdentity also fall back to 1.
     */
    internal var memberIdentity=1

    /**
     * Checked before the permission request: while it is false, each newly queued episode goes on
     * to getReadPermission.
     */
    private var isDownLoading=false

    private var mScrollY=0

    /**
     * In-memory download queue, used to reject an episode that is already queued. initView seeds
     * it from stored records with downStatus 1, and the failure observer removes entries so they
     * can be queued again.
     */
    private var downDramaList=ArrayList<RadioDramaSeriesBean>()

    /**
     * Adapter index of the episode last picked from the strip or the series popup. The
     * download-result observer compares the finished episode with the one at this index.
     */
    internal var playPosition=0

    /**
     * Mode for BuyDramaBottomPopup: the detail observer sets 1 when some episode is locked and 2
     * when every episode allows play.
     */
    var buyAll=1

    /**
     * Mode that showBuySingle passes to the same popup class.
     */
    var buySingle=0

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }

        // Rebuilds the queue from ObjectBox records still marked downStatus 1, copying each
        // record's fields into a RadioDramaSeriesBean. This lets duplicate checks cover episodes
        // queued before this screen opened.
        ObjectBox.queryDownMusicList().filter { it.downStatus==1 }.forEach {
           with(it){
               downDramaList.add(RadioDramaSeriesBean(null,mid,title,null,null,null,null,
                   null,null,uri,null,coverUri,lyric,null,coverBig,null,false,
                   false,0,listenPermission,null,null,isAllowPlay,null))
           }
        }

        dramaId = intent.getStringExtra("dramaId") ?: ""

        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }

        mDatabind.model = mViewModel

        mDatabind.click=this

        // Asks for the remaining free listening time; the freeDurationResult observer stores the
        // answer in MyApplication.hasDuration.
        requestHomeModel.freeDuration()

        // Three-column grid with 12dp spacing; the true argument also puts spacing on the outer
        // edges.
        mDatabind.rvLike.init(GridLayoutManager(this,3), dramaHorizontalAdapter).addItemDecoration(
            GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 12f),true))

        // A recommended drama opens a new instance of this activity with its dramaId, and this one
        // finishes, so detail screens replace each other rather than stacking up.
        dramaHorizontalAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this, DramaDetailActivity::class.java).putExtra("dramaId", dramaHorizontalAdapter.data[position].dramaId))
            finish()
        }

        mDatabind.rvComment.init(LinearLayoutManager(this),commentAdapter)

        mDatabind.rvSeries.init(LinearLayoutManager(this,RecyclerView.HORIZONTAL,false),dramaSeriesAdapter)

        // Stores the tapped episode's id and index, then plays it. position+1 is passed as the
        // 1-based episode number used by the buy popups.
        dramaSeriesAdapter.setNbOnItemClickListener { adapter, view, position ->
            dramaSeriesId=dramaSeriesAdapter.data[position].dramaSeriesId?:""
            playPosition=position
            chooseSeriesV2(dramaSeriesAdapter.data[position],position+1)
        }

        // Handles the per-episode download button. When CacheUtil.isShopDownload is true, only the
        // tips popup appears. Otherwise, for a logged-in user, an allowed episode is queued only
        // when its downStatus is 0 (1 is set when queued, 2 when finished), and a locked episode
        // opens the single-episode purchase.
        dramaSeriesAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.tv_download){
                if (CacheUtil.isShopDownload()){
                    showDownLoadTipsPop()
                }else{
                    if (CacheUtil.isLogin()) {
                        val seriesBean = dramaSeriesAdapter.data[position]
                        dramaSeriesId=seriesBean.dramaSeriesId?:""
                        if (seriesBean.isAllowPlay) {
                            if (seriesBean.downStatus==0) {
                                downLoadTipsDialog(seriesBean)
                            }
                        } else {
                            showBuySingle(seriesBean, position+1)
                        }
                    } else {
                        ToastUtils.showShort("您还没有登录哦~")
                        startActivity(Intent(this@DramaDetailActivity, UserLoginMainActivity::class.java))
                    }
                }
            }
        }

        commentAdapter.setEmptyView(R.layout.empty_layout)
        // Each load-more request asks for the next page with the refresh flag false, so the
        // observer appends the page instead of replacing the list.
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            //加载更多
            requestHomeModel.dramaCommentList(false,null,dramaId,null)
        }
        // Both the reply count and the comment icon open that comment's detail screen by
        // commentId.
        commentAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.tv_count || view.id==R.id.iv_com){
                startActivity(Intent(this,CommentDetailActivity::class.java).putExtra("commentId",commentAdapter.data[position].commentId))
            }
        }
        // A tapped reply opens the thread of the comment holding it.
        commentAdapter.setCallBack { reply ->
            commentAdapter.data.firstOrNull { it.replyList?.contains(reply) == true }?.let {
                startActivity(Intent(this,CommentDetailActivity::class.java).putExtra("commentId",it.commentId))
            }
        }

        // Adds the bottom player to vBot after 200ms. onResume uses vBot's child count to tell
        // whether it has been added.
        mDatabind.vBot.postDelayed({
            showMusicBottom(this as AppCompatActivity, mDatabind.vBot)
        },200L)

       // First comment page uses sort "0", the same order the hot-sort tab requests.
       requestHomeModel.dramaCommentList(true,null, dramaId, sort = "0")
    }

    private fun startDownService(){
        startService(Intent(this,DramaDownService::class.java))
    }

    /**
     * Queues an episode for download without showing any dialog. If its id is not yet in
     * downDramaList, it is added, saved to ObjectBox and marked downStatus 1 in the adapter, and
     * the permission flow starts. A repeat only shows a toast.
     */
    private fun downLoadTipsDialog(radioDramaSeriesBean: RadioDramaSeriesBean){

        val besc=downDramaList.firstOrNull {
            it.dramaSeriesId==radioDramaSeriesBean.dramaSeriesId
        }

        if (besc==null) {
            downDramaList.add(radioDramaSeriesBean)
            saveDownDramaToLocal(radioDramaSeriesBean)
            dramaSeriesAdapter.data.forEach {
                if (it.dramaSeriesId==radioDramaSeriesBean.dramaSeriesId){
                    it.downStatus = 1
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            if (!isDownLoading){
                getReadPermission()
            }
        }else{
            ToastUtils.showShort("已添加到下载队列")
        }
    }

    /**
     * Writes a DownMusicBean using the current toolbar title and coverImgUrl for both cover
     * fields, so a detail reply must have filled them first.
     */
    private fun saveDownDramaToLocal(radioDramaSeriesBean: RadioDramaSeriesBean){
        with(radioDramaSeriesBean){
           ObjectBox.saveDownMusicList(DownMusicBean("online",0L,dramaSeriesId,"",name,"",mDatabind.tvTitle.text.toString(),"",
               dramaId,0,0L,false,false,url,localURl,m3u8,coverImgUrl,coverImgUrl,"",0L,"",0L,false,false,"",0,
               listenPermission,1,isAllowPlay,false,false,false))
        }
    }

    /**
     * From API 33 (TIRAMISU) it requires READ_MEDIA_AUDIO with WRITE_EXTERNAL_STORAGE; below that,
     * READ_EXTERNAL_STORAGE with WRITE_EXTERNAL_STORAGE. downDrama runs only when both are already
     * granted or the request reports allGranted. A denial is only logged on API 33 and above, and
     * ignored below it.
     */
    private fun getReadPermission() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
            if (XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_AUDIO")) {
                downDrama()
            } else {
                XXPermissions.with(this)
                   .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) {
                                downDrama()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            Log.e("-----------","拒绝了权限")
                        }
                    })
            }
        }else {
            if (XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                downDrama()
            } else {
                XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) {
                                downDrama()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        }
                    })
            }
        }
    }

    /**
     * Starts DramaDownService when HttpApiService.downServiceConnection is false; otherwise posts
     * true to downNotificationEvent instead of starting the service again.
     */
    private fun downDrama(){
        if (!HttpApiService.downServiceConnection){
            startDownService()
        }else{
            eventViewModel.downNotificationEvent.value=true
        }
    }



    /**
     * Main play path. A logged-out user gets a toast and the login screen; a locked episode opens
     * the VIP popup. An allowed episode is logged as a behavior event, sent as a play record, and
     * either jumps within PlayManager's list or has a new list built.
     */
    fun chooseSeriesV2(seriesBean: RadioDramaSeriesBean,position:Int){
        if (CacheUtil.isLogin()) {
            if (seriesBean.isAllowPlay){
                var isPlaying = false
                var index = 0
                PlayManager.playList?.let {
                    // Scans PlayManager's current list for an entry whose mid equals this episode
                    // id. The last match wins, and index is read only when one was found.
                    it.forEachIndexed { index1, data ->
                        if (data.mid == seriesBean.dramaSeriesId!!) {
                            isPlaying = true
                            index = index1
                        }
                    }
                }

                requestAddBehaviorLogModel.addBehaviorLog("Click","dramaDetail",null,null,"播放剧集 ${mDatabind.tvTitle.text} ${seriesBean.name}")
                if (isPlaying) {
                    // Resets the stored position to 0L before jumping to the episode already in
                    // the list.
                    CacheUtil.savePosition(0L)
                    PlayManager.play(index)
                } else {
                    // This loading indicator is dismissed at the end of addLocalPlayList.
                    showLoading("")
                    pid = "${seriesBean.dramaId}${seriesBean.name}"
                    // addLocalPlayList reads the field, so it is set before the call.
                    dramaSeriesId=seriesBean.dramaSeriesId?:""
                    addLocalPlayList()
                }
                requestHomeModel.addPlayRecord(seriesBean.dramaSeriesId!!)
            }else{
                showOpenVipDialog(seriesBean,position)
            }

        } else {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
        }
    }

    /**
     * Turns every adapter episode into a Music entry and plays the one whose id equals
     * dramaSeriesId. CacheUtil.playPath 1 selects each episode's url, and any other value selects
     * spareUrl. The start index is the last matching position, or 0 without a match; with episodes
     * A, B, C and dramaSeriesId of B, playback starts at index 1. The list is saved to ObjectBox
     * and MainActivity.loadPlayList is set to 1.
     */
    private fun addLocalPlayList(){
        val playString=CacheUtil.playPath
        val mylocalList=ArrayList<Music>()
        val seriesList=dramaSeriesAdapter.data
        var i=0
        (0 until seriesList.size).forEach {
            if (seriesList[it].dramaSeriesId==dramaSeriesId) {
                i = it
            }
            mylocalList.add(Music("online",0,seriesList[it].dramaSeriesId,"",seriesList[it].name,
                "","","",seriesList[it].dramaId,0,  0L,false, false,if (playString==1)seriesList[it].url else seriesList[it].spareUrl
            ,"",seriesList[it].m3u8,seriesList[it].coverImgUrl,seriesList[it].coverImgUrl,"",0,
                    "",0,false,false,"",0,seriesList[it].listenPermission,seriesList[it].isAllowPlay,
                false,false,false,0,mDatabind.tvContent.text.toString(),mDatabind.tvTitle.text.toString()))
        }

        ObjectBox.saveMusicList(mylocalList)
        PlayManager.play(i, mylocalList, pid);
        MainActivity.loadPlayList = 1
        dismissLoading()
    }

    /**
     * Permission-based play path. listenPermission 0 always plays; 1 plays only when
     * MyApplication.hasDuration is true and otherwise shows the duration tips; 2 plays only when
     * CacheUtil.memberIdentity is "3" and otherwise shows tips type "2". Other values do nothing.
     * An episode missing from the player list is fetched through addPlayList, and
     * addPlayListResult continues from there.
     */
    fun chooseSeries(seriesBean: RadioDramaSeriesBean) {
        if (CacheUtil.isLogin()) {
            when (seriesBean.listenPermission) {
                0 -> {
                    var isPlaying = false
                    var index = 0
                    PlayManager.playList?.let {
                        it.forEachIndexed { index1, data ->
                            if (data.mid == seriesBean.dramaSeriesId!!) {
                                isPlaying = true
                                index = index1
                            }
                        }
                    }
                   if (isPlaying) {
                        CacheUtil.savePosition(0L)
                        PlayManager.play(index)
                    } else {
                        showLoading("")
                        pid = "${seriesBean.dramaId!!}${seriesBean.name}"
                        requestHomeModel.addPlayList(seriesBean.dramaId!!)
                        dramaSeriesId=seriesBean.dramaSeriesId!!
                    }
                }
                1 -> {
                    if (!MyApplication.hasDuration) {
                        showDurationTips()
                    } else {
                        var isPlaying = false
                        var index = 0
                        PlayManager.playList?.let {
                            it.forEachIndexed { index1, data ->
                                if (data.mid == seriesBean.dramaSeriesId!!) {
                                    isPlaying = true
                                    index = index1
                                }
                            }
                        }
                        if (isPlaying) {
                            CacheUtil.savePosition(0L)
                            PlayManager.play(index)
                        } else {
                            showLoading("")
                            pid = "${seriesBean.dramaId!!}${seriesBean.name}"
                            requestHomeModel.addPlayList(seriesBean.dramaId!!)
                            dramaSeriesId=seriesBean.dramaSeriesId!!
                        }
                    }
                }
                2 -> {
                    if (CacheUtil.memberIdentity.equals("3")) {
                        var isPlaying = false
                        var index = 0
                        PlayManager.playList?.let {
                            it.forEachIndexed { index1, data ->
                                if (data.mid == seriesBean.dramaSeriesId!!) {
                                    isPlaying = true
                                    index = index1
                                }
                            }
                        }
                        if (isPlaying) {
                            CacheUtil.savePosition(0L)
                            PlayManager.play(index)
                        } else {
                            showLoading("")
                            pid = "${seriesBean.dramaId!!}${seriesBean.name}"
                            requestHomeModel.addPlayList(seriesBean.dramaId!!)
                            dramaSeriesId=seriesBean.dramaSeriesId!!
                        }
                    } else {
                        showDurationTips("2")
                    }
                }
            }
        } else {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
        }
    }


    /**
     * Type "1" opens DurationPopup with type 0; any other string opens DurationPopup1.
     */
    fun showDurationTips(type: String = "1") {
        if (type == "1") {
            showDurationTipsPop(0)
        } else {
            XPopup.Builder(this).moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(DurationPopup1(this)).show()
        }

    }

    fun showDurationTipsPop(type:Int=0){
        val durationPopup = DurationPopup( this as AppCompatActivity,type)

        XPopup.Builder(this).moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(durationPopup).show()
        // Only a callback value of 2 acts, and only when the ad SDK is ready: it asks the app to
        // return to the main fragment.
        durationPopup.setPositiveCallBack {
            if (it==2){
                if (MyApplication.isAdSdkReady){
                    eventViewModel.backToMainFragment.value=true
                }
            }
        }
    }

   /**
    * Whole-drama purchase popup. It passes the number of locked episodes and their summed price
    * from the loaded detail. A buy callback of "1" opens BambooBuyActivity; any other value orders
    * the whole drama with an empty episode id.
    */
   fun showBuyDramaPopup(){
       val bean = mViewModel.detail.get()

           BuyDramaBottomPopup(this as AppCompatActivity,buyAll,
               mDatabind.tvTitle.text.toString(),coverImgUrl,getPayDramaAmount(bean?.dramaSeriesList!!),
               getAllZhudouPrice(bean?.dramaSeriesList!!),mlistenPermission).let {
               XPopup.Builder(this).isDestroyOnDismiss(true)
                   .asCustom(it).show()
               it.setBuyZhudouCallBack {
                   if (it=="1"){
                       startActivity(Intent(this,BambooBuyActivity::class.java))
                   }else{
                       requestHomeModel.dramaPlaceOrder("",dramaId)
                   }
               }
               it.setOpenVipCallBack {
                   val (type, status) = when(mlistenPermission){
                       1-> "VIP" to "0"
                       2-> "SVIP" to "1"
                       else-> "" to ""
                   }
                   startActivity(Intent(this,VipBuyActivity::class.java).putExtra("type",type).putExtra("status",status))
               }
           }
   }

    private fun showOpenVipDialog(seriesBean: RadioDramaSeriesBean, dramaNub:Int){
        // VIP prompt shown in view mode. Its callback opens the episode purchase popup, and that
        // popup's VIP callback reopens this one, so the two can alternate.
        OpenVipPopup(this as AppCompatActivity,"VIP",memberIdentity).let {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .isViewMode(true)
                .asCustom(it).show()
            it.setZhudouCallBack {
                showBuyDramaDialog(seriesBean,dramaNub)
            }
        }
    }

    private fun showBuyDramaDialog(seriesBean: RadioDramaSeriesBean, dramaNub:Int){
        // Episodes with a null price get no purchase popup at all.
        if (seriesBean.price==null){
            return
        }
        val bean = mViewModel.detail.get()

        // The subtitle joins stateFlag and dramaSeriesTotal, and state falls back to "0" when the
        // detail or its state is null.
        BuyDramaBottomPopup1(
            this as AppCompatActivity,mDatabind.tvTitle.text.toString(),
            coverImgUrl,dramaNub,mlistenPermission,"${bean?.stateFlag}-共${bean?.dramaSeriesTotal}集",seriesBean.dramaSeriesId,bean?.state?:"0").let {

            XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(it).show()
            // selectType 1 orders the whole drama by dramaId; any other value orders only this
            // episode by its dramaSeriesId.
            it.setBuyZhudouCallBack { _, selectType ->

                if (selectType == 1) this.requestHomeModel.dramaPlaceOrder("", dramaId)
                else this.requestHomeModel.dramaPlaceOrder(seriesBean.dramaSeriesId!!,"")

            }
            it.setOpenVipCallBack {
               showOpenVipDialog(seriesBean,dramaNub)
            }
        }
    }

    /**
     * Single-episode purchase. The price comes from a one-item list, so an episode that already
     * allows play is priced 0.0.
     */
    fun showBuySingle(seriesBean: RadioDramaSeriesBean,dramaNub:Int){
        val mPurchaseList = ArrayList<RadioDramaSeriesBean>()
        mPurchaseList.add(seriesBean)
        BuyDramaBottomPopup(this as AppCompatActivity,buySingle,
            mDatabind.tvTitle.text.toString(),coverImgUrl,dramaNub, getAllZhudouPrice(mPurchaseList),mlistenPermission).let {
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(it).show()
            it.setBuyZhudouCallBack {
                if (it=="1"){
                    startActivity(Intent(this,BambooBuyActivity::class.java))
                }else{
                   requestHomeModel.dramaPlaceOrder(seriesBean.dramaSeriesId!!,"")
                }
            }
            // Sends an unlock request keyed by dramaSeriesId, or an empty string when it is null.
            // A true unlockDramaResult reloads the detail.
            it.setJiesuoCallBack {
                val hashMap=HashMap<String,String>()
                hashMap["dramaSeriesId"]=seriesBean.dramaSeriesId?:""
                requestHomeModel.unlockDrama(hashMap)
            }
            it.setOpenVipCallBack {
                val (type, status) = when(mlistenPermission){
                    1-> "VIP" to "0"
                    2-> "SVIP" to "1"
                    else-> "" to ""
                }
                startActivity(Intent(this,VipBuyActivity::class.java).putExtra("type",type).putExtra("status",status))
            }

        }
    }

    /**
     * True when no episode has isAllowPlay false, so a null or empty list counts as all free.
     */
    private fun isAllFree(mList: ArrayList<RadioDramaSeriesBean>?): Boolean{
       mList?.forEach {
           if (!it.isAllowPlay){
               return false
           }
       }
        return true
    }

    /**
     * Counts episodes whose isAllowPlay is false; a null list gives 0.
     */
    private fun getPayDramaAmount(mList: ArrayList<RadioDramaSeriesBean>?):Int{
        val selectList=ArrayList<RadioDramaSeriesBean>()
        mList?.forEach {
            if (!it.isAllowPlay){
                selectList.add(it)
            }
        }
        return selectList.size
    }

    private fun getAllZhudouPrice(mList: ArrayList<RadioDramaSeriesBean>?):Double{
        var price=0.00
        mList?.forEach {
           if (!it.isAllowPlay){
               price+=(it.price?:"0.00").toDouble()*100
           }
        }
        return price
    }

    override fun createObserver() {
        // Registered with observeForever, so it is not tied to the lifecycle; onDestroy removes
        // it.
        eventViewModel.downDramaFailEvent.observeForever(mDownFailObserver)

        requestHomeModel.dramaCommentListResult.observe(this) {
            // The count is hidden when total is empty or not above 0.
            mDatabind.tvCommentCount.isGone = it.total=="" || it.total.toInt()<=0
            mDatabind.tvCommentCount.text=it.total
            if (it.isSuccess) {
                // On success, a first page with no data sets the list and re-attaches the empty
                // view, and a refresh replaces the list. A later page is appended and ends
                // load-more when hasMore is false. A failed load-more page marks load-more failed;
                // a failed refresh does nothing here.
                if (it.isFirstEmpty) {
                    commentAdapter.setList(it.listData)
                    commentAdapter.setEmptyView(R.layout.empty_layout)
                } else if (it.isRefresh) {
                    commentAdapter.setList(it.listData)
                } else {
                    commentAdapter.addData(it.listData)
                    if (!it.hasMore) commentAdapter.loadMoreModule.loadMoreEnd()
                    else commentAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                if (!it.isRefresh) commentAdapter.loadMoreModule.loadMoreFail()
            }
        }

        // After a successful payment the detail is requested again so episode isAllowPlay flags
        // update.
        eventViewModel.paySuccess.observeInActivity(this){
            if (it) {
                requestHomeModel.dramaDetail(dramaId)
            }
        }

        requestHomeModel.unlockDramaResult.observe(this){
            if (it) {
                requestHomeModel.dramaDetail(dramaId)
            }
        }
        // One PlaceOrderObserver is created at registration, and each order result goes to its
        // invoke.
        requestHomeModel.dramaPlaceOrderResult.observe(this, PlaceOrderObserver(this)::invoke)

        // A finished download marks matching episodes cacheLocal with downStatus 2, refreshes the
        // strip, and forwards the bean to popupDownDramaStatusEvent.
        eventViewModel.downDramaStatusEvent.observeInActivity(this) { bean ->
            dramaSeriesAdapter.data.forEach {
                if (it.dramaSeriesId == bean.dramaSeriesId) {
                    it.cacheLocal = true
                    it.downStatus = 2
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            eventViewModel.popupDownDramaStatusEvent.value=bean
        }

        requestHomeModel.downDramaResult.observe(this){ bean->
            dramaSeriesAdapter.data.forEach {
                if (it.dramaSeriesId == bean.dramaSeriesId) {
                    it.cacheLocal = true
                    it.downStatus = 2
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            // After marking, playback starts automatically only if the finished episode is the one
            // at playPosition.
            val item=dramaSeriesAdapter.data[playPosition]
           if (bean.dramaSeriesId==item.dramaSeriesId){
               chooseSeriesV2(item,playPosition+1)
           }
        }

        // Every detail reply, from onResume, payment or unlock, refreshes all detail-driven state.
        // That includes resetting dramaSeriesId to the first episode and rebuilding the tag list.
        requestHomeModel.dramaDetailResult.observe(this) {
            parseState(it, {
                mViewModel.detail.set(it)
                coverImgUrl=it.coverImgUrl
                mDatabind.ivBg.loadImageSQCover(it.coverImgUrl, 8, DensityUtil.dip2px(this, 130f), DensityUtil.dip2px(this, 130f))

                mDatabind.tvTitle.text = it.name
                // An empty episode list leaves dramaSeriesId empty.
                dramaSeriesId = it.dramaSeriesList.firstOrNull()?.dramaSeriesId ?: ""
                mlistenPermission=it.listenPermission
                memberIdentity=it.memberIdentity?:1
                dramaSeriesAdapter.listenPermission=it.listenPermission
                dramaSeriesAdapter.memberIdentity=it.memberIdentity?:1
                dramaSeriesAdapter.setList(it.dramaSeriesList)
                mDatabind.tvContent.ellipsize(it.intro,"... 更多",140,R.color.default_tag,true)

                tagAdapter.setList(null)
                // Keeps non-empty labels among the first five comma-separated entries, wrapped in
                // #. The empty entries still use up index slots: "a,,b,c,d,e" yields #a#, #b#,
                // #c#, #d#.
                it.labelNames.split(',').forEachIndexed { index, s ->
                    if (index<5 && s!="") {
                        tagAdapter.addData("#$s#")
                    }
                }
                mDatabind.rvTag.init(GridLayoutManager(this, 3), tagAdapter, false)
                mDatabind.tvName.text=if (it.actors==null) "演员：未知" else "演员：${it.actors}"

                // Drives both the popup mode and the play button background: 1 (something locked)
                // and 2 (all free) select different drawables.
                buyAll=if (isAllFree(it.dramaSeriesList)){
                    2
                }else{
                    1
                }
                mDatabind.btnPlay.setBackgroundResource(if (buyAll==1)  R.drawable.btn_bg_e81864 else R.drawable.btn_bg_366ef4)
                mDatabind.tvTotal.text = "剧情${it.stateFlag}  (共${it.dramaSeriesTotal}集)"
            },{
                BaseAppException.handleException(it)
            })
        }

        // Free time left sets hasDuration true and hides the free-time prompt. None left clears
        // it and, if the ad SDK is ready, starts loading a video.
        requestHomeModel.freeDurationResult.observe(this) {
            parseState(it, {
                if (it.freeDuration <= 0) {
                    MyApplication.hasDuration = false
                    if (MyApplication.isAdSdkReady){
                        eventViewModel.topOnFreeTimeStatus.value = FreeTimeEnum.FREE_TIME_LOAD_VIDEO
                    }
                } else {
                    MyApplication.hasDuration = true
                    eventViewModel.topOnFreeTimeStatus.value = FreeTimeEnum.FREE_TIME_UN_SHOW
                }
            }, {
                BaseAppException.handleException(it)

            })
        }

        // A failed collect query shows the button as not collected.
        requestHomeModel.collectQueryResult.observe(this) {
            parseState(
                it, {
                    mDatabind.btnCollect.isSelected = it
                }, {
                    mDatabind.btnCollect.isSelected=false
                }
            )
        }

        requestHomeModel.saveOrCancelCollectResult.observe(this) {
            parseState(it, {
                // Any state other than 0 counts as collected.
                mDatabind.btnCollect.isSelected = it.state != 0

            }, {

            })
        }

        requestHomeModel.dramaAllListResult.observe(this) {
            loadListData(
                it, dramaHorizontalAdapter
            )
        }

        // Redraws the episode strip on a track change only when the new item allows play.
        eventViewModel.metaChangedEvent.observeInActivity(this) {
            LogUtils.debugInfo("MetaChangedEvent")
            if (it.isAllowPlay)
            {
                dramaSeriesAdapter.notifyDataSetChanged()
            }
        }

        // Server-built play list. When it allows play, each episode gets the drama cover, and
        // playPath decides which address is blanked: 1 keeps url and clears spareUrl, anything
        // else clears url. The list is then saved under pid with the selected dramaSeriesId and
        // handed to DramaSeriesPlayObserver.
        requestHomeModel.addPlayListResult.observe(this) {
            parseState(it, {
                pid="${it.dramaId}${it.name}"
                if (it.isAllowPlay) {
                    val playString = CacheUtil.playPath
                    it.dramaSeriesList.forEach { data ->
                        data.coverImgUrl = it.coverImgUrl
                        if (playString==1){
                            data.spareUrl=""
                        }else{
                            data.url=""
                        }
                    }
                }
                LogUtils.debugInfo("Tag----${pid}")
                ObjectBox.savePlayList(it,pid,missToList = true,seriesId = dramaSeriesId)
                DramaSeriesPlayObserver(this)(it.dramaSeriesList)
                dismissLoading()
            }, {

            })
        }

        requestHomeModel.getPlayListResult.observe(this) {
            parseState(it, {
                DramaSeriesPlayObserver(this)(it)

            }, {

            })
        }

        requestInviteModel.generatePosterImageData.observe(this) {
            parseState(it, {
                // A non-empty poster opens the share popup with an invite link that carries the
                // user's inviteCode. An empty poster only dismisses the loading indicator.
                if (!TextUtils.isEmpty(it)) showSharePop(
                    it, "https://share.example/share/download.html?invite_code=${CacheUtil.getUser().inviteCode}"
                ) else {
                    dismissLoading()
                }

            }, {

            })
        }

        // Plays the first episode of the returned list as episode 1; an empty list does nothing.
        requestHomeModel.dramaResult.observe(this) {
            parseState(it, {
                if (it.isNotEmpty())
                    chooseSeriesV2(it[0],1)
            }, {

            })
        }
    }

    override fun onClick(v: View?) {
        // Every bound button sits behind this login check, including the tab and sort switches.
        if (!CacheUtil.isLogin()) {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this@DramaDetailActivity, UserLoginMainActivity::class.java))
        } else {
            when (v?.id) {
            R.id.btn_collect->{
                requestHomeModel.saveOrCancelCollect(dramaId)
              }
            R.id.iv_share->{
                  // The share icon opens the popup with empty image and link strings.
                  showSharePop("","")
             }
            R.id.tv_more-> showSeriesPop()
            // Plays the first episode in the strip as episode 1 when the strip has any.
            R.id.btn_play-> if (dramaSeriesAdapter.data.isNotEmpty()
            ){
                   chooseSeriesV2(dramaSeriesAdapter.data[0],1)
            }
            // Requests a refreshed first page of 12 recommended dramas for the grid.
            R.id.tv_like_more->requestHomeModel.dramaAllList(true,pageSize = 12,recommend = true)
            R.id.tv_down_haibao->downHaiBao()
            // Shows the recommendation tab and hides the comment tab, with bold and color marking
            // the active label.
            R.id.btn_like->{
                mDatabind.vTab1.visibility = View.VISIBLE
                mDatabind.rvLike.visibility = View.VISIBLE
                mDatabind.tvLikeMore.visibility = View.VISIBLE

                mDatabind.vTab2.visibility = View.GONE
                mDatabind.rvComment.visibility = View.GONE
                mDatabind.vCommentMore.visibility = View.GONE

                mDatabind.tvComment.typeface= Typeface.DEFAULT
                mDatabind.tvComment.setTextColor(
                    ContextCompat.getColor(this, R.color.color_666666)
                )
                mDatabind.tvLike.setTextColor(
                    ContextCompat.getColor(this, R.color.color_ff201f25)
                )
                mDatabind.tvLike.typeface= Typeface.DEFAULT_BOLD
            }
            R.id.btn_comment->{
                mDatabind.vTab1.visibility = View.GONE
                mDatabind.rvLike.visibility = View.GONE
                mDatabind.tvLikeMore.visibility = View.GONE

                mDatabind.vTab2.visibility = View.VISIBLE
                mDatabind.rvComment.visibility = View.VISIBLE
                mDatabind.vCommentMore.visibility = View.VISIBLE

                mDatabind.tvComment.typeface= Typeface.DEFAULT_BOLD
                mDatabind.tvComment.setTextColor(
                    ContextCompat.getColor(this, R.color.color_ff201f25)
                )
                mDatabind.tvLike.setTextColor(
                    ContextCompat.getColor(this, R.color.color_666666)
                )
                mDatabind.tvLike.typeface= Typeface.DEFAULT
            }
           // Hot and time sorting request a refreshed first page with sort "0" and "1", and each
           // swaps the two label colors.
           R.id.tv_comment_hot->{
               mDatabind.tvCommentHot.setTextColor(
                   ContextCompat.getColor(this, R.color.color_ff262626)
               )
               mDatabind.tvCommentTime.setTextColor(
                   ContextCompat.getColor(this, R.color.color_ffbdbdbd)
               )

               requestHomeModel.dramaCommentList(true,null, dramaId, sort = "0")
            }
            R.id.tv_comment_time->{
                mDatabind.tvCommentTime.setTextColor(
                    ContextCompat.getColor(this, R.color.color_ff262626)
                )
                mDatabind.tvCommentHot.setTextColor(
                    ContextCompat.getColor(this, R.color.color_ffbdbdbd)
                )
                requestHomeModel.dramaCommentList(true,null, dramaId, sort = "1")
            }
            }
        }
    }

   /**
    * Glide's submit().get() blocks, so it runs on a worker thread. Saving to the album is posted
    * back to the main thread through ivBg. A failed download is printed and told as a failed save.
    */
   private fun downHaiBao(){
     Thread {
           try {
               val file = Glide.with(this).asFile()
                  .load(coverImgUrl).submit().get()
                 mDatabind.ivBg.post {
                      ImageSaveUtils.saveBmpToAlbum(this, file, HaiBaoSaveCallback(this))
                 }
           }catch (e:Exception){
              e.printStackTrace()
              mDatabind.ivBg.post { ToastUtils.showShort(getString(R.string.xpopup_saved_fail)) }
           }

      }.start()
  }

    /**
     * Does nothing until a detail with an episode list has loaded.
     */
    fun showSeriesPop(){
        val bean = mViewModel.detail.get()
        bean?.dramaSeriesList?.let {
            val seriesListBottomPop = SeriesListBottomPop(this as AppCompatActivity,it,mDatabind.tvTotal.text.toString(),memberIdentity,mDatabind.tvTitle.text.toString())
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(seriesListBottomPop).show()

            // Finds the picked episode's index in the strip (last match, 0 when absent), stores it
            // in playPosition and plays it with index+1 as its number.
            seriesListBottomPop.setPositiveCallBack {seriesBean->
                var index = 0
                dramaSeriesAdapter.data.forEachIndexed { i, data ->
                    if (seriesBean.dramaSeriesId == data.dramaSeriesId) {
                        index = i
                    }
                }
                dramaSeriesId = seriesBean.dramaSeriesId?:""
                playPosition=index
                chooseSeriesV2(seriesBean,index+1)
            }

            // Same queueing steps as downLoadTipsDialog, but without checking isAllowPlay or
            // downStatus first.
            seriesListBottomPop.setDownCallBack {seriesBean->
               val besc=downDramaList.firstOrNull {down->
                   down.dramaSeriesId==seriesBean.dramaSeriesId
               }
               if (besc==null) {
                   downDramaList.add(seriesBean)
                   saveDownDramaToLocal(seriesBean)
                   dramaSeriesAdapter.data.forEach {
                       if (seriesBean.dramaSeriesId==it.dramaSeriesId){
                           it.downStatus = 1
                       }
                   }
                   dramaSeriesAdapter.notifyDataSetChanged()
                   if (!isDownLoading){
                       getReadPermission()
                   }
               }else{
                  ToastUtils.showShort("已添加到下载队列")
               }
            }

            seriesListBottomPop.setBuyVipCallBack { seriesBean, i ->
                 showBuySingle(seriesBean,i)
            }

            seriesListBottomPop.setDownAllCallBack {

            }
        }
    }

    /**
     * Logged-out users get a toast and the login screen instead of the popup.
     */
    fun showSharePop(picUrl: String,shareDramaUrl: String){
        if (CacheUtil.isLogin()){
            val showShareImgPopup =
                ShowShareImgPopup((this as AppCompatActivity), picUrl, shareDramaUrl, coverImgUrl,mDatabind.tvTitle.text.toString())
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(showShareImgPopup).show()
            showShareImgPopup.setCloseCallBack {
                showShareImgPopup.dismiss()
            }
        }else{
            ToastUtils.showShort("您还没有登录~")
            startActivity(Intent(this,UserLoginMainActivity::class.java))
        }
    }

    /**
     * Reloads the detail and collect state on every resume. Comments reload only when
     * CacheUtil.commentDetailChanged is set, and the flag is cleared before that request. When the
     * bottom player is present, freeDurationChange is posted as 1.
     */
    override fun onResume() {
        super.onResume()
       requestHomeModel.dramaDetail(dramaId)
       requestHomeModel.collectQuery(dramaId)
       if (CacheUtil.commentDetailChanged) {
           CacheUtil.commentDetailChanged = false
           requestHomeModel.dramaCommentList(true,null, dramaId, sort = "0")
       }
       if (mDatabind.vBot.childCount>0){
          eventViewModel.freeDurationChange.value=1
       }
    }

    override fun onDestroy() {
        super.onDestroy()
        eventViewModel.downDramaFailEvent.removeObserver(mDownFailObserver)
    }

    /**
     * A failed download shows a toast, drops the episode from downDramaList so it can be queued
     * again, and resets the matching strip items to downStatus 0.
     */
    private val mDownFailObserver=  Observer<RadioDramaSeriesBean>{
        ToastUtils.showShort("${it.name}：下载失败")
        downDramaList.removeAll { down -> down.dramaSeriesId==it.dramaSeriesId }
        dramaSeriesAdapter.data.forEachIndexed { index, radioDramaSeriesBean ->
            if (it.dramaSeriesId==radioDramaSeriesBean.dramaSeriesId){
                dramaSeriesAdapter.data[index].downStatus = 0
                dramaSeriesAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun showDownLoadTipsPop(){
        DownLoadTipsPopup(this).let {
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(it).show()
            it.setMCallback {
            }
        }
    }

    override fun initData() {}

    /**
     * Binds each tag string, already wrapped in # by the detail observer, to tv_tag.
     */
    class DramaTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drama_tag_layout1) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_tag, item)
        }
    }

}
