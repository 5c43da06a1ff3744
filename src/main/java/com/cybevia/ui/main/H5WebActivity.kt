/*
 * Hosts a web page in a WebView, with the cached token added to its URL, and lets the page drive
 * the app through a JavaScript bridge named "Android". Each bridge call passes an action string
 * that jump maps to one of several outcomes: starting a screen, switching the main tab, closing
 * the page, saving an image, or opening a link outside the app. For "audio_player", an episode
 * already in the saved playlist is resumed. Otherwise requestHomeModel fetches series detail and
 * then drama detail, and the observers in createObserver build and save a playlist, start playback
 * and show the bottom player. A progress dialog covers the first page load and image saves, and
 * WebView cache, cookies and history are cleared on destroy.
 */
package com.cybevia.ui.main

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.bean.BottomPositionBean
import com.cybevia.bean.Music
import com.cybevia.databinding.H5WebactivityLayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.showMusicBottom
import com.cybevia.musicplayer.PlayManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.service.NoticeMainActivity
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.ui.wallet.BambooBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.ImageSaveUtils
import com.cybevia.utils.StringUtils
import com.cybevia.view.CustomizeH5ProgressDialog
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.R
import java.net.URLEncoder
import java.util.concurrent.Executors
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class H5WebActivity : BaseActivity<BaseViewModel, H5WebactivityLayoutBinding>() {
    lateinit var customizeProgressDialog: CustomizeH5ProgressDialog
    /**
     * Makes sure the bottom player is shown only once per activity. It is set inside the delayed
     * callback, so two triggers within the same 400 ms window both post a show.
     */
    var isShowMusicBottom = false
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private var url = ""
    /**
     * Playlist id passed to PlayManager.play. It is the drama or album id joined directly with the
     * name or title, and is set either from series detail or from a matching saved episode.
     */
    var pid = ""
    /**
     * Episode id from the last "audio_player" action. The drama detail observer uses it to choose
     * the start index.
     */
    private var dramaSeriesId = ""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).init()
        customizeProgressDialog = CustomizeH5ProgressDialog(this)
        // If the extra is absent, the nullable toString gives the text "null" rather than an empty
        // string.
        url = (intent.getStringExtra("url") as String?).toString()
        url = url + if (StringUtils.hasQueryParams(url)) "&token=${CacheUtil.getToken()}" else "?token=${CacheUtil.getToken()}"
        // Shown before loading and dismissed in onPageFinished.
        customizeProgressDialog.show()
        initWebView()
    }


    override fun initData() {

    }

    override fun createObserver() {
        // A series detail result builds pid and then requests the whole drama, using an empty id
        // when dramaId is null.
        requestHomeModel.dramaSeriesDetailResult.observe(this) {
            parseState(it, { result ->
                pid = result.dramaId + result.name
                requestHomeModel.dramaDetail(result.dramaId ?: "")
            })
        }
        requestHomeModel.dramaDetailResult.observe(this) {
            parseState(it, { drama ->
                val musicList = arrayListOf<Music>()
                // A value of 1 selects each episode's url; any other value selects spareUrl.
                val playPath = CacheUtil.getPlayPath()
                // Stays 0 when no episode matches dramaSeriesId. With duplicate ids, the last
                // match wins.
                var position = 0
                drama.dramaSeriesList?.forEachIndexed { index, dramaSeriesBean ->
                    if (dramaSeriesBean.dramaSeriesId == dramaSeriesId) {
                        position = index
                    }
                    val path =
                        if (playPath == 1) dramaSeriesBean.url else dramaSeriesBean.spareUrl
                    val music =
                        Music(
                            "online",
                            mid = dramaSeriesBean.dramaSeriesId,
                            title = dramaSeriesBean.name,
                            albumId = dramaSeriesBean.dramaId,
                            cover = dramaSeriesBean.coverImgUrl,
                            albumCover = dramaSeriesBean.coverImgUrl,
                            url = path,
                            m3u8 = dramaSeriesBean.m3u8,
                            listenPermission = dramaSeriesBean.listenPermission,
                            isAllowPlay = dramaSeriesBean.isAllowPlay,
                        )
                    musicList.add(music)
                }
                // Saved before playing so that a later "audio_player" action can find the episode
                // through queryMusicList and skip the network request.
                ObjectBox.saveMusicList(musicList)
                PlayManager.play(position, musicList, pid)
                MainActivity.setLoadPlayList(1)
                if (!isShowMusicBottom){
                    // The bottom player is shown 400 ms after playback starts, unless it is
                    // already showing.
                    mDatabind.vBot.postDelayed({
                        isShowMusicBottom = true
                        showMusicBottom(mDatabind.vBot)
                    }, 400)
                }
            })
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mDatabind.webBrowser.loadUrl(url)
        mDatabind.webBrowser.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            domStorageEnabled = true
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
        }
        mDatabind.webBrowser.webChromeClient = object : WebChromeClient() {}
        mDatabind.webBrowser.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                val isWeb = uri.scheme.equals("http", true) || uri.scheme.equals("https", true)
                if (isWeb && uri.host.equals(Uri.parse(this@H5WebActivity.url).host, true)) {
                    mDatabind.webBrowser.loadUrl(url)
                } else {
                    selectBrowser(url)
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every finished page, not only the first, so later navigations also
                // dismiss the dialog.
                runOnUiThread {
                    customizeProgressDialog.dismiss()
                }
            }
        }
        mDatabind.webBrowser.isHorizontalScrollBarEnabled = false
        mDatabind.webBrowser.isVerticalScrollBarEnabled = false
        // Exposed to page scripts as window.Android. Android calls JavascriptInterface methods on
        // a background thread, so jump runs off the main thread, and the branches that touch UI
        // state wrap their work in runOnUiThread.
        mDatabind.webBrowser.addJavascriptInterface(object {
            @JavascriptInterface
            fun receiveData(action: String? = "", param: String? = "", title: String? = "") {
                Log.e("------js", "action=$action,param=$param,title=$title")
                // Null arguments from the page are turned into empty strings before dispatch.
                jump(action ?: "", param ?: "", title ?: "")
            }
        }, "Android")
    }

    private fun jump(action: String, param: String, title: String) {
        // Unknown actions, and the listed actions with empty branches, do nothing.
        when (action) {
            "drama_list" -> {
                runOnUiThread {
                    // Asks the main screen to switch to bottom tab 1, then closes this page.
                    eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1,"","")
                    finish()
                }


            }

            "buy_coin" -> {
                startActivity(Intent(this, BambooBuyActivity::class.java))
            }

            "drama_detail" -> {
                startActivity(
                    Intent(this, DramaDetailActivity::class.java)
                        .putExtra("dramaId", param)
                )
            }

            "buy_vip" -> {
                startActivity(Intent(this, VipBuyActivity::class.java).putExtra("type", "VIP"))
            }

            "buy_svip" -> {
                startActivity(Intent(this, VipBuyActivity::class.java).putExtra("type", "SVIP"))
            }

            "audio_player" -> {
                // The check looks for the episode in the saved playlist, not at what is currently
                // playing. On a match it resumes playback if paused, shows the bottom player and
                // returns. Otherwise the network chain in createObserver builds a new playlist.
                dramaSeriesId = param
                var isPlaying = false
                ObjectBox.queryMusicList().forEach {
                    if (it.mid == dramaSeriesId) {
                        isPlaying = true
                        // With several matches, pid comes from the last one.
                        pid = it.albumId + it.title
                    }
                }
                if (isPlaying) {
                    if (PlayManager.isPause()){
                        PlayManager.playPause()
                    }
                    if (!isShowMusicBottom){
                        mDatabind.vBot.postDelayed({
                            isShowMusicBottom = true
                            showMusicBottom(mDatabind.vBot)
                        }, 400)
                    }
                    return
                }
                requestHomeModel.dramaSeriesDetail(param)

            }

            "video_player" -> {

            }

            "message" -> {
                startActivity(Intent(this, NoticeMainActivity::class.java))
            }

            "close_page" -> {
                finish()
            }

            "index" -> {
                runOnUiThread {
                    //切换到首页
                    eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(0,"","")
                    finish()
                }
            }

            "pay" -> {
                // The payment link in param is handed to an outside app through an ACTION_VIEW
                // intent.
                selectBrowser(param)
            }

            "download" -> {

            }

            "usercenter" -> {
                finish()

            }

            "saveImg" -> {
                // The dialog is shown on the UI thread, and downloadImage dismisses it on success,
                // failure and exception alike.
                runOnUiThread {
                    customizeProgressDialog.show()
                }
                downloadImage(param)
            }

            "drama_by_zone" -> {
            }

            "drama_by_ranking" -> {
            }

            "drama_by_tag" -> {
            }

        }
    }

    /**
     * Each call creates its own one-thread executor. Shutdown right after execute lets the
     * submitted task finish and then stops the thread. The Glide future's get blocks that worker
     * until the file is downloaded, which is why it cannot run on the main thread.
     */
    fun downloadImage(url: String) {
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        singleThreadExecutor.execute {
            try {
                val futureTarget = Glide.with(this)
                    .asFile()
                    .load(url)
                    .submit()
                val file = futureTarget.get()
                // The save callbacks switch to the UI thread before touching the dialog and
                // showing a toast.
                ImageSaveUtils.saveBmpToAlbum(this, file, object : ImageSaveUtils.SaveCallBack {
                    override fun saveSuccess(resultMsg: String?) {
                        runOnUiThread {
                            customizeProgressDialog.dismiss()
                            ToastUtils.showShort("保存成功")
                        }
                    }

                    override fun saveFail(error: String?) {
                        runOnUiThread {
                            customizeProgressDialog.dismiss()
                            ToastUtils.showShort(getString(R.string.xpopup_saved_fail))
                        }
                    }
                })
            } catch (e: Exception) {
                runOnUiThread {
                    customizeProgressDialog.dismiss()
                    ToastUtils.showShort(getString(R.string.xpopup_saved_fail))
                }
                e.printStackTrace()
            }
        }
        singleThreadExecutor.shutdown()
    }

    /**
     * 打开支付宝H5页面
     *
     * @param h5Url 支付宝H5页面的URL
     */
    private fun openH5PageInAlipayClient(h5Url: String) {
        // The target page is URL-encoded into the url parameter of the app-scheme link.
        val reqUrl = "alipays://platformapi/startApp?appId=20000067&url=${URLEncoder.encode(h5Url)}"
        val alipayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(reqUrl))
        // The intent is limited to one package. If that app is missing, startActivity throws
        // ActivityNotFoundException, which shows the not-installed toast.
        alipayIntent.setPackage("com.eg.android.AlipayGphone")
        alipayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(alipayIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "未安装支付宝", Toast.LENGTH_SHORT).show()
        }
    }

    fun go(payType: Int, codeUrl: String) {
        // A payType of 1 takes the app-scheme route, and every other value opens the link through
        // selectBrowser.
        if (payType == 1) {
            openH5PageInAlipayClient(codeUrl)
        } else {
            selectBrowser(codeUrl)
        }
    }

    private fun selectBrowser(url: String?) {
        try {
            // A null url returns without any message.
            if (url == null) return
            val intent = Intent()
            intent.setAction("android.intent.action.VIEW")
            val content_url = Uri.parse(url)
            intent.setData(content_url)
            // Throws when no installed app handles the URI, such as a malformed link or no
            // browser. The catch turns that into a toast.
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ToastUtils.showShort("链接错误或无浏览器")
        }
    }

    override fun onBackPressed() {
        customizeProgressDialog.dismiss()
        // Steps back through the WebView history first and closes the activity only when there is
        // no page to go back to.
        if (mDatabind.webBrowser.canGoBack()) mDatabind.webBrowser.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearWebViewCache()
    }

    fun clearWebViewCache() {
        // 清理缓存
        mDatabind.webBrowser.clearCache(true)
        // 清除 cookie
        val cookieManager = CookieManager.getInstance()
        // CookieManager is process-wide, so this removes cookies for every WebView in the app, and
        // flush writes the removal to storage.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        // 清除表单数据和历史记录
        mDatabind.webBrowser.clearFormData()
        // Clears the page history and form data of this WebView.
        mDatabind.webBrowser.clearHistory()
    }
}
