/*
 * Runs the app's splash-time startup chain. It fetches a base address over HTTP, stores it in
 * HttpApiService and in the first stored HostBean, then after one second either refreshes the
 * saved token or requests a new one using the device's ANDROID_ID, channelId and outInviteId. The
 * observers registered in createObserver carry the chain forward. A token result requests the
 * splash config, which stores the socket address, captcha flag, H5 link and start image. A
 * logged-in user's info fetch then ends in toHome.
 */
package com.cybevia.musicplayer.cache

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.cswl.jmlib.JavaToCConfig
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.cybevia.base.BaseActivity
import com.cybevia.bean.HostBean
import com.cybevia.databinding.ActivitySplashBinding
import com.cybevia.eventViewModel
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.main.MainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.HttpApiService
import com.cybevia.utils.MySystemUtils
import com.cybevia.utils.RxTimer
import com.cybevia.utils.StringUtils
import com.cybevia.view.pop.DialogInitFailedPopup
import com.cybevia.viewmodel.request.RequestLoginModel
import com.cybevia.viewmodel.request.RequestUserModel
import com.tencent.vasdolly.helper.ChannelReaderUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils
import me.jessyan.autosize.internal.CancelAdapt
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class TActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>(), CancelAdapt {

    private var rxTimer: RxTimer? = null


    /**
     * requestUserModel and userInfoRequest are separate lazy instances, so each result must be
     * observed on the instance that issued the request: getUserInfo runs on userInfoRequest, while
     * the splash config and userInfoData1 come from requestUserModel.
     */
    private val requestLoginModel: RequestLoginModel by lazy { RequestLoginModel() }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }

    companion object {
        /**
         * Shared across the app and read by every getToken call here; it keeps "1" until initView
         * reads the package channel.
         */
        var channelId: String = "1"
    }

    // ============================
    // ActivityResult 通知权限请求
    // ============================
    private val requestNotifPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // The launcher is a property initializer because activity result registration must
                // happen before the activity is started. A grant or a denial is only logged, and
                // startup goes on either way.
                Log.d("MainActivity", "通知权限已授予")
            } else {
                Log.w("MainActivity", "通知权限被拒绝")
            }
        }

    private val userInfoRequest: RequestUserModel by lazy { RequestUserModel() }


    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.ivBg).init()
        // A null or empty channel, for example "", falls back to "1"; otherwise the channel read
        // from the package is used.
        channelId = if (ChannelReaderUtil.getChannel(this).isNullOrEmpty()) {
            "1"
        } else {
            ChannelReaderUtil.getChannel(this) ?: "1"
        }

        // Starts the network chain; the rest of initView does not wait for it.
        getBaseUrlData()


        // tvUrl is filled with the H5 address by the splash config or getH5UrlResult observers. A
        // tap hands that text to any app that handles ACTION_VIEW, and empty text is ignored.
        mDatabind.tvUrl.setOnClickListener {
            val url = mDatabind.tvUrl.text.toString()
            if (url != "") {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$url")))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Android 13+ 检查通知权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only on API 33 and above, and only when notifications are currently disabled, is the
            // runtime permission requested; older versions never ask.
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (nm.areNotificationsEnabled()) {
                Log.d("MainActivity", "通知权限已启用")
            } else {
                Log.d("MainActivity", "请求通知权限")
                requestNotifPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }



    /**
     * Shown when the base URL list comes back empty or fails. The positive button copies a contact
     * address to the clipboard and confirms with a toast, and the popup is destroyed when
     * dismissed.
     */
    fun showInitFailedPop() {
        val popupView = DialogInitFailedPopup(this)
        XPopup.Builder(this).moveUpToKeyboard(false)
            .enableDrag(false).isDestroyOnDismiss(true).asCustom(popupView).show()
        popupView.setPositiveCallBack {
            MySystemUtils.copyToClipboard(this, "contact@mail.example")
            Toast.makeText(this, "邮箱地址已复制", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * 1. 首先从服务器获取最新的app BaseUrl
     * 2. 保存BaseUrl到ObjectBox本地数据库中
     */
    private fun getBaseUrlData() {
        LogUtils.debugInfo("=====getBaseUrlData地址", "${com.cybevia.utils.HttpApiService.BASE_URL}")
        // The request is tagged with this activity instance, so it can be cancelled by that tag.
        OkGo.get<String>("https://config.example/config/base.txt")
            .tag(this).execute(object : StringCallback() {

                override fun onSuccess(response: Response<String>?) {
                    if (response?.body() != null) {
                        // A slash is appended to the body, so "abc" becomes "abc/". Only the first
                        // stored HostBean is updated, or a new one is created when none exists,
                        // and saveOrUpdateHostBean persists it.
                        com.cybevia.utils.HttpApiService.BASE_URL = response.body() + "/"
                        val hostBeanList = ObjectBox.getHostList()
                        var hostBean: HostBean? = null
                        if (hostBeanList.isNotEmpty()) {
                            hostBean = hostBeanList[0]
                            hostBean.httpBaseUrl = response.body() + "/"
                        } else {
                            hostBean = HostBean(
                                httpBaseUrl = response.body() + "/"
                            )
                        }
                        ObjectBox.saveOrUpdateHostBean(hostBean)

                        // After one second, a logged-in user refreshes the saved token and anyone
                        // else requests a new one. A null outInviteId is sent as an empty string.
                        mDatabind.vRoot.postDelayed({
                            if (CacheUtil.isLogin()) {
                                requestLoginModel.refreshToken()
                            } else {
                                requestLoginModel.getToken(
                                    Settings.Secure.getString(this@TActivity.contentResolver, Settings.Secure.ANDROID_ID),
                                    channelId,
                                    CacheUtil.outInviteId ?: ""
                                )
                            }
                        }, 1000)
                    } else {
                        // Nothing further is started on this path, so the splash screen stays up.
                        ToastUtils.showShort("获取服务器数据失败...")
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    ToastUtils.showShort("获取服务器数据失败...")
                }
            })
    }

    override fun createObserver() {

        // Only a true value triggers a user info fetch; the result arrives in userInfoData below.
        eventViewModel.loginSuccess.observeInActivity(this) {
            if (it) {
                userInfoRequest.getUserInfo()

            }
        }

        requestUserModel.getAppSplashConfigResult.observe(this) {
            parseState(it, {
                val hostBeanList = ObjectBox.getHostList()
                var hostBean: HostBean? = null
                if (hostBeanList.isNotEmpty()) {
                    hostBean = hostBeanList[0]
                    // The token query is left open for appending, so a wsUrl of "w" is stored as
                    // "w/?token=", and SOCKET_URL below gets the same value.
                    hostBean.wsBaseUrl = it.wsUrl + "/?token="
                } else {
                    hostBean = HostBean(
                        wsBaseUrl = it.wsUrl + "/?token="
                    )
                }
                ObjectBox.saveOrUpdateHostBean(hostBean)
                HttpApiService.SOCKET_URL = it.wsUrl + "/?token="
                // Only a captchaEnabled of exactly 1 turns the check on; any other value turns it
                // off.
                HttpApiService.openCheckCode = it.captchaEnabled == 1
                mDatabind.tvUrl.visibility = View.VISIBLE
                mDatabind.tvUrl.text = it.h5
                // Only one trailing slash is removed, so "a/" becomes "a" and "a//" becomes "a/".
                CacheUtil.h5 = if (StringUtils.isLastCharSlash(it.h5)) {
                    it.h5.dropLast(1)
                } else {
                    it.h5
                }
                GlideUtils.loadImageRound(this, mDatabind.ivNetwork, it.startImgUrl, 0, 0)
                // Logged-in users go to home after the user info request ends (see userInfoData).
                // Others go to home right away.
                if (CacheUtil.isLogin()) {
                    userInfoRequest.getUserInfo()
                } else {
                    toHome()
                }
            }, {
                ToastUtils.showShort("获取服务器数据失败...")
            })
        }
        requestUserModel.getH5UrlResult.observe(this) {
            parseState(it, {
                mDatabind.tvUrl.text = it
            })
        }

        // The first address becomes the global Retrofit domain; an empty list or an error shows
        // the init-failed popup.
        requestLoginModel.getBaseUrlResult.observe(this) {
            parseState(it, { baseUrlList ->
                if (baseUrlList.size > 0) {
                    mDatabind.tvSuc.visibility = View.VISIBLE
                    RetrofitUrlManager.getInstance().setGlobalDomain(baseUrlList[0]);
                } else {
                    showInitFailedPop()
                }
            }, {
                showInitFailedPop()
            })
        }

        userInfoRequest.userInfoData.observe(this) {
            parseState(it, {
                // The returned user replaces the cached login flag, ids and user record before
                // leaving the splash.
                CacheUtil.setIsLogin(it.isLogin)
                CacheUtil.userId = it.memberId.toString()
                CacheUtil.inviteId = it.inviteCode.toString()
                CacheUtil.saveUser(it)
                toHome()
            }, {
                // A 401 has already opened the login screen; loginSuccess (above) goes on from there.
                if (it.errCode != 401) {
                    ToastUtils.showShort("获取服务器数据失败...")
                    // Apart from a 401, an error still moves on to the home screen, so a failed
                    // fetch does not block startup.
                    toHome()
                }
            })
        }

        requestLoginModel.getTokenResult.observe(this) {
            parseState(it, {
                // The !! throws if a successful response carries a null token. The splash config
                // request needs the new token stored first.
                CacheUtil.token = it.token!!
                requestUserModel.getAppSplashConfig()
            }, {
                ToastUtils.showShort("获取服务器数据失败...")
            })
        }

        requestLoginModel.refreshTokenResult.observe(this) {
            parseState(it, {
                CacheUtil.token = it.token!!
                requestUserModel.getAppSplashConfig()
            }, {
                // A failed refresh falls back to requesting a new token, so an expired session
                // rejoins the first-launch path.
                requestLoginModel.getToken(
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID), channelId, CacheUtil.outInviteId ?: ""
                )
            })
        }


        requestUserModel.userInfoData1.observe(this) {

            parseState(it, {
                // The !! below throws if userName is null.
                CacheUtil.mId = it.userName

                // Continue only if the native config contains this user name
                val authorization = JavaToCConfig.getIV(1)
                val isEq = authorization.contains(CacheUtil.mId!!)

                if (!isEq) {
                    // Ends the whole process when the name is not found; an error result is
                    // ignored by the empty lambda.
                    System.exit(0)
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }, {})

        }


    }

    /**
     * Repeats the delayed token branch of getBaseUrlData, but first sets a fixed invite id and
     * does not fetch the base address.
     */
    fun getData() {
        CacheUtil.outInviteId = "118809"

        mDatabind.vRoot.postDelayed({
            if (CacheUtil.isLogin()) {
                requestLoginModel.refreshToken()
            } else {
                requestLoginModel.getToken(
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                    channelId,
                    CacheUtil.outInviteId ?: ""
                )
            }
        }, 1000)
    }


    /**
     * Nothing is loaded here; all setup happens in initView and createObserver.
     */
    override fun initData() {

    }

    /**
     * finish removes the splash from the back stack, so Back from MainActivity does not return
     * here.
     */
    fun toHome() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

}
