/*
 * Hosts the app's main screen: a pager of five fragment pages driven by a five-slot bottom bar,
 * whose middle slot opens the current episode instead of a page. On startup initView builds the
 * tabs, prunes download records and, for logged-in users, fires requests for a notice, an app
 * update, the CDN list, membership expiry and the drama detail of the first stored track.
 * createObserver reacts to each result by showing an XPopup dialog or rewriting the music list
 * stored in ObjectBox. Shared eventViewModel events move the pager and bar together, and login or
 * logout events rerun the startup requests or reset the tab. A rotating cover image follows
 * PlayManager's play state across resume and pause.
 */
package com.cybevia.ui.main

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import com.azhon.appupdate.util.LogUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.Music
import com.cybevia.bean.NoticeBean
import com.cybevia.bean.SignListBean
import com.cybevia.bean.UpdateInfoBean
import com.cybevia.bean.VipTipsBean
import com.cybevia.databinding.ActivityMainBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.initMain
import com.cybevia.musicplayer.PlayManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.DramaSeriesNewPlayActivity
import com.cybevia.ui.fragment.HomeFragment
import com.cybevia.ui.fragment.ListenFragment
import com.cybevia.ui.fragment.MineFragment
import com.cybevia.ui.fragment.SortFragment
import com.cybevia.ui.service.NoticeDetailActivity
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.HttpApiService
import com.cybevia.utils.SdkVersionUtils
import com.cybevia.utils.SmoothInterpolator
import com.cybevia.utils.StringUtils
import com.cybevia.utils.permissionx.PermissionX
import com.cybevia.view.BottomBarTab
import com.cybevia.view.pop.AppUpdatePopup
import com.cybevia.view.pop.SignListPop
import com.cybevia.view.pop.SysNoticePopup
import com.cybevia.view.pop.VipTipsPopup
import com.cybevia.viewmodel.request.RequestCdnModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestWelfareModel
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(),
    View.OnClickListener {
    /**
     * Page order must match the bottom bar items index by index, because the bar's position is
     * passed straight to the pager.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Rebuilt on every autoRotate call; stopRotate only clears it from the view and leaves this
     * reference set.
     */
    var mRotateAnimation: RotateAnimation? = null

    private val requestHomeModel: RequestHomeModel by lazy {
        RequestHomeModel()
    }
    /**
     * Internal, so other code in the same module can trigger sign requests whose results are
     * observed in createObserver.
     */
    internal val requestWelfareModel: RequestWelfareModel by lazy {
        RequestWelfareModel()
    }
    private val requestCdnModel: RequestCdnModel by lazy {
        RequestCdnModel()
    }

    /**
     * Runs at construction, before initView, so the list is full when initMain hands it to the
     * pager. Index 2 holds a second SortFragment for the middle slot; the bar's tap handler opens
     * the player for position 2, so that page is reached only when an event sets position 2.
     */
    init {
        fragments.add(HomeFragment())
        fragments.add(SortFragment())
        fragments.add(SortFragment())
        fragments.add(ListenFragment())
        fragments.add(MineFragment())
    }

    /**
     * Both come from the first stored track. The dramaDetailResult observer reads dramaName as the
     * albumName of every Music it saves, so it has to be set before each detail request.
     */
    internal var dramaId = ""
    internal var dramaName = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        mDatabind.mainViewpager.initMain(this, fragments)
        // Turns off the pager's own state saving, so after the activity is recreated it starts
        // from the position set below rather than a restored one.
        mDatabind.mainViewpager.setSaveEnabled(false)
        mDatabind.mainViewpager.setCurrentItem(0)
        mDatabind.bottomBar.addItem(
            BottomBarTab(
                this, R.mipmap.tab_home_no_icon, getString(R.string.home_txt), ""
            )
        )
        mDatabind.bottomBar.addItem(
            BottomBarTab(
                this, R.mipmap.home_juji_no_icon, getString(R.string.home_juji), ""
            )
        )
        // Placeholder item with no icon or text, filling index 2 so the later tabs keep indices 3
        // and 4.
        mDatabind.bottomBar.addItem(BottomBarTab(this, -1, "", ""))
        mDatabind.bottomBar.addItem(
            BottomBarTab(
                this, R.mipmap.home_zhuigeng_no_icon, getString(R.string.home_txt1), ""
            )
        )
        mDatabind.bottomBar.addItem(
            BottomBarTab(
                this, R.mipmap.home_mine_no_icon, getString(R.string.home_txt4), ""
            )
        )
        // The pre value is kept in prePos, so a cancelled login (loginSuccess false) can move both
        // pager and bar back to it.
        mDatabind.bottomBar.init { position, pre ->
            prePos = pre
            LogUtil.e("----position", "position:${position},pre:${pre}")
            if (position == 2) {
                setCenterClick()
            } else {
                // Logged-out users can open tabs 0 and 1; tapping 3 or 4 opens the login screen
                // and leaves the pager where it was.
                if (CacheUtil.isLogin()) {
                    mDatabind.mainViewpager.setCurrentItem(position, false)
                    // Tells the listen page, through the shared event, that it has just been
                    // selected.
                    if (position == 3) eventViewModel.bottomBarRefreshEvent.value = "listen"
                } else {
                    when (position) {
                        3, 4 -> {
                            startActivity(Intent(this, UserLoginMainActivity::class.java))
                        }

                        else -> {
                            mDatabind.mainViewpager.setCurrentItem(position, false)
                        }
                    }
                }
            }

        }
        // Selects the first bar item so the bar matches the pager's position 0.
        mDatabind.bottomBar.setCurrentItem(0)
        requestPermission()
        requestHomeModel.topNotice()
        if (!HttpApiService.downServiceConnection) {
            val downMusicList = ObjectBox.queryDownMusicList()
            //下载服务未连接时，删除状态为1的下载记录
            downMusicList.filter { it.downStatus == 1 }.forEach {
                ObjectBox.deleteDownMusic(it)
            }
        }
        // Runs after the status-1 cleanup above, so it only checks the records that are left.
        checkLocalFile()
        if (CacheUtil.isLogin()) {
            val localList = ObjectBox.queryMusicList()
            if (localList.isNotEmpty()) {
                // Only the first stored track's album is refreshed; a null albumId sends a request
                // with an empty id.
                val first = localList[0]
                dramaId = first.albumId ?: ""
                dramaName = first.musicName ?: ""
                // Its result reaches both dramaDetailResult observers in createObserver.
                requestHomeModel.dramaDetail(dramaId)
            }
//            查询更新
            requestHomeModel.queryUpdate()
            // Loaded only for logged-in users here; loginSuccess loads it again after a later
            // login.
            requestCdnModel.getCdnList()
            requestHomeModel.checkValidTime()
        }
    }

    var prePos: Int = 0

    /**
     * Builds a sign-in list popup that cannot be dragged and is destroyed when dismissed, so each
     * call makes a fresh one.
     */
    fun showSignListPop(datas: ArrayList<SignListBean>) {
        val popup = SignListPop(this, datas)
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    override fun createObserver() {
//        缓存变化
        requestCdnModel.changeCdnResult.observe(this) { change ->
            if (change) {
                // When the CDN changes, the stored list is rebuilt with fresh data. Only dramaName
                // is updated here; dramaId keeps the value set in initView.
                val localList = ObjectBox.queryMusicList()
                if (localList.isNotEmpty()) {
                    val first = localList[0]
                    dramaName = first.musicName ?: ""
                    requestHomeModel.dramaDetail(first.albumId ?: "")
                }
            }
        }
//        是否暂停当前剧集播放
        eventViewModel.dramaPauseEvent.observe(this) { it ->
            if (it) {
                stopRotate()
            }
        }
        // First of two observers on dramaDetailResult, which run in registration order for each
        // result. This one saves a list rebuilt from the series; the one further down then reads
        // storage back and flags the playable entries.
        requestHomeModel.dramaDetailResult.observe(this) { it ->
            parseState(it, {
                // albumName uses dramaName, which is set before each detail request is made.
                val list = ArrayList<Music>()
                // A null series list leaves the list empty, and the empty list is still saved.
                it.dramaSeriesList?.forEach { item ->
                    list.add(
                        Music(
                            type = "online",
                            mid = item.dramaSeriesId,
                            url = item.url,
                            index = item.name,
                            albumId = item.dramaId,
                            coverSmall = item.coverImgUrl,
                            coverImg = item.coverImgUrl,
                            videoUrl = item.m3u8,
                            listenPermission = item.listenPermission,
                            isAllowPlay = item.isAllowPlay,
                            description = item.synopsis,
                            albumName = dramaName
                        )
                    )
                }
                ObjectBox.saveMusicList(list)
            })
        }
        // Moves pager and bar together to the posted position with no login check, so it can also
        // reach tabs 3 and 4.
        eventViewModel.mainBottomPositionEvent.observeInActivity(this) {
            mDatabind.mainViewpager.setCurrentItem(it.position, false)
            mDatabind.bottomBar.setCurrentItem(it.position)
        }
        // A successful sign-in leads to a sign list request; a false result or an error does
        // nothing.
        requestWelfareModel.signResult.observe(this) { resultState ->
            parseState(resultState, { result ->
                if (result) {
//                    sign success
//                    查询签到列表 弹框
                    requestWelfareModel.signList()
                }
            }, {

            })
        }
        requestWelfareModel.signListResult.observe(this) { resultState ->
            parseState(resultState, { result ->
                if (result.size > 0) {
                    // An empty sign list shows no popup.
                    showSignListPop(result)
                }
            }, {

            })
        }
//        监听登陆成功事件
        eventViewModel.loginSuccess.observeInActivity(this) {
            if (it) {
                // After login the user lands on tab 4 and the startup requests from initView run
                // again.
                mDatabind.mainViewpager.setCurrentItem(4, false)
                mDatabind.bottomBar.setCurrentItem(4)
                //                查询通用通知
                requestHomeModel.topNotice()
//                获取权限
                requestPermission()
                //                查询更新
                requestHomeModel.queryUpdate()
                requestCdnModel.getCdnList()
                requestHomeModel.checkValidTime()
            } else {
                // A failed or cancelled login returns to the tab saved in prePos by the bar's tap
                // handler.
                mDatabind.mainViewpager.setCurrentItem(prePos, false)
                mDatabind.bottomBar.setCurrentItem(prePos)
            }
        }
        // Opens tab 3, then resets collectGo1 to "0".
        eventViewModel.collectGo.observeInActivity(this) {
            mDatabind.mainViewpager.setCurrentItem(3, false)
            mDatabind.bottomBar.setCurrentItem(3)
//            重置状态
            eventViewModel.collectGo1.value = "0"
        }
        eventViewModel.mainPositionEvent.observeInActivity(this) {
            mDatabind.mainViewpager.setCurrentItem(it, false)
            mDatabind.bottomBar.setCurrentItem(it)
        }
        // Logout always returns pager and bar to the first tab.
        eventViewModel.loginOut.observeInActivity(this) {
            mDatabind.mainViewpager.setCurrentItem(0, false)
            mDatabind.bottomBar.setCurrentItem(0)
        }
        requestHomeModel.checkValidTimeResult.observe(this) { resultState ->
            parseState(resultState, { result ->
                if (result.expireDay > 0) {
                    showVipTipsPop(result)
                }
            }, {

            })
        }

        requestHomeModel.topNoticeResult.observe(this) { resultState ->
            parseState(resultState, { result ->

                if (result.noticeId != null && result.isOpenWindow!! > 0) {
                    // Shown only when the notice has an id and isOpenWindow is above zero; an
                    // error is only logged.
                    showNoticePop(result)
                }
            }, { error ->
                LogUtils.debugInfo("11111111")
            })
        }
        requestHomeModel.queryUpdateResult.observe(this) { resultState ->
            parseState(resultState, { result ->
                var data = UpdateInfoBean()
                // Keeps the last entry whose deviceType is 0. With entries (type 0, code 5), (type
                // 1, code 9) and (type 0, code 7), data is code 7, and the popup shows only if the
                // installed version code is below 7, passing that entry's isForce.
                if (result.isNotEmpty()) {
                    result.forEach {
                        if (it.deviceType == 0) {
                            data = it
                        }
                    }
                    if (AppUtils.getAppVersionCode() < data.versionCode) {
//                有更新弹窗
                        showUpdatePop(data, data.isForce)
                    }
                }
            }, {

            })
        }

        // Second dramaDetailResult observer; it reads back the list the first observer has just
        // saved.
        requestHomeModel.dramaDetailResult.observe(this) { it ->
            parseState(it, {
                val localList = ObjectBox.queryMusicList()
                val ps = ArrayList<String>()
                // Each playable series adds its id (or "" when null) to ps and marks matching
                // stored tracks as playable. For series A allowed and B not, only stored tracks
                // with mid A become isAllowPlay true; no track is set back to false here.
                it.dramaSeriesList?.forEach { item ->
                    if (item.isAllowPlay) {
                        ps.add(item.dramaSeriesId ?: "")
                        localList.forEach { local ->
                            if (local.mid == item.dramaSeriesId) {
                                local.isAllowPlay = true
                            }
                        }
                    }
                }
                ObjectBox.saveMusicList(localList)
                // Posted on every detail result, even when ps is empty.
                eventViewModel.buyDramaSuccessEvent.value = ps
            })
        }
    }

    /**
     * Shows the membership expiry tip as a popup that cannot be dragged and is destroyed on
     * dismiss.
     */
    fun showVipTipsPop(vipTipsBean: VipTipsBean) {

        val popup = VipTipsPopup(
            context = this, dates= vipTipsBean
        )
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    /**
     * When dimiss (the entry's isForce) is true, neither back nor a tap outside closes the update
     * popup.
     */
    fun showUpdatePop(updateInfoBean: UpdateInfoBean, dimiss: Boolean) {
        val addressListBeans = updateInfoBean
        val popup = AppUpdatePopup(this, addressListBeans)
        XPopup.Builder(this).moveUpToKeyboard(false).enableDrag(false).isDestroyOnDismiss(true)
            .dismissOnBackPressed(dimiss == false).dismissOnTouchOutside(dimiss == false)
            .asCustom(popup).show()
    }

    /**
     * The notice popup cannot be closed by back or an outside tap. Its positive button sends
     * logged-out users to login; otherwise subjectClass picks the target: 2 opens the VIP purchase
     * screen with type SVIP and status 1, 3 opens drama detail, 4 opens the in-app web page with
     * redirectUrl, 8 passes redirectUrl (or "" when null) to StringUtils.toLiuLanQi, and any other
     * value opens the notice detail by id.
     */
    fun showNoticePop(data: NoticeBean) {
        val popup = SysNoticePopup(
            context = this, dates = data
        )
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        // Saved as soon as the popup is shown, whatever button the user then presses.
        CacheUtil.saveNoticeId(data.noticeId.toString())
        popup.setPositiveCallBack {
            if (!CacheUtil.isLogin()) {
                startActivity(Intent(this, UserLoginMainActivity::class.java))
            } else {
                when (data.subjectClass) {
                    2 -> {
                        startActivity(
                            Intent(this, VipBuyActivity::class.java).putExtra(
                                "type",
                                "SVIP"
                            ).putExtra("status", "1")
                        )
                    }

                    3 -> {
                        startActivity(
                            Intent(
                                this, DramaDetailActivity::class.java
                            ).putExtra(
                                "dramaId", data.dramaId
                            )
                        )
                    }

                    4 -> {
                        startActivity(
                            Intent(this, H5WebActivity::class.java).putExtra(
                                "title", ""
                            ).putExtra("url", data.redirectUrl)
                        )
                    }

                    8 -> {
                        StringUtils.toLiuLanQi(this, data.redirectUrl ?: "")
                    }

                    else -> {
                        startActivity(
                            Intent(this, NoticeDetailActivity::class.java).putExtra(
                                "id", data.noticeId.toString()
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * On devices where isTIRAMISU is true it asks for media image and video, camera and read
     * storage; otherwise for write and read storage. It only asks when PermissionX.hasPermissions
     * reports them not held, and the callbacks ignore the result.
     */
    private fun requestPermission() {
        if (SdkVersionUtils.isTIRAMISU()) {//android 13
            if (!PermissionX.hasPermissions(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            ) {
                PermissionX.request(
                    this, arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) { allGranted, deniedList ->

                }
            }
        } else {
            if (!PermissionX.hasPermissions(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                PermissionX.request(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) { allGranted, deniedList ->

                }
            }
        }
    }

    /**
     * Signals the pause through the shared event and stops the cover rotation.
     */
    override fun onPause() {
        super.onPause()
        eventViewModel.freeDurationChangeOnPause.value = true
        stopRotate()
    }

    /**
     * Opens the home screen with CLEAR_TOP instead of calling super, so back sends the app to the
     * background rather than finishing this activity.
     */
    override fun onBackPressed() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, before the play state is checked.
        eventViewModel.freeDurationChange.value = 1
        // 播放中
        if (PlayManager.isPlaying()) {
            // Rotation starts only for a playing track that has a mid; a paused player clears it
            // instead.
            val mus = PlayManager.getPlayingMusic()
            if (mus?.mid != null) {
                autoRotate(mus)
            }
        }
        //暂停
        if (PlayManager.isPause()) {
            stopRotate()
        }
    }

    // 处理图片旋转
    private fun autoRotate(mus: Music) {
        // Builds a new animation on each call: a full turn about the view's centre every 7500 ms,
        // repeating without end.
        val interpolator = SmoothInterpolator()
        mRotateAnimation =
            RotateAnimation(
                0F,
                360F, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
                .apply {
                    setInterpolator(interpolator)
                }

        // Loads the playing track's small cover into the image before the rotation starts.
        GlideUtils.loadCircleAvatar(this, mDatabind.ivImgId, mus.coverSmall)
        mRotateAnimation?.duration = 7500L
        mRotateAnimation?.repeatCount = Animation.INFINITE
        mDatabind.ivImgId.startAnimation(mRotateAnimation)
        mRotateAnimation?.start()
    }

    private fun stopRotate() {
        // Removes the animation from the image; mRotateAnimation itself is kept.
        mDatabind.ivImgId.clearAnimation()
    }

    /**
     * Only the cover image is handled, and it does the same as tapping the middle bar slot.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_img_id -> {
                setCenterClick()
            }

            else -> {}
        }
    }

    /**
     * Uses each download record's lyric field as its local file path and deletes the record when
     * no file exists there.
     */
    private fun checkLocalFile() {
        val queryDownMusicList = ObjectBox.queryDownMusicList()
        if (queryDownMusicList.isNotEmpty()) {
//            本地文件不存在时删除下载记录
            queryDownMusicList.forEach {
                if (!File(it.lyric ?: "").exists()) {
                    // Tags the log with the title, or the mid when the title is null.
                    Log.e("----删除本地小说", it.title ?: it.mid ?: "")
                    ObjectBox.deleteDownMusic(it)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shared by all instances and kept for as long as the process lives. The two JvmField fields
     * are exposed as plain fields to Java, alongside the matching setter functions.
     */
    companion object {
        var countDownTime: Long = 0L
        var countDownTimePosition = 0
        @JvmField var isExpansion = false
        @JvmField var loadPlayList = 0
        var isShowDurationTips = false
        fun isLoadPlayList() = loadPlayList
        fun setLoadPlayList(value: Int) { loadPlayList = value }
        fun setExpansion(value: Boolean) { isExpansion = value }
    }

    /**
     * Logged-in users with a playing track that has a mid open the series player with that id and
     * history set to true; every other logged-in case only shows a toast. Logged-out users get a
     * toast and the login screen.
     */
    private fun setCenterClick() {
        val music = PlayManager.getPlayingMusic()
        if (CacheUtil.isLogin()) {
            if (music == null) {
                ToastUtils.showShort("还没有播放数据!")
            } else {
                if (music.mid != null) {
                    val it = Intent(this, DramaSeriesNewPlayActivity::class.java)
                        .putExtra("dramaSeriesId", music.mid).putExtra("history", true)
                    startActivity(it)
                } else {
                    ToastUtils.showShort("还没有播放数据!")
                }
            }
        } else {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
        }
    }

    /**
     * Left empty; all setup happens in initView and createObserver.
     */
    override fun initData() {}
}
