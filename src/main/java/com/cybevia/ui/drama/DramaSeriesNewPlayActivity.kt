/*
 * Runs the episode playback screen for one drama: it loads the chosen episode's detail, then the
 * drama's detail, shows the episodes in a horizontal list, and hands that list to the shared
 * player as a queue. The player reports progress through PlayProgressListener, and the seek bar
 * and time labels follow it unless the user is dragging or has just paused. A DanmakuFlameMaster
 * view draws bullet comments on a millisecond timeline and is paused, resumed and seeked together
 * with playback. Observers on eventViewModel queue socket "join" messages for a chained welcome
 * animation and refresh the list after downloads, payment, unlocking and track changes. Fields
 * such as playPosition, dramaSeriesId and isHandTouchSeek are written by clicks, observers and
 * player callbacks alike.
 */
package com.cybevia.ui.drama

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.azhon.appupdate.util.LogUtil
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.BarrageBean
import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.Music
import com.cybevia.bean.RadioDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.bean.SocketMessageBean
import com.cybevia.databinding.DramaNewPlayLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ext.updatePlayMode
import com.cybevia.eventViewModel
import com.cybevia.musicplayer.MusicPlayerService
import com.cybevia.musicplayer.PlayManager
import com.cybevia.musicplayer.playback.PlayProgressListener
import com.cybevia.musicplayer.playqueue.PlayQueueManager
import com.cybevia.network.websocket.wsManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.adapter.DramaSeriesNewAdapter
import com.cybevia.ui.main.MainActivity
import com.cybevia.ui.other.FeedBackActivity
import com.cybevia.ui.service.DramaDownService
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.FormatUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.HttpApiService
import com.cybevia.utils.RxTimer
import com.cybevia.utils.ScreenUtil
import com.cybevia.utils.SdkVersionUtils
import com.cybevia.utils.permissionx.PermissionX
import com.cybevia.view.pop.BuyDramaBottomPopup1
import com.cybevia.view.pop.CommentListDialog
import com.cybevia.view.pop.CountDownPopup
import com.cybevia.view.pop.GetPermissionPopup
import com.cybevia.view.pop.InputEditPopup
import com.cybevia.view.pop.OpenVipPopup
import com.cybevia.view.pop.QuestionSubmitPopup
import com.cybevia.view.pop.SeriesListBottomPop
import com.cybevia.view.pop.ShowShareImgPopup
import com.cybevia.view.pop.SpeedPopup
import com.cybevia.viewmodel.music.DramaDetailModel
import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestInviteModel
import com.cybevia.viewmodel.request.RequestUserModel

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

import okio.ByteString

/**
 * @说明: 分集播放界面
 */
