/*
 * A bottom mini-player popup that shows the current track's cover and title and a play/pause
 * button with progress, and gates playback on login, the track's listenPermission and remaining
 * free listening time. onCreate snapshots the root ConstraintLayout, wires the click handlers,
 * requests free duration and user info, and paints the current PlayManager state. createObserver
 * subscribes to request results and app-wide player events, and most of them end in
 * updateNowPlaying and updatePlayStatus. The free-duration result starts a per-second coroutine
 * countdown whose end clears MyApplication.hasDuration and pauses paid tracks, while progress
 * arrives through PlayProgressListener until onDismiss removes the listener.
 */
package com.cybevia.view.pop

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.transition.TransitionManager
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.cybevia.MyApplication
import com.cybevia.R
import com.cybevia.getEventViewModel
import com.cybevia.base.parseState
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.bean.Music
import com.cybevia.musicplayer.MusicPlayerService
import com.cybevia.musicplayer.PlayManager
import com.cybevia.musicplayer.playback.PlayProgressListener
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.drama.DramaSeriesNewPlayActivity
import com.cybevia.ui.main.MainActivity
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.FormatUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * The activity passed in is used to start activities and popups and as the owner for the event
 * observers.
 */
class MusicBottomPop(context: AppCompatActivity) : BaseDialogViewModel<BaseViewModel>(context),PlayProgressListener  {
    /**
     * Views are resolved lazily on first use, so they can only be touched after the popup's layout
     * is inflated.
     */
    val iv_cover by lazy { findViewById<ImageView>(R.id.iv_cover) }
    val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    val playPauseIv by lazy { findViewById<com.cybevia.view.PlayPauseView>(R.id.playPauseIv) }
    val clRoot by lazy { findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_root) }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    /**
     * Both sets are cloned from clRoot in onCreate: mCsReset keeps the layout as inflated and is
     * reapplied to expand, while mCsApply has v_music and v_top set GONE to shrink.
     */
    private val mCsApply = ConstraintSet()
    private val mCsReset = ConstraintSet()
    /**
     * Rebuilt from each non-empty play list result and then saved to ObjectBox.
     */
    var musicList: ArrayList<Music> = ArrayList()
    lateinit var positiveCallBack: ((Boolean) -> Unit)

    /**
     * Holds the running free-duration countdown, which is the only handle for cancelling it.
     */
    var job: Job? = null
    /**
     * Set true when a running countdown is cancelled for a new one, so the old one's onFinish
     * (onCompletion also runs on cancellation) skips clearing hasDuration; the new countdown's
     * first tick sets it back to false.
     */
    var isUserCanale: Boolean = false
    private var animCoverRotation: ObjectAnimator? = null
    /**
     * Cover and title clicks read mid from this field, so a null value makes those clicks do
     * nothing.
     */
    var currentMusic: Music? = null //用于记录当前正在播放的音乐
    override fun onCreate() {
        super.onCreate()
        // Both sets must be cloned before any shrink or expand, so they start from the layout as
        // inflated.
        mCsApply.clone(clRoot)
        mCsReset.clone(clRoot)
        // When logged in and a track is shown, opens DramaSeriesNewPlayActivity with the track's
        // mid as dramaSeriesId; when logged out, shows a toast and opens the login screen instead.
        iv_cover.setOnClickListener {
            if (CacheUtil.isLogin()) {
                if (currentMusic != null) {
                    val intent = Intent(context, DramaSeriesNewPlayActivity::class.java)
                        .putExtra("dramaSeriesId", currentMusic!!.mid)
                    // The scale-up starts from a 0x0 rect at the cover's centre, for example (60,
                    // 60) for a 120px cover.
                    val options =
                        ActivityOptionsCompat.makeScaleUpAnimation(iv_cover, iv_cover.width / 2, iv_cover.height / 2, 0, 0)
                    context.startActivity(intent, options.toBundle())
                }
            } else {
                ToastUtils.showShort("您还没有登录哦~")
                context.startActivity(Intent(context, UserLoginMainActivity::class.java))
            }
        }
        // Same behaviour as the cover click, and the animation also starts from the cover rather
        // than from the title.
        tv_title.setOnClickListener {
            if (CacheUtil.isLogin()) {
                if (currentMusic != null) {
                    val intent = Intent(context, DramaSeriesNewPlayActivity::class.java)
                        .putExtra("dramaSeriesId", currentMusic!!.mid)
                    val options =
                        ActivityOptionsCompat.makeScaleUpAnimation(iv_cover, iv_cover.width / 2, iv_cover.height / 2, 0, 0)
                    context.startActivity(intent, options.toBundle())
                }
            } else {
                ToastUtils.showShort("您还没有登录哦~")
                context.startActivity(Intent(context, UserLoginMainActivity::class.java))
            }
        }
        // listenPermission 0 always toggles; 1 toggles only while MyApplication.hasDuration is
        // true, otherwise it shows the type "1" popup; 2 toggles only when the cached
        // memberIdentity is "3", otherwise it shows the type "2" popup. Any other value does
        // nothing, and the same gate also applies to pausing.
        playPauseIv.setOnClickListener {
            if (CacheUtil.isLogin()) {
                if (PlayManager.getPlayingMusic() != null) {
                    when (PlayManager.getPlayingMusic()!!.listenPermission) {

                        0 -> {
                            PlayManager.playPause()
                        }
                        1 -> {
                            if (!MyApplication.hasDuration) showDurationTips() else PlayManager.playPause()
                        }
                        2 -> {
                            if (CacheUtil.memberIdentity.equals("3")) PlayManager.playPause() else showDurationTips("2")
                        }


                    }
                }
            } else {
                ToastUtils.showShort("您还没有登录哦~")
                context.startActivity(Intent(context, UserLoginMainActivity::class.java))
            }
        }
        // The free-duration request feeds the countdown observer, and the state painted next
        // covers a track that was already playing before the popup opened.
        requestHomeModel.freeDuration()
        updateNowPlaying(PlayManager.getPlayingMusic())
        updatePlayStatus(PlayManager.isPlaying())
        updateMode(false)
        requestUserModel.getUserInfo1()
    }

    private fun getLocalMusicList() {
        //从数据库中加载列表
        ObjectBox.queryMusicList()
        if (MainActivity.isLoadPlayList()==0){
            PlayManager.reloadPlayQueue()
            MainActivity.setLoadPlayList(1)
        }

    }

    /**
     * 播放视图展开和收起切换
     *
     * @param expansion
     */
    private fun playExpansionStatusSwitch(expansion: Boolean) {
        if (expansion) {
            //展开
            playViewExpansion()
        } else {
            //收起
            playViewShrink()
        }
        MainActivity.setExpansion(expansion)
    }

    /**
     * 播放视图展开
     */
    private fun playViewExpansion() {
        TransitionManager.beginDelayedTransition(clRoot)
        mCsReset.applyTo(clRoot)
    }

    /**
     * 播放视图收起
     */
    private fun playViewShrink() {
        TransitionManager.beginDelayedTransition(clRoot)
        mCsApply.setVisibility(R.id.v_music, View.GONE)
        mCsApply.setVisibility(R.id.v_top, View.GONE)
        mCsApply.applyTo(clRoot)
    }

    /**
     * 初始化旋转动画的ObjectAnimator
     *
     * @param target
     */
    private fun initRotationAnimator(target: View) {
        animCoverRotation = ObjectAnimator.ofFloat(target, "rotation", 0f, 360f)
        animCoverRotation!!.setDuration(6000)
        animCoverRotation!!.setRepeatMode(ValueAnimator.RESTART)
        animCoverRotation!!.setRepeatCount(ValueAnimator.INFINITE)
        animCoverRotation!!.setInterpolator(LinearInterpolator())
    }
    // 购买 续费弹窗
    fun showDurationTips(type:String="1") {
        if (type=="1"){
            showDurationTipsPop(0)
        }else{
            XPopup.Builder(context).moveUpToKeyboard(false)
                .enableDrag(false).isDestroyOnDismiss(true)
                .asCustom(DurationPopup1(context))
                .show()
        }
    }

    // 购买 续费弹窗
    fun showDurationTipsPop(type:Int=0) {
        var popup = DurationPopup(context,type)
        // The popup has drag disabled, does not move up with the keyboard, and is destroyed on
        // dismiss.
        XPopup.Builder(context).moveUpToKeyboard(false)
            .enableDrag(false).isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.setPositiveCallBack(fun(flag: Int) {
        })
    }

    override fun createObserver() {
        super.createObserver()
        // A non-empty result replaces musicList with one "online" Music per item and saves it. The
        // play queue is reloaded only once, while MainActivity's load flag is still 0, and the
        // flag is then set to 1. An empty or failed result leaves the list untouched.
        requestHomeModel.getPlayListResult.observe(this){
            parseState(
                it,
                { music ->
                    if (music.size > 0) {
                        musicList.clear()
                        for (i in 0 until music.size) {
                            musicList.add(
                                Music("online",0,music.get(i).dramaSeriesId,null,music.get(i).name,null,null,null,music.get(i).dramaId,0,0,false,false,music.get(i).url,null,music.get(i).m3u8,music.get(i).coverImgUrl,music.get(i).coverImgUrl,null,0,null,0,false,false,null,0,music.get(i).listenPermission,music.get(i).isAllowPlay,false,false,false,0,music.get(i).synopsis,null))
                        }
                        ObjectBox.saveMusicList(musicList)
                        if (MainActivity.isLoadPlayList()==0){
                            PlayManager.reloadPlayQueue()
                            MainActivity.setLoadPlayList(1)
                        }
                    }
                },
                {
                    //请求失败，根据 errCode 和 errorMsg 自行处理相关逻辑
                },
            )
        }
        // memberIdentity is cached as a string and later compared with "3" by the play button. A
        // positive freeDuration sets hasDuration and starts a countdown of that many seconds,
        // while zero, a negative value or an error clears it.
        requestHomeModel.freeDurationResult.observe(this){
            parseState(
                it,
                { freeDuration ->
                    CacheUtil.setMemberIdentity(freeDuration.memberIdentity.toString())
                    LogUtils.debugInfo("freeDurationResult+----"+freeDuration.freeDuration)
                    if (freeDuration.freeDuration>0){
                        if (job!=null){
                            job?.cancel()
                            isUserCanale=true
                        }
                        MyApplication.hasDuration = true
                        // With freeDuration 5 the ticks are 5, 4, 3, 2, 1, 0 about a second apart,
                        // and onFinish follows roughly 6 s after the start. Unless the countdown
                        // was replaced, the finish clears hasDuration and pauses a playing track
                        // whose listenPermission is above 0.
                        job = countDownCoroutines(
                            (freeDuration.freeDuration).toInt(),
                            onTick = {
                                isUserCanale=false
                                FormatUtil.formatTime1(it)
                        }, onFinish = {
                             if (!isUserCanale){
                                 MyApplication.hasDuration = false
                                 if (PlayManager.isPlaying()){
                                     // The !! relies on isPlaying implying that a playing music
                                     // exists.
                                     if (PlayManager.getPlayingMusic()!!.listenPermission>0){
                                         PlayManager.playPause()
                                     }
                                 }
                             }
                        })
                    }else{
                        MyApplication.hasDuration = false
                    }

                },
                {
                    MyApplication.hasDuration = false
                },
            )
        }

        // observeInActivity binds these observers to the activity that hosts the popup.
        getEventViewModel().freeDurationChange.observeInActivity(context) {
            updateMode(false)
        }
        getEventViewModel().paySuccess.observeInActivity(context) {
            // A refetch after payment replaces the running countdown through the isUserCanale
            // path.
            requestHomeModel.freeDuration()
        }

        getEventViewModel(). statusChangedEvent.observeInActivity(context) {
            // The button shows loading while the player is not prepared, and then both the play
            // state and the track are repainted.
            playPauseIv.setLoading(!it.isPrepared)
            updatePlayStatus(it.isPlaying)
            updateNowPlaying(PlayManager.getPlayingMusic())
        }

        getEventViewModel().playlistEvent.observeInActivity(context) {
         LogUtils.debugInfo("PlaylistEvent")

        }

        getEventViewModel().metaChangedEvent.observeInActivity(context) {
            updateNowPlaying(PlayManager.getPlayingMusic())
        }

        getEventViewModel().vipPauseEvent.observeInActivity(context) {

        }

        getEventViewModel().playModeEvent.observeInActivity(context) {
              LogUtils.debugInfo("PlayModeEvent")
            updateNowPlaying(PlayManager.getPlayingMusic())
            updatePlayStatus(PlayManager.isPlaying())
        }

        getEventViewModel().cleanPlaylistEvent.observeInActivity(context) {
            updateNowPlaying(PlayManager.getPlayingMusic())
            updatePlayStatus(PlayManager.isPlaying())
        }


        // On success only the user name is kept, through CacheUtil.setMId.
        requestUserModel.userInfoData1.observe(this){
            parseState(
                it,
                { userInfo ->
                    CacheUtil.setMId(userInfo.userName)
                },
                {
                        //请求失败，根据 errCode 和 errorMsg 自行处理相关逻辑
                },
            )
        }

    }

    //        播放状态
    fun updatePlayStatus(isPlaying: Boolean) {
        if (playPauseIv != null) {
            // The button only changes when the requested and displayed states differ, so repeated
            // events with the same status do nothing. Each switch to playing also sends
            // addPlayRecord for the playing track's mid.
            if (isPlaying && !playPauseIv.isPlaying()) {
                playPauseIv.play()
                if (PlayManager.getPlayingMusic()!=null){
                    requestHomeModel.addPlayRecord(PlayManager.getPlayingMusic()!!.mid!!)
                }

            } else if (!isPlaying && playPauseIv.isPlaying()) {
                playPauseIv.pause()
            }
        }

    }

    //当前播放数据
    fun updateNowPlaying(music: Music?) {
        // A null track clears the title, restores the default cover and stops the loading
        // indicator. A non-null track loads a circular coverSmall with the same placeholder.
        if (music == null) {
            currentMusic=null
            tv_title.setText("")
            iv_cover.setImageResource(R.mipmap.ic_pler_bg)
            if (playPauseIv != null) {
                playPauseIv.setLoading(false)
            }
        } else {
            currentMusic=music
            GlideUtils.loadCircleAvatar(context, iv_cover, music.coverSmall,R.mipmap.ic_pler_bg)
            tv_title.setText(music.title)
        }
    }

    //模式
    fun updateMode(isChange: Boolean) {
    }

    /**
     * 协程倒计时，每秒从 total 递减到 0
     * @param total
     * @return
     *
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // The flow emits total down to 0 inclusive, which is total + 1 values, and delays after
        // each one, the last included. A negative total gives an empty range and finishes at once.
        // Each call builds a new Main scope that is not tied to the popup, so only the returned
        // Job can stop it.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

    /**
     * 页面销毁
     */
    override fun onDismiss() {
        // The popup is taken off MusicPlayerService's progress listeners, so updates stop reaching
        // this button.
        super.onDismiss()
        //移除播放进度监听
        MusicPlayerService.removeProgressListener(this)
        LogUtils.debugInfo("onDismiss")
    }


    override fun onProgressUpdate(position: Long, duration: Long) {
        if (playPauseIv != null) {
            //传递 播放进度 到 播放按钮
          playPauseIv.setProgress(position * 1.0f / duration);
        }
    }



    override fun getImplLayoutId(): Int {
      // This layout must contain cl_root, iv_cover, tv_title and playPauseIv for the lazy lookups
      // to succeed.
      return R.layout.music_bottom_pop1
    }

}