@Suppress("DEPRECATION")
class DramaSeriesNewPlayActivity : BaseActivity<DramaDetailModel, DramaNewPlayLayoutBinding>(),
    View.OnClickListener, PlayProgressListener {
    //剧集Id
    var dramaSeriesId: String = ""

    //本剧Id
    var dramaId: String = ""

    //播放列表Id
    private var pid: String = ""

    //封面图片
    var coverImgUrl: String = ""

    //弹幕内容
    var content: String = ""

    //收听权限
    var mlistenPermission: Int = -1

    //会员身份
    var memberIdentity: Int = 1

    //心跳定时器
    private var rxTimer: RxTimer? = null

    //播放位置
    var playPosition: Int = 0

    //弹幕是否打开
    private var isDmOpen = true

    //首页相关请求
    internal val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    //用户相关请求
    internal val requestUserModel: RequestUserModel by lazy { RequestUserModel() }

    //邀请相关请求
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }

    //行为日志请求
    val requestAddBehaviorLogModel: RequestAddBehaviorLogModel by lazy { RequestAddBehaviorLogModel() }

    //剧集列表适配器
    val dramaSeriesAdapter: DramaSeriesNewAdapter by lazy { DramaSeriesNewAdapter() }

    //弹幕控制器
    private var mContext: DanmakuContext? = null

    //弹幕View
    var mDanmakuView: IDanmakuView? = null

    //弹幕解析器
    private val parser: BaseDanmakuParser = object : BaseDanmakuParser() {
        // Returns an empty set, so prepare() starts the view with no bullets; every bullet shown
        // later is added one by one through addDanmaku, either from the fetched barrage list or
        // from a bullet the user just sent.
        override fun parse(): IDanmakus {
            return Danmakus()
        }
    }

    //是否要重新设置进度条滑块宽度
    private var reSetThumbWidth = false

    //是否手动拖动进度条
    private var isHandTouchSeek = false

    //图片距离屏幕底部的距离
    private var distance = 0

    //获取开始位置，动画结束替换位置
    private var startX = 0f

    //是否从历史重新播放中走来
    private var isFromHistory = false

    //用户信息
    var requestUserInfo = false

    //普通变量
    private var currentProgress = 0L
    private var lastMax = 0L
    /**
     * Drama-level detail from dramaDetailResult; it stays null until that result arrives, so
     * showBuyDramaDialog and addLocalPlayList read it only through safe calls.
     */
    internal var radioDramaBean: RadioDramaBean? = null
    /**
     * Episode detail from dramaSeriesDetailResult; it is assigned before the drama detail is
     * requested, so it is set before radioDramaBean is.
     */
    var radioDramaSeriesBean: RadioDramaSeriesBean? = null

    //弹幕定时器
    internal var danmuRxTimer: RxTimer? = null

    //网络状态观察者，网络可用时定时发送心跳
    private val networkStatusObserver = Observer<Boolean> {
        // Only a true value does anything: it cancels the running interval first, so repeated
        // "network available" events do not stack timers, then restarts it; a false value leaves
        // the timer as it is, and nothing happens while rxTimer is still null.
        if (it) {
            if (rxTimer != null) {
                rxTimer!!.cancel()
                // 10 * 1000 gives a 10 000 ms period; each tick sends a one-byte frame, but only
                // while the websocket reports itself connected.
                rxTimer!!.interval(10 * 1000.toLong(), object : RxTimer.IRxNext {
                    override fun doNext(number: Long) {
                        if (wsManager.isWsConnected()) {
                            // The result of sendMessage is only logged; a failed heartbeat is not
                            // retried before the next tick.
                            val sendMessage: Boolean =
                                wsManager.sendMessage(ByteString.of(10.toByte()))
                            LogUtil.e("-----发送心跳", "sendMessage=" + sendMessage)
                        }
                    }
                })
            }
        }
    }

    /**
     * FIFO queue of socket "join" messages: the head is the one being shown, and it is removed
     * only when its exit animation ends, so the loop keeps running while the list is non-empty.
     */
    private val messageList = ArrayList<SocketMessageBean>()
    /**
     * Bullets of the current episode; it is replaced on each getBarrageListResult and appended to
     * when the user's own bullet is accepted.
     */
    val barrageList: ArrayList<BarrageBean> = ArrayList()

    /**
     * Sets up the screen in this order: bars and list, intent extras, the progress listener, the
     * first network requests, the bullet view, the seek-bar and item listeners, the timers, and
     * finally view measurements that must wait for layout.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        //剧集列表适配器
        mDatabind.rvSeries.init(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            dramaSeriesAdapter
        )
        // A missing extra becomes "", and that empty id is still sent to dramaSeriesDetail.
        dramaSeriesId = intent.getStringExtra("dramaSeriesId") ?: ""
        // When true, the first playback starts from the time saved in the watch list;
        // chooseSeriesV2 resets it after one use.
        isFromHistory = intent.getBooleanExtra("history", false)
        mDatabind.toolbar.setContentInsetsAbsolute(0, 0)
        mDatabind.click = this
        // Progress callbacks start here and stop in onDestroy through removeProgressListener; the
        // same activity instance must be passed to both calls.
        MusicPlayerService.addProgressListener(this)
        //请求剧集详情数据
        requestHomeModel.dramaSeriesDetail(dramaSeriesId)
        // 获取评论列表
        requestHomeModel.dramaCommentList(true, dramaSeriesId)
        //初始化弹幕
        initDanmuku()
        // The bar holds player milliseconds: onProgressChanged refreshes the "current/total"
        // label, and onStopTrackingTouch seeks both player and bullets to the released value.
        mDatabind.progressSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Uses the bar's own max, so while dragging the label shows the finger's position
                // against the duration last set by onProgressUpdate; a null bar yields 0 as the
                // total.
                mDatabind.tvPb.text =
                    FormatUtil.formatTime(progress.toLong()) + "/" + FormatUtil.formatTime(seekBar?.max?.toLong() ?: 0L)
                // Only user drags set the flag; programmatic updates from onProgressUpdate leave
                // it alone. The flag is cleared later by seekbarCompleteEvent, not when the finger
                // lifts.
                if (fromUser) {
                    isHandTouchSeek = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mDatabind.tvPb.visibility = View.VISIBLE
            }

            // Hides the floating label and commits the seek; isHandTouchSeek stays true here, so
            // the thumb is not moved by progress callbacks until the player confirms the seek.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mDatabind.tvPb.visibility = View.GONE
                if (seekBar != null) {
                    val pro = seekBar.progress
                    // Bullet times are stored in milliseconds (bulletScreenTime * 1000), so
                    // passing the same value keeps bullets in step with audio, e.g. releasing at
                    // 65 000 puts both at 65 s.
                    PlayManager.seekTo(pro)
                    if (mDanmakuView != null) {
                        mDanmakuView!!.seekTo(pro.toLong())
                    }
                }
            }
        })
        //添加点击播放
        dramaSeriesAdapter.setNbOnItemClickListener { adapter, view, position ->
            dramaSeriesId = dramaSeriesAdapter.data[position].dramaSeriesId ?: ""
            // Stored for the click, though chooseSeriesV2 recomputes playPosition from the
            // player's list or from the adapter before playing.
            playPosition = position
            //加载播放列表
            chooseSeriesV2(dramaSeriesAdapter.data[position], position + 1)
        }
        // Both timers are created here; networkStatusObserver checks rxTimer for null and
        // onDestroy cancels both with safe calls.
        rxTimer = RxTimer()
        danmuRxTimer = RxTimer()
        //计算图片距离屏幕底部的距离
        mDatabind.ivImage.post {
            // Runs inside post, after layout, so getLocationOnScreen returns real coordinates
            // instead of zeros.
            val location = IntArray(2)
            mDatabind.ivImage.getLocationOnScreen(location)
            // Index 1 of the location array is the Y coordinate.
            val imageTop = location.get(1) // 图片顶部相对于屏幕的Y坐标
            val screenHeight = ScreenUtil.getScreenHeight(this)
            // Space from the cover's top edge to the screen bottom, e.g. a 2400 px screen with the
            // image top at 600 gives 1800; showCommentDialog passes it to CommentListDialog and
            // would pass 0 if opened before this runs.
            distance = screenHeight - imageTop
            LogUtils.debugInfo("-----图片Y", "distance=" + distance + ",imageTop=" + imageTop + ",screenHeight=" + screenHeight)
        }
        // Captures the resting translationX after layout; animation's end listener puts
        // clUserImage back at this value before the next welcome message is shown.
        mDatabind.clUserImage.post {
            startX = mDatabind.clUserImage.getTranslationX()
        }
    }

    //定时处理弹幕
    fun setDanmuDingshi() {
        danmuRxTimer?.cancel()
        val obj = Object()
        danmuRxTimer?.interval(50.toLong(), object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                synchronized(obj) {
                    if (isHandTouchSeek.not()) {
                        rxTimer?.cancel()
                    }
                }
            }
        })
    }

    /* 入参：当前播放进度，最大进度
    出参：无
    功能描述：更新歌曲播放进度和总进度回调方法 */
    override fun onProgressUpdate(progress: Long, max: Long) {
        // Stored on every callback, even while the user is dragging.
        currentProgress = progress
        // While the user drags or playback was just paused from the button, player callbacks do
        // not move the thumb; otherwise it would jump back under the finger.
        if (!isHandTouchSeek) {
            // Long values are narrowed to Int for the SeekBar, which is enough for durations below
            // about 24 days in milliseconds.
            mDatabind.progressSb.progress = progress.toInt()
            mDatabind.progressSb.max = max.toInt()
            mDatabind.progressTv.text = FormatUtil.formatTime(progress)
            mDatabind.durationTv.text = FormatUtil.formatTime(max)
            mDatabind.tvPb.text =
                FormatUtil.formatTime(progress) + "/" + FormatUtil.formatTime(max)
        }
    }

    /* 入参：无
    出参：无
    功能描述：初始化弹幕 */
    private fun initDanmuku() {
        // 设置最大显示行数
        val maxLinesPair = HashMap<Int, Int>()
        // Limits right-to-left scrolling bullets to five rows on screen.
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 5 // 滚动弹幕最大显示5行
        // 设置是否禁止重叠
        val overlappingEnablePair = HashMap<Int, Boolean>()
        // The map passed to preventOverlapping marks these bullet types as non-overlapping, for
        // both scrolling and top-fixed bullets.
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true
        //弹幕View
        mDanmakuView = mDatabind.danmakuView
        //弹幕控制器
        mContext = DanmakuContext.create()
        // SpannedCacheStuffer lets bullets render Spanned text through the drawing cache.
        mContext?.setCacheStuffer(SpannedCacheStuffer(), null)
        mContext?.setScrollSpeedFactor(2f)
        // The chain uses safe calls, so no style is applied if the context is null; duplicate
        // merging is off, so identical texts sent at different times each appear.
        mContext?.setDanmakuStyle(
            -1, 3f
        )?.setDuplicateMergingEnabled(false)?.setScrollSpeedFactor(1.2f)?.setScaleTextSize(1.2f)
            ?.setMaximumLines(maxLinesPair)?.preventOverlapping(overlappingEnablePair)
            ?.setDanmakuMargin(40)

        // Of the callbacks, only prepared() acts: drawing starts once the parser's empty set has
        // loaded, because prepare() works asynchronously and start() before that point would have
        // nothing to run.
        mDanmakuView?.setCallback(object : DrawHandler.Callback {
            override fun updateTimer(timer: DanmakuTimer) {
            }

            override fun drawingFinished() {
            }

            override fun danmakuShown(danmaku: BaseDanmaku) {
            }

            override fun prepared() {
                mDanmakuView?.start()
            }
        })
        // Must follow setCallback, otherwise the prepared() notification that starts drawing could
        // be missed.
        mDanmakuView?.prepare(parser, mContext)
        //开启DrawCache
        mDanmakuView?.enableDanmakuDrawingCache(true)
    }

    // 逐个展示消息
    private fun animation() {
        // Reads the first avatar's X position as the target: the card slides from translationX 0
        // to that X while fading from alpha 1 to 0 over 1000 ms.
        val location = IntArray(2)
        mDatabind.ivOne.getLocationOnScreen(location)
        val endX = location[0] // 底部图片相对于屏幕的X坐标
        val translationAnimator =
            ObjectAnimator.ofFloat(mDatabind.clUserImage, "translationX", 0f, endX.toFloat())
        val alphaAnimator = ObjectAnimator.ofFloat(mDatabind.clUserImage, "alpha", 1f, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationAnimator, alphaAnimator)
        animatorSet.setDuration(1000)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Ends the cycle: it restores the card's position, drops the message just shown and
            // calls loopAnimation, which shows the next one or stops when the queue is empty.
            override fun onAnimationEnd(animation: Animator) {
                mDatabind.clUserImage.setTranslationX(startX)
                // The isNotEmpty guard keeps removeAt(0) from throwing if the queue is already
                // empty.
                if (messageList.isNotEmpty()) messageList.removeAt(0)
                loopAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()
    }

    /**
     * Shows the head of messageList without removing it; the chain loopAnimation → 3000 ms wait →
     * animation → onAnimationEnd → loopAnimation shows each message for about four seconds.
     */
    private fun loopAnimation() {
        if (messageList.isNotEmpty()) {
            val bean = messageList[0]
            // Restores full opacity, since the previous exit animation left the card at alpha 0.
            mDatabind.clUserImage.setAlpha(1.0f)
            mDatabind.tvUserNum.setText("${bean.onlineNum}人\n在听")
            val bbb = "欢迎 " + bean.username + "\n进来一起听，弹幕飞起来~"
            val builder = SpannableStringBuilder(bbb)
            // The span runs from index 2 to username.length + 3, covering the space and the name:
            // for username "abcd" the text is "欢迎 abcd…", the name sits at 3..6, and the span
            // covers 2..7 (end exclusive).
            builder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(this, R.color.color_EE6B70)
                ),
                2, bean.username.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mDatabind.tvWelcome.setText(builder)
            GlideUtils.loadImageRound(this, mDatabind.ivFour, bean.avatar, 0)
            // Up to three avatar slots are filled in reverse order, so onlineUsers[0] always lands
            // in the last visible slot; e.g. with two users ivOne gets index 1 and ivTwo gets
            // index 0, and with more than three only the first three are used.
            when (bean.onlineUsers.size) {
                0 -> {
                    mDatabind.ivOne.visibility = View.GONE
                    mDatabind.ivTwo.visibility = View.GONE
                    mDatabind.ivThree.visibility = View.GONE
                }

                1 -> {
                    mDatabind.ivOne.visibility = View.VISIBLE
                    mDatabind.ivTwo.visibility = View.GONE
                    mDatabind.ivThree.visibility = View.GONE
                    GlideUtils.loadImageRound(this, mDatabind.ivOne, bean.onlineUsers[0], 0)
                }

                2 -> {
                    mDatabind.ivOne.visibility = View.VISIBLE
                    mDatabind.ivTwo.visibility = View.VISIBLE
                    mDatabind.ivThree.visibility = View.GONE
                    GlideUtils.loadImageRound(this, mDatabind.ivOne, bean.onlineUsers[1], 0)
                    GlideUtils.loadImageRound(this, mDatabind.ivTwo, bean.onlineUsers[0], 0)
                }

                else -> {
                    mDatabind.ivOne.visibility = View.VISIBLE
                    mDatabind.ivTwo.visibility = View.VISIBLE
                    mDatabind.ivThree.visibility = View.VISIBLE
                    GlideUtils.loadImageRound(this, mDatabind.ivOne, bean.onlineUsers[2], 0)
                    GlideUtils.loadImageRound(this, mDatabind.ivTwo, bean.onlineUsers[1], 0)
                    GlideUtils.loadImageRound(this, mDatabind.ivThree, bean.onlineUsers[0], 0)
                }
            }
            // Keeps the message on screen for 3000 ms before the exit animation starts; the delay
            // is posted on clUserImage.
            mDatabind.clUserImage.postDelayed({
                animation()
            }, 3000)
        }
    }

    /**请求数据*/
    override fun createObserver() {
        //监听下载任务失败监听
        eventViewModel.downDramaFailEvent.observeForever(mDownFailObserver)
        // Text equal to "hello" is ignored; any other text is parsed with Gson into a
        // SocketMessageBean. "join" messages are queued for the welcome animation, and every other
        // type only updates the listener count.
        eventViewModel.socketMessageEvent.observeInActivity(this, Observer {
            // 在这里处理接收到的消息
            if (it != "hello") {
                val type = object : TypeToken<SocketMessageBean>() {}.type
                val bean = Gson().fromJson<SocketMessageBean>(it, type)
                if (bean.type == "join") {
                    messageList.add(bean)
                    // The loop is started only when the queue goes from empty to one item; a loop
                    // already running picks up later items through onAnimationEnd, so starting it
                    // again would show the same head twice.
                    if (messageList.size == 1) {
                        loopAnimation()
                    }
                } else {
                    mDatabind.tvUserNum.setText("${bean.onlineNum}人\n在听")
                }
            }
        })
        //监听网络改变
        eventViewModel.networkStatusEvent.observeForever(networkStatusObserver)
        // A true value clears isHandTouchSeek, letting onProgressUpdate move the bar again after a
        // drag or a button pause.
        eventViewModel.seekbarCompleteEvent.observeInActivity(this, Observer {
            if (it) {
                isHandTouchSeek = false
            }
        })
        /**剧集详情数据*/
        requestHomeModel.dramaSeriesDetailResult.observe(this) { resultState ->
            parseState(resultState, { bean ->
                radioDramaSeriesBean = bean
                // dramaId comes only from this result; the dramaDetail request, like, collect,
                // unlock re-fetch and watch-list lookup all depend on it. If this request fails,
                // the screen shows the error and closes.
                dramaId = bean.dramaId ?: ""
                coverImgUrl = bean.coverImgUrl ?: ""
                mlistenPermission = bean.listenPermission
                // Second step of the load chain: the drama detail can be requested only after this
                // episode result has supplied dramaId.
                requestHomeModel.dramaDetail(dramaId)
            }, {
                ToastUtils.showShort(it.errorMsg)
                finish()
            })
        }
        /**短剧详情数据*/
        requestHomeModel.dramaDetailResult.observe(this) { resultState ->
            parseState(resultState, { bean ->
                radioDramaBean = bean
                // Replaces the default of 1; it decides the colour of the user's own bullets and
                // is passed to the VIP and series popups.
                memberIdentity = bean.memberIdentity
                mDatabind.tvTitle.text = bean.name
                GlideUtils.loadImageRound(this, mDatabind.ivImage, bean.coverImgUrl, 0)
                mDatabind.tvTotal.text = bean.totalSeries
                // Tags are prefixed with "#" and joined with no separator, e.g. ["a", "b"] becomes
                // "#a#b".
                bean.dramaTypeTagList?.let { mDatabind.tvTags.text = it.joinToString("") { "#" + it } }
                bean.actor?.let { mDatabind.tvActor.text = "主演:$it" }
                // An empty or null golden value hides both the score text and its icon.
                if (bean.golden.isNullOrEmpty()) {
                    mDatabind.tvScore.visibility = View.GONE
                    mDatabind.ivIcon.visibility = View.GONE
                } else {
                    mDatabind.tvScore.visibility = View.VISIBLE
                    mDatabind.ivIcon.visibility = View.VISIBLE
                    bean.golden?.let { mDatabind.tvScore.text = it }
                }
                // Replaces the whole adapter list; when the list is not empty, isX is set on the
                // first entry only.
                dramaSeriesAdapter.setList(bean.dramaSeriesList)
                if ((bean.dramaSeriesList?.size ?: 0) > 0) {
                    dramaSeriesAdapter.data[0].isX = true
                }
                //刷新播放模式图标
                updateMode(false)
                // Runs only after the adapter holds the new episode list and memberIdentity has
                // been updated.
                DramaDetailLoadedHandler(this)(bean)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }

        /*** 判断点过赞没 */
        requestHomeModel.likeQueryResult.observe(this) { resultState ->
            parseState(resultState, {
                // Sets the selected state straight from the server's boolean.
                mDatabind.tvLikes.isSelected = it
            }, {
            })
        }

        /*** 判断收藏没 */
        requestHomeModel.collectQueryResult.observe(this) { resultState ->
            parseState(resultState, {
                mDatabind.tvCollect.isSelected = it
            }, {
            })
        }

        /*** 点赞取消点赞返回结果*/
        requestHomeModel.saveOrCancelLikeDramaResult.observe(this) { resultState ->
            parseState(resultState, {
                // Success flips the local state rather than reading it back, so the icon stays
                // right only if every like/unlike request succeeds.
                mDatabind.tvLikes.isSelected = !mDatabind.tvLikes.isSelected
            })
        }

        /*** 收藏取消收藏返回结果*/
        requestHomeModel.saveOrCancelCollectResult.observe(this) { resultState ->
            parseState(resultState, {
                // Toggles the collect state locally on success, the same way as the like button.
                mDatabind.tvCollect.isSelected = !mDatabind.tvCollect.isSelected
                ToastUtils.showShort("收藏成功")
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        requestUserModel.userInfoData.observe(this) { resultState ->
            parseState(resultState, {
                UserInfoHandler(this)(it)
            })
        }
        /*** 获取弹幕列表结果*/
        requestHomeModel.getBarrageListResult.observe(this) { resultState ->
            parseState(resultState, {
                // Replaces the list contents, then queues every entry on the bullet view through
                // setDanmuList.
                barrageList.clear()
                barrageList.addAll(it)
                setDanmuList(barrageList)
            })
        }
        /*** 获取用户可收听时长*/
        requestHomeModel.freeDurationResult.observe(this) { resultState ->
            parseState(resultState, {
                //刷新剧集列表
                dramaSeriesAdapter.notifyDataSetChanged()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        /*** 音乐元数据信息改变事件*/
        eventViewModel.metaChangedEvent.observeInActivity(this, { musicBean ->
            if (musicBean.isAllowPlay) {
                // Finds the adapter index whose dramaSeriesId equals the new track's mid; the last
                // match wins, and with no match playPosition keeps its old value. Tracks that are
                // not allowed to play are skipped entirely.
                dramaSeriesAdapter.data.forEachIndexed { index, radioDramaSeriesBean ->
                    if (radioDramaSeriesBean.dramaSeriesId == musicBean.mid) {
                        playPosition = index
                    }
                }
                dramaSeriesAdapter.notifyDataSetChanged()
                // Scrolls inside post so the scroll runs after the refreshed list has been laid
                // out.
                mDatabind.rvSeries.post {
                    mDatabind.rvSeries.scrollToPosition(playPosition)
                }
            }
        })

        /*** 播放状态改变事件*/
        eventViewModel.statusChangedEvent.observeInActivity(this, { event ->
            mDatabind.playPauseIv.setLoading(!event.isPrepared)
            // updatePlayStatus acts only when this value differs from the button's current state,
            // so repeated events with the same status do nothing.
            updatePlayStatus(event.isPlaying)
            LogUtils.debugInfo("StatusChangedEvent")

        })

        /*** 发送弹幕*/
        requestHomeModel.sendBarrageResult.observe(this) { resultState ->
            parseState(resultState, {
                // On success the user's own bullet is recorded locally: text from the content
                // field, whole seconds from the bar, and the current memberIdentity, e.g. 83 500
                // ms gives 83.
                ToastUtils.showShort("发布成功")
                barrageList.add(BarrageBean(content = content, bulletScreenTime = mDatabind.progressSb.progress / 1000, memberIdentity = memberIdentity))
                // Draws the new bullet as live at once; its time, 83 000 ms in the example above,
                // comes from seconds times 1000.
                barrageList.lastOrNull()?.let { addDanmaku(true, it) }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        /*** 剧集下载完成*/
        eventViewModel.downDramaStatusEvent.observeInActivity(this, {
            // Marks the finished episode as cached with downStatus 2, the value loopList treats as
            // already downloaded.
            dramaSeriesAdapter.data.forEach { bean ->
                if (bean.dramaSeriesId == it.dramaSeriesId) {
                    bean.cacheLocal = true
                    bean.downStatus = 2
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
        })
        // 获取短剧结果
        requestHomeModel.dramaResult.observe(this) { resultState ->
            parseState(resultState, { data ->
                var position = 0
                // Finds the current dramaSeriesId in the returned list; with no match, position
                // stays 0 and the first episode is chosen. The episode number passed on is
                // 1-based.
                data.forEachIndexed { index, dramaSeriesBean ->
                    if (dramaSeriesBean.dramaSeriesId == dramaSeriesId) {
                        position = index
                    }
                }
                if (data.isNotEmpty()) {
                    playPosition = position
                    chooseSeriesV2(data[position], position + 1)
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        //充值成功，重新拉取短剧信息详情数据
        eventViewModel.paySuccess.observeInActivity(this, {
            // A successful payment re-fetches the drama detail, which reloads the episode list and
            // its isAllowPlay flags.
            if (it) {
                requestHomeModel.dramaDetail(dramaId)
            }
        })
        //解锁成功，重新拉取短剧信息详情数据
        requestHomeModel.unlockDramaResult.observe(this, {
            // After an unlock, the same re-fetch makes the bought episode playable in the list.
            if (it) {
                requestHomeModel.dramaDetail(dramaId)
            }
        })
        requestHomeModel.dramaCommentListResult.observe(this) { resultState ->
            mDatabind.tvCommentNum.setText(if (resultState.total == "") "0" else resultState.total)
        }
        // Only a null success result or a failure produces feedback; a non-null success result
        // shows nothing here.
        requestInviteModel.generatePosterImageData.observe(this) { resultState ->
            parseState(resultState, { result ->
                if (result == null) ToastUtils.showShort("分享图片生成失败")
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    /**
     * 功能描述: 分享拉起的弹窗
     */
    internal fun showSharePop(picUrl: String, shareDramaUrl: String) {
        // Logged-out users are sent to the login screen instead; logged-in users get the share
        // popup built from the cover URL and the current title text.
        if (CacheUtil.isLogin()) {
            var popup = ShowShareImgPopup(
                this,
                picUrl,
                shareDramaUrl,
                coverImgUrl,
                mDatabind.tvTitle.text.toString()
            )
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启
                .asCustom(popup).show()
            // Sets the close callback on the popup that is already shown; isDestroyOnDismiss
            // releases it after the dismiss.
            popup.setCloseCallBack {
                popup.dismiss()
            }
        } else {
            ToastUtils.showShort("您还没有登录~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
        }
    }

    /**
     * 下载失败回调
     */
    private val mDownFailObserver = Observer<RadioDramaSeriesBean> {
        //提示下载失败
        ToastUtils.showShort("${it.name}：下载失败")
        //重置状态
        dramaSeriesAdapter.data.forEachIndexed { i, bean ->
            if (bean.dramaSeriesId == it.dramaSeriesId) {
                // Resets every matching row to downStatus 0 and refreshes only those rows. This
                // observer is registered with observeForever, so it runs even while the screen is
                // stopped until onDestroy removes it.
                dramaSeriesAdapter.data[i].downStatus = 0
                dramaSeriesAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Download-all gate: on TIRAMISU and later the app must hold all-files access, otherwise a
     * tips popup is shown; on earlier versions both storage runtime permissions are checked or
     * requested. loopList runs only once access is confirmed.
     */
    private fun checkPermission() {
        if (SdkVersionUtils.isTIRAMISU()) {
            if (!Environment.isExternalStorageManager()) {
                showPermissionTips()
            } else {
                loopList()
            }
        } else {
            if (PermissionX.hasPermissions(this, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)) {
                loopList()
            } else {
                PermissionX.request(
                    this,
                    WRITE_EXTERNAL_STORAGE,
                    READ_EXTERNAL_STORAGE
                ) { allGrant, _ ->
                    if (allGrant) {
                        loopList()
                    } else {
                        ToastUtils.showShort("请打开存储权限")
                    }
                }
            }
        }
    }

    /**
     * 开始下载
     */
    private fun downDrama() = if (!HttpApiService.downServiceConnection) {
        // Starts the download service when HttpApiService reports no connection; otherwise only
        // downNotificationEvent is posted.
        startDownService()
    } else {
        eventViewModel.downNotificationEvent.setValue(true)
    }

    /**
     * 开启下载服务
     */
    private fun startDownService() {
        // A plain started service; nothing in this screen stops it.
        startService(Intent(this, DramaDownService::class.java))
    }

    /**
     * 循环列表
     */
    private fun loopList() {
        // Queues every episode that may be played, is not yet downloaded (downStatus other than 2)
        // and is not already in the local download table; the toast and downDrama run even when
        // nothing new was queued.
        val localMusicList = ObjectBox.queryDownMusicList()
        dramaSeriesAdapter.data.forEach {
            //本剧集允许播放且未下载完成时，才开启下载
            if (it.isAllowPlay && it.downStatus != 2) {
                //没有才进行下载
                val findMusic = localMusicList.any { music -> music.mid == it.dramaSeriesId }
                if (!findMusic) {
                    saveDownDramaToLocal(it)
                }
            }
        }
        ToastUtils.showShort("已添加到下载队列")
        downDrama()
    }

    /**
     * 下载短剧信息保存到本地
     */
    private fun saveDownDramaToLocal(radioDramaSeriesBean: RadioDramaSeriesBean) {
        val mid = radioDramaSeriesBean.dramaSeriesId
        val url = radioDramaSeriesBean.url
        val localUrl = radioDramaSeriesBean.localURl
        val name = radioDramaSeriesBean.name
        // unionName receives the drama title shown in the toolbar, while dramaId receives the
        // episode's own dramaId.
        val pid = mDatabind.tvTitle.text.toString()
        val pid1 = radioDramaSeriesBean.dramaId
        val picUrl = radioDramaSeriesBean.coverImgUrl
        val cover = radioDramaSeriesBean.coverImgUrl
        val m3u8 = radioDramaSeriesBean.m3u8
        val listenPermission = radioDramaSeriesBean.listenPermission
        val isAllowPlay = radioDramaSeriesBean.isAllowPlay
        // Both cover fields use coverImgUrl, the stream type is always "online" and num is 1.
        val downMusicBean = DownMusicBean(
            streamType = "online", mid = mid,
            dramaSeriesName = name, unionName = pid, dramaId = pid1,
            coverImgUrl = picUrl,
            url = url, localURl = localUrl, m3u8 = m3u8,
            playCover = cover, listenPermission = listenPermission, num = 1,
            isAllowPlay = isAllowPlay
        )
        // Only this saved record marks the episode as queued for download; loopList and
        // setDownCallBack check this table first.
        ObjectBox.saveDownMusicList(downMusicBean)
    }

    /**
     * 显示提示打开存储权限
     */
    private fun showPermissionTips() {
        val popup = GetPermissionPopup(this)
        XPopup.Builder(this).asCustom(popup).show()
        popup.setClickCallBack {
        }
    }

    /**
     * 设置播放速度图标
     */
    private fun setSpeedIcon(curSpeed: Float) {
        // Matches exact float values only; any other speed leaves the current icon unchanged.
        when (curSpeed) {
            0.5f -> mDatabind.ivBeishu.setImageResource(R.mipmap.drama_new_play_beishu_05_icon)
            1.0f -> mDatabind.ivBeishu.setImageResource(R.mipmap.drama_new_play_beishu_one_icon)
            1.25f -> mDatabind.ivBeishu.setImageResource(R.mipmap.drama_new_play_beishu_125_icon)
            1.5f -> mDatabind.ivBeishu.setImageResource(R.mipmap.drama_new_play_beishu_15_icon)
            1.75f -> mDatabind.ivBeishu.setImageResource(R.mipmap.drama_new_play_beishu_175_icon)
            2.0f -> mDatabind.ivBeishu.setImageResource(R.mipmap.drama_new_play_beishu_2_icon)
        }
    }

    /**
     * 功能描述: 播放暂停
     */
    fun updatePlayStatus(isPlaying: Boolean) {
        // Acts only on a real change between the requested state and the button's state. Starting
        // playback resumes bullets, shows subtitles, syncs the speed icon and, after 1000 ms,
        // binds the subtitles of the episode at playPosition to the player.
        if (isPlaying && !mDatabind.playPauseIv.isPlaying()) {
            //显示正在播放界面
            mDatabind.playPauseIv.play()
            if (mDanmakuView != null) {
                mDanmakuView!!.resume()
            }
            mDatabind.subtitleView.visibility = View.VISIBLE
            if (MusicPlayerService.getInstance().mp != null) {
                setSpeedIcon(MusicPlayerService.getInstance().mp.speed)
                if (dramaSeriesAdapter.data.isNotEmpty()) {
                    // Reads the adapter entry at playPosition, so playPosition must already point
                    // at the episode that is playing.
                    val keyBean = dramaSeriesAdapter.data[playPosition]
                    if (keyBean != null && keyBean.subtitleFileUrl != null) {
                        // After the 1000 ms delay the subtitle view is reset and then bound, so
                        // old subtitles are cleared before the new file is attached.
                        mDatabind.subtitleView.postDelayed({
                            mDatabind.subtitleView.reset()
                            mDatabind.subtitleView.bindToMediaPlayer(MusicPlayerService.getInstance().mp)
                            mDatabind.subtitleView.setSubtitlePath(keyBean.subtitleFileUrl)
                        }, 1000)
                    }
                }
            }
        } else if (!isPlaying && mDatabind.playPauseIv.isPlaying()) {
            //显示暂停播放界面
            mDatabind.playPauseIv.pause()
            if (mDanmakuView != null) {
                mDanmakuView!!.pause()
            }
            mDatabind.subtitleView.visibility = View.GONE
        }
    }

    /**
     * 功能描述: update当前模式
     */
    fun updateMode(isChange: Boolean) {
        // Passes the flag through to updatePlayMode: the detail load calls it with false, and the
        // mode button calls it with true.
        updatePlayMode(mDatabind.playModeView, isChange)
    }

    /**
     * 功能描述: 选择剧集播放
     * @param seriesBean 剧集参数
     * @param position 剧集集数
     */
    fun chooseSeriesV2(seriesBean: RadioDramaSeriesBean, position: Int) {
        // Picks an episode to play. Logged-out users are sent to login. A playable episode is
        // started from the existing player list if it is already there, or a new queue is built.
        // An episode that may not be played opens the VIP popup with its 1-based number.
        if (CacheUtil.isLogin()) {

        } else {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
            return
        }
        //判断是否有该剧集权限收听
        if (seriesBean.isAllowPlay) {
            // Bullets and comments for the chosen episode are fetched before playback starts, so
            // their results can replace the previous episode's data.
            requestHomeModel.getBarrageList(seriesBean.dramaSeriesId ?: "")
            requestHomeModel.dramaCommentList(true, seriesBean.dramaSeriesId ?: "")
            requestAddBehaviorLogModel.addBehaviorLog(
                "Click",
                "dramaPlayDetail",
                null,
                null,
                "播放剧集 " + mDatabind.tvTitle.text + " " + seriesBean.name
            )
            // Reset before the search, so if the episode is not in the player's list,
            // addLocalPlayList computes the position from the adapter instead.
            playPosition = 0
            var isMoreList = false
            //播放列表里面是否已经存在
            PlayManager.getPlayList()?.forEachIndexed { index, music ->
                if (music.mid == seriesBean.dramaSeriesId!!) {
                    // The last match in the player's list wins; seriesBean.dramaSeriesId must be
                    // non-null here because of the !!.
                    playPosition = index
                    isMoreList = true
                }
            }
            // Episode already queued: the start position stored with CacheUtil.savePosition before
            // the play call is the watch-list time when coming from history (null counts as 0) and
            // 0 otherwise.
            if (isMoreList) {
                if (isFromHistory) {
                    //是从历史记录点击进去播放的，并且剧ID相同则跳转到记录的进度
                    var mValue = ObjectBox.getWatchList().firstOrNull { it.dramaId == dramaId }
                    if (mValue != null) {
                        CacheUtil.savePosition(mValue.currentPlayTime ?: 0L)
                        PlayManager.play(playPosition)
                    } else {
                        CacheUtil.savePosition(0)
                        PlayManager.play(playPosition)
                    }
                } else {
                    CacheUtil.savePosition(0)
                    PlayManager.play(playPosition)
                }
                reSetThumbWidth = false
            } else {
                // Loading is shown here and dismissed at the end of addLocalPlayList.
                showLoading("")
                // The playlist id is dramaId joined with the episode name, e.g. "42" + "第1集" gives
                // "42第1集"; both the dramaId and the dramaSeriesId of the bean must be non-null.
                pid = seriesBean.dramaId!! + seriesBean.name
                addLocalPlayList()
                dramaSeriesId = seriesBean.dramaSeriesId!!
            }
            // The history flag is used for one selection only.
            if (isFromHistory) {
                isFromHistory = false
            }
            //记录播放次数
            requestHomeModel.addPlayRecord(seriesBean.dramaSeriesId!!)
        } else {
            // No playback, bullets or play record for a locked episode; only the VIP popup opens.
            showOpenVipDialog(seriesBean, position)
        }
    }

    /**
     * VIP popup with dragging disabled; its zhudou callback opens the buy dialog for the same
     * episode and number.
     */
    private fun showOpenVipDialog(
        radioDramaSeriesBean: RadioDramaSeriesBean,
        position: Int
    ) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(
                OpenVipPopup(
                    this, "VIP",
                    memberIdentity
                ).apply {
                    setZhudouCallBack {
                        //弹出购买剧集页面
                        showBuyDramaDialog(radioDramaSeriesBean, position)
                    }
                }).show()
    }

    private fun showBuyDramaDialog(
        radioDramaSeriesBean: RadioDramaSeriesBean,
        position: Int
    ) {
        // Without a price no dialog is shown at all.
        if (radioDramaSeriesBean.price == null) return
        // The buy popup's subtitle is built as "<stateFlag>-共<total>集" from radioDramaBean; buying
        // unlocks the episode, and unlockDramaResult then re-fetches the detail. The open-VIP
        // callback goes back to the VIP popup, so the two popups can alternate.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启
            .asCustom(
                BuyDramaBottomPopup1(
                    this@DramaSeriesNewPlayActivity,
                    mDatabind.tvTitle.text.toString(),
                    coverImgUrl,
                    position,
                    mlistenPermission,
                    "${radioDramaBean?.stateFlag}-共${radioDramaBean?.dramaSeriesTotal}集",
                    radioDramaSeriesBean.dramaSeriesId,
                    radioDramaBean?.state ?: "0"
                ).apply {
                    setBuyZhudouCallBack { _, _ ->
                        requestHomeModel.unlockDrama(radioDramaSeriesBean.dramaSeriesId ?: "")
                    }
                    setOpenVipCallBack {
                        showOpenVipDialog(radioDramaSeriesBean, position)
                    }
                }).show()
    }

    /**
     * 将剧所有剧集添加到播放队列中
     */
    private fun addLocalPlayList() {
        // Builds one Music item per adapter episode, locked ones included with their isAllowPlay
        // value, then saves the list and starts it at the selected index with the saved start
        // time.
        val playMusics = ArrayList<Music>()
        //播放地址类型，1为url，否则为spareUrl
        val type = CacheUtil.getPlayPath()
        // playPosition follows the last entry matching the dramaSeriesId field; with no match it
        // keeps the caller's value, 0 when called from chooseSeriesV2.
        dramaSeriesAdapter.data.forEachIndexed { index, radioDramaSeriesBean ->
            //分集ID，就是歌曲Id
            if (radioDramaSeriesBean.dramaSeriesId == dramaSeriesId) {
                //找到播放的位置，然后赋值播放
                playPosition = index
            }
            //歌曲Id
            val music = radioDramaSeriesBean.dramaSeriesId
            //url地址
            type.let {
                val url = if (type == 1) {
                    radioDramaSeriesBean.url
                } else {
                    radioDramaSeriesBean.spareUrl
                }
                //歌名
                val name = radioDramaSeriesBean.name
                //专辑Id
                val pid = radioDramaSeriesBean.dramaId
                val picUrl = radioDramaSeriesBean.coverImgUrl
                //封面
                val cover = radioDramaSeriesBean.coverImgUrl
                //直播剧集的流链接
                val streamingUrl = radioDramaSeriesBean.m3u8
                //听歌权限
                val listenPermission = radioDramaSeriesBean.listenPermission
                //是否可用播放
                val isAllowPlay = radioDramaSeriesBean.isAllowPlay
                //剧简介
                val synopsis = radioDramaBean?.synopsis
                //剧名称
                val unionName = mDatabind.tvTitle.text.toString()
                playMusics.add(
                    Music(
                        streamType = "online",
                        mid = music,
                        dramaSeriesName = name,
                        dramaId = pid,
                        url = url,
                        m3u8 = streamingUrl,
                        coverImgUrl = picUrl,
                        playCover = cover,
                        listenPermission = listenPermission,
                        isAllowPlay = isAllowPlay, synopsis = synopsis,
                        unionName = unionName
                    )
                )
            }
        }
        // The queue is saved before PlayManager.play is called.
        ObjectBox.saveMusicList(playMusics)
        mDatabind.rvSeries.scrollToPosition(playPosition)
        //是否是从以前查看的历史记录来播放详情,从历史期来播放，直接跳转
        if (isFromHistory) {
            //是从历史记录点击进去播放的，并且剧ID相同则跳转到记录的进度
            var mValue = ObjectBox.getWatchList().firstOrNull { it.dramaId == dramaId }
            // From history with a saved entry, playback starts at currentPlayTime and the bullet
            // view is moved to the same millisecond so bullets line up with the resumed audio.
            if (mValue != null) {
                CacheUtil.savePosition(mValue.currentPlayTime ?: 0L)
                PlayManager.play(playPosition, playMusics, pid)
                //弹幕按照对应进度播放
                mDanmakuView?.seekTo(mValue.currentPlayTime)
            } else {
                CacheUtil.savePosition(0)
                PlayManager.play(playPosition, playMusics, pid)
            }
        } else {
            //不是从历史播放过来的
            CacheUtil.savePosition(0)
            // A normal start stores position 0 and plays the new queue under the playlist id in
            // pid.
            PlayManager.play(playPosition, playMusics, pid)
        }
        reSetThumbWidth = false
        MainActivity.loadPlayList = 1
        // Closes the loading shown by chooseSeriesV2 before this queue was built.
        dismissLoading()
    }

    //添加弹幕
    internal fun setDanmuList(mList: List<BarrageBean>) {
        // Every bullet is added as live, with its own time, so the view places it on the episode
        // timeline.
        for (i in 0 until mList.size) {
            addDanmaku(true, mList[i])
        }
    }

    //添加弹幕
    internal fun addDanmaku(islive: Boolean, barrageBean: BarrageBean) {
        // Nothing is added while the context or view is missing, for example after onDestroy has
        // released the view.
        val danmaku = mContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
        if (danmaku != null && mDanmakuView != null) {
            danmaku.text = barrageBean.content
            danmaku.padding = 2
            danmaku.priority = 0
            danmaku.isLive = islive
            // Seconds become the view's millisecond time, e.g. 12 gives 12 000.
            danmaku.time = barrageBean.bulletScreenTime * 1000L
            danmaku.textSize = 36f
            //按会员身份设置弹幕颜色
            danmaku.textColor =
                when (barrageBean.memberIdentity) {
                    // memberIdentity values 1, 2 and 3 map to colour resources; any other value
                    // uses white, the same as 1.
                    1 -> ContextCompat.getColor(this, R.color.white)
                    2 -> ContextCompat.getColor(this, R.color.color_EE6B70)
                    3 -> ContextCompat.getColor(this, R.color.color_fff068)
                    else -> ContextCompat.getColor(this, R.color.white)
                }
            mDanmakuView?.addDanmaku(danmaku)
        }
    }

    override fun onClick(v: View) {
        // Every click, the back arrow included, first requires login; logged-out users go to the
        // login screen.
        if (!CacheUtil.isLogin()) {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
            return
        }
        when (v.id) {
            R.id.back_view -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    "Click",
                    "dramaPlayDetail",
                    null,
                    null,
                    "点击回退15秒按钮"
                )
                // Rewind works only while playing and only when more than 15 s have passed, e.g.
                // 40 000 becomes 25 000, while 10 000 is left unchanged.
                if (!PlayManager.isPlaying()) {
                    return
                }
                if (mDatabind.progressSb.progress > (15 * 1000)) {
                    val newPosition = mDatabind.progressSb.progress - (15 * 1000)
                    PlayManager.seekTo(newPosition)
                    if (mDanmakuView != null) {
                        mDanmakuView!!.seekTo(newPosition.toLong())
                    }

                }
            }
            R.id.forward_view -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    "Click",
                    "dramaPlayDetail",
                    null,
                    null,
                    "点击加速15秒按钮"
                )
                if (!PlayManager.isPlaying()) {
                    return
                }
                // Forward adds 15 000 to the bar value without limiting it to the bar's max, e.g.
                // 170 000 of 180 000 asks for 185 000; PlayManager receives that value unchanged.
                val newPosition = mDatabind.progressSb.progress + (15 * 1000)
                PlayManager.seekTo(newPosition)
                if (mDanmakuView != null) {
                    mDanmakuView!!.seekTo(newPosition.toLong())
                }
            }

            R.id.iv_back -> finish()

            R.id.iv_beishu -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    "Click",
                    "dramaPlayDetail",
                    null,
                    null,
                    "点击设置倍速按钮"
                )
                //要播放了才能打开倍速列表
                if (MusicPlayerService.getInstance().mp == null) {
                    return
                }
                // The popup opens at the cached speed; the icon changes only if setSpeed later
                // succeeds.
                showSpeedPop(CacheUtil.getSpeed())
            }

            R.id.iv_danmu -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    "Click",
                    "dramaPlayDetail",
                    null,
                    null,
                    "点击打开关闭弹幕按钮"
                )
                // isDmOpen drives the toggle: hiding the bullets also hides the send-bullet entry,
                // and showing them restores both.
                if (isDmOpen) {
                    mDatabind.ivDanmu.setImageResource(R.mipmap.drama_play_new_close_danmu_icon)
                    mDanmakuView?.hide()
                    mDatabind.tvOpenDanmu.visibility = View.GONE
                    isDmOpen = false
                } else {
                    mDatabind.ivDanmu.setImageResource(R.mipmap.drama_play_new_open_danmu_icon)
                    mDanmakuView?.show()
                    mDatabind.tvOpenDanmu.visibility = View.VISIBLE
                    isDmOpen = true
                }
            }

            R.id.iv_dingshi -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    "Click",
                    "dramaPlayDetail",
                    null,
                    null,
                    "点击设定时间按钮"
                )
                showCountDownPopup()
            }
            R.id.iv_down, R.id.iv_more, R.id.tv_down_txt -> {
                showSeriesPop()
            }

            R.id.iv_share -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    "Click",
                    "dramaPlayDetail",
                    null,
                    null,
                    "点击分享按钮"
                )
                // Opens the share popup with empty picture and share URLs.
                showSharePop("", "")
            }
            R.id.next_view -> {
                if (CacheUtil.isLogin()) {
                    requestAddBehaviorLogModel.addBehaviorLog(
                        "Click",
                        "dramaPlayDetail",
                        null,
                        null,
                        "点击下一首按钮"
                    )
                    // Assumes the player's queue index matches the adapter index. In mode 0 the
                    // next index wraps, e.g. with 10 episodes index 9 goes to 0; a locked next
                    // episode goes through chooseSeriesV2 to the VIP popup instead of playing.
                    var position = PlayManager.position()
                    if (PlayQueueManager.getPlayModeId() == 0) {
                        playPosition = if (position == dramaSeriesAdapter.data.size - 1) 0 else position + 1
                        if (dramaSeriesAdapter.data.isNotEmpty()) {
                            val bean = dramaSeriesAdapter.data[playPosition]
                            if (bean.isAllowPlay) {
                                requestHomeModel.dramaCommentList(
                                    true,
                                    bean.dramaSeriesId ?: ""
                                )
                                requestHomeModel.getBarrageList(
                                    bean.dramaSeriesId ?: ""
                                )
                                requestAddBehaviorLogModel.addBehaviorLog(
                                    "Click",
                                    "dramaPlayDetail",
                                    null,
                                    null,
                                    "播放剧集 " + mDatabind.tvTitle.text + " " + bean.name
                                )
                                PlayManager.next()
                            } else {
                                chooseSeriesV2(
                                    bean,
                                    playPosition + 1
                                )
                            }
                        }
                    } else if (PlayQueueManager.getPlayModeId() == 1) {
                        // Mode 1 leaves the choice to PlayManager; any other mode id does nothing
                        // here.
                        PlayManager.next()
                    }
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this, UserLoginMainActivity::class.java))
                    return
                }
            }
            R.id.playPauseIv -> {
                // Pausing sets isHandTouchSeek so progress callbacks stop moving the bar; resuming
                // clears it. The toggle itself runs 200 ms later.
                isHandTouchSeek = mDatabind.playPauseIv.isPlaying()
                mDatabind.playPauseIv.postDelayed(({ PlayManager.playPause() }), 200)
                requestAddBehaviorLogModel.addBehaviorLog(
                    "Click",
                    "dramaPlayDetail",
                    null,
                    null,
                    "点击播放暂停按钮"
                )
            }

            R.id.play_mode_view -> {
                //改变播放模式
                requestAddBehaviorLogModel.addBehaviorLog(
                    "Click",
                    "dramaPlayDetail",
                    null,
                    null,
                    "点击切换播放模式"
                )
                updateMode(true)
            }

            R.id.previous_view -> {
                if (CacheUtil.isLogin()) {
                    requestAddBehaviorLogModel.addBehaviorLog(
                        "Click",
                        "dramaPlayDetail",
                        null,
                        null,
                        "点击上一首按钮"
                    )
                    var position = PlayManager.position()
                    if (PlayQueueManager.getPlayModeId() == 0) {
                        if (dramaSeriesAdapter.data.isNotEmpty()) {
                            // Previous wraps backwards: with 10 episodes index 0 becomes 9 and
                            // index 4 becomes 3.
                            playPosition = (if (position == 0) dramaSeriesAdapter.data.size else position) - 1
                            val bean = dramaSeriesAdapter.data[playPosition]

                            if (bean.isAllowPlay) {
                                requestHomeModel.dramaCommentList(
                                    true,
                                    bean.dramaSeriesId ?: ""
                                )
                                requestHomeModel.getBarrageList(
                                    bean.dramaSeriesId ?: ""
                                )
                                requestAddBehaviorLogModel.addBehaviorLog(
                                    "Click",
                                    "dramaPlayDetail",
                                    null,
                                    null,
                                    "播放剧集 " + mDatabind.tvTitle.text + " " + bean.name
                                )
                                PlayManager.prev()
                            } else {
                                // A locked previous episode goes through chooseSeriesV2, which
                                // opens the VIP popup with its 1-based number.
                                chooseSeriesV2(bean, playPosition + 1)
                            }
                        }
                    } else if (PlayQueueManager.getPlayModeId() == 1) {
                        PlayManager.prev()
                    }
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this, UserLoginMainActivity::class.java))
                    return
                }
            }
            //点赞
            R.id.tv_likes -> {
                //发起点赞或取消点赞
                requestHomeModel.saveOrCancelLikeDrama(dramaId)
            }
            //收藏按钮
            R.id.tv_collect -> {
                // Like the like button, the selected state is flipped by the result observer, not
                // here.
                requestHomeModel.saveOrCancelCollect(dramaId)
            }
            R.id.tv_comment, R.id.tv_comment_num -> {
                showCommentDialog()
            }
            R.id.tv_open_danmu -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    "Click",
                    "dramaPlayDetail",
                    null,
                    null,
                    "点击发送弹幕按钮"
                )
                // Sending bullets is allowed only during playback, because the bullet's time is
                // read from the bar.
                if (!PlayManager.isPlaying()) {
                    return
                }
                showSendPop()
            }
            R.id.tv_upload_question -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    "Click",
                    "dramaPlayDetail",
                    null,
                    null,
                    "点击上报问题按钮"
                )
                startActivity(Intent(this@DramaSeriesNewPlayActivity, FeedBackActivity::class.java))
            }

        }
    }

    /* 入参：无
   出参：无
   功能描述：页面显示时候，对弹幕View绘制状态进行判断，如果想继续就继续恢复 */
    override fun onResume() {
        // Bullets resume only if the view is prepared, currently paused and the button shows
        // playing, matching the pause done in onPause.
        super.onResume()
        // Bullets resume only when the view is prepared and paused, and playback is running.
        if (mDanmakuView != null && mDanmakuView!!.isPrepared) {
            if (mDanmakuView!!.isPaused && mDatabind.playPauseIv.isPlaying()) {
                mDanmakuView!!.resume()
            }
        }
        // Refreshing free listening time makes freeDurationResult redraw the episode list on every
        // return to the screen.
        requestHomeModel.freeDuration()
        mDatabind.ivDingshi.setImageResource(
            if (MainActivity.countDownTime > 0) {
                R.mipmap.drama_new_play_dingshied_icon
            } else {
                R.mipmap.drama_new_play_dingshi_icon
            }
        )
        // The sleep timer from MainActivity.countDownTime decides both the icon and the "HH:mm"
        // label; a value of 0 or less hides the label.
        if (MainActivity.countDownTime > 0) {
            mDatabind.tvDingshi.visibility = View.VISIBLE
            mDatabind.tvDingshi.setText(FormatUtil.distime(MainActivity.countDownTime, "HH:mm"))
        } else {
            mDatabind.tvDingshi.visibility = View.GONE
        }

        if (mDanmakuView != null && mDanmakuView!!.isPrepared) {
            if (mDanmakuView!!.isPaused && mDatabind.playPauseIv.isPlaying()) {
                mDanmakuView?.resume()
            }
        }
    }

    /**
     * 功能描述: 播放速度
     */
    fun showSpeedPop(speed: Float) {
        // A chosen speed is applied only if playback is running, 700 ms after confirmation; the
        // icon changes only when setSpeed returns true.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启
            .asCustom(SpeedPopup(this, speed).apply {
                this.setPositiveCallBack {
                    if (PlayManager.isPlaying()) {
                        mDatabind.ivBeishu.postDelayed(({
                            if (MusicPlayerService.getInstance().setSpeed(it.valueF)) setSpeedIcon(it.valueF)
                        }), 700)
                    }
                }
            }).show()
    }

    /**
     * 功能描述: 发送弹幕
     */
    fun showSendPop() {
        // The typed text is kept in the content field so sendBarrageResult can build the local
        // bullet; the time is sent as whole seconds, e.g. 83 500 ms is sent as "83".
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启
            .asCustom(InputEditPopup(this).apply {
                setPositiveCallBack {
                    content = it
                    requestHomeModel.sendBarrage(
                        content,
                        dramaSeriesId,
                        (mDatabind.progressSb.progress / 1000).toString()
                    )
                }
            }).show()
    }

    private fun showQuestionDialog() {
        var popql = QuestionSubmitPopup(this, "3", "play")
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .autoOpenSoftInput(false)
            .enableDrag(false)
            .asCustom(popql).show()
    }

    /**
     * 功能描述: 设置定时弹窗
     */
    fun showCountDownPopup() {
        // After confirming, the icon and label use the same rule as onResume: a positive
        // countDownTime shows the clock time, anything else hides it.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启
            .asCustom(CountDownPopup(this).apply {
                this.setPositiveCallBack {
                    mDatabind.ivDingshi.setImageResource(
                        if (MainActivity.countDownTime > 0) {
                            R.mipmap.drama_new_play_dingshied_icon
                        } else {
                            R.mipmap.drama_new_play_dingshi_icon
                        }
                    )
                    if (MainActivity.countDownTime > 0) {
                        mDatabind.tvDingshi.visibility = View.VISIBLE
                        mDatabind.tvDingshi.setText(
                            FormatUtil.distime(
                                MainActivity.countDownTime,
                                "HH:mm"
                            )
                        )
                    } else {
                        mDatabind.tvDingshi.visibility = View.GONE
                    }
                }
            }).show()
    }

    /**
     * 功能描述: 显示剧集弹窗
     */
    fun showSeriesPop() {
        // The series popup receives the adapter's list cast to ArrayList. Choosing an item sets
        // dramaSeriesId and the index before chooseSeriesV2. The single-download callback queues
        // one episode, and the download-all callback goes through the storage permission check.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启
            .enableDrag(false)
            .asCustom(SeriesListBottomPop(
                this,
                dramaSeriesAdapter.data as ArrayList<RadioDramaSeriesBean>,
                mDatabind.tvTotal.text.toString(),
                memberIdentity,
                mDatabind.tvTitle.text.toString()
            ).apply {
                setPositiveCallBack callBack@{
                    var position = 0
                    dramaSeriesAdapter.data.forEachIndexed { index, bean ->
                        if (it.dramaSeriesId == bean.dramaSeriesId) {
                            position = index
                        }
                    }
                    dramaSeriesId = it.dramaSeriesId ?: ""
                    playPosition = position
                    //加载播放列表
                    chooseSeriesV2(it, playPosition + 1)
                }
                setDownCallBack {
                    // An episode already in the local download table only gets a toast; otherwise
                    // it is saved, marked downStatus 1 and the download service is started or
                    // notified.
                    val localMusicList = ObjectBox.queryDownMusicList()
                    //检查当前歌曲是否已经下载过
                    val findMusic = localMusicList.firstOrNull { data -> data.mid == it.dramaSeriesId }
                    if (findMusic == null) {
                        //如果没有则保存起来到本地缓存
                        saveDownDramaToLocal(it)
                        //更新当前下载状态
                        dramaSeriesAdapter.data.forEachIndexed { i, bean ->
                            if (it.dramaSeriesId == bean.dramaSeriesId) {
                                bean.downStatus = 1
                            }
                        }
                        dramaSeriesAdapter.notifyDataSetChanged()
                        ToastUtils.showShort("正在下载中")
                        downDrama()
                    } else {
                        ToastUtils.showShort("已添加到下载队列")
                    }
                }
                setBuyVipCallBack { _, _ ->
                }
                setDownAllCallBack {
                    checkPermission()
                }
            }).show()
    }

    /**
     * 功能描述: 显示评论弹窗
     */
    private fun showCommentDialog() {
        // Passes the screen distance measured in initView, the current episode id and
        // playPosition; the popup keeps the page's background because shadowing is turned off.
        XPopup.Builder(this)
            .enableDrag(false)
            .hasShadowBg(false)// 去掉半透明背景
            .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
            .autoOpenSoftInput(false)
            .asCustom(CommentListDialog(this, distance, dramaSeriesId, playPosition)).show()
    }

    /**
     * The websocket is closed only when requestUserInfo is true: an "exit" text is sent first, and
     * stopConnect runs 200 ms later on the list view's handler.
     */
    override fun onStop() {
        super.onStop()
        if (!requestUserInfo) return
        wsManager.sendMessage("exit")
        mDatabind.rvSeries.postDelayed({
            wsManager.stopConnect()
        }, 200)
    }

    /**
     * Pausing an unprepared bullet view is skipped; onResume checks the same prepared state before
     * resuming.
     */
    override fun onPause() {
        super.onPause()
        if (mDanmakuView != null && mDanmakuView!!.isPrepared) {
            mDanmakuView!!.pause()
        }
    }

    /**
     * Removes the listener and both observeForever observers that are not tied to the lifecycle,
     * cancels both timers, and releases the bullet view. Setting mDanmakuView to null makes later
     * null checks and safe calls skip it.
     */
    override fun onDestroy() {
        super.onDestroy()
        MusicPlayerService.removeProgressListener(this)
        mDatabind.subtitleView.destroy()
        rxTimer?.cancel()
        danmuRxTimer?.cancel()
        requestUserInfo = false
        eventViewModel.networkStatusEvent.removeObserver(networkStatusObserver)
        eventViewModel.downDramaFailEvent.removeObserver(mDownFailObserver)
        if (mDanmakuView != null) {
            mDanmakuView!!.release()
            mDanmakuView = null
        }
    }

    override fun initData() {
    }

}
