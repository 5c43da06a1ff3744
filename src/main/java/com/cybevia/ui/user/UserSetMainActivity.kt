/*
 * Drives the account settings screen: it shows the app version, the bound phone, email and
 * password state, checks for an update, and handles logout and account deletion. Logout and
 * deletion end in the same chain. A new token is requested with the device's ANDROID_ID. Its
 * success sets logout, stores the token and reloads user info, and the user-info observer then
 * posts the loginOut event and closes the screen. User info is also reloaded on every onResume,
 * where logout stays false, so the screen only refreshes its labels. The update state is queried
 * once in initView and decides whether tapping the update row opens a popup.
 */
package com.cybevia.ui.user

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.MyApplication
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.UpdateInfoBean
import com.cybevia.databinding.ActivityUserSetMainBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.showTipsMessage
import com.cybevia.musicplayer.cache.TActivity
import com.cybevia.ui.other.WebMainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.StringUtils
import com.cybevia.view.pop.AppUpdatePopup
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestLoginModel
import com.cybevia.viewmodel.request.RequestUserModel
import com.blankj.utilcode.util.AppUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class UserSetMainActivity :
    BaseActivity<BaseViewModel, ActivityUserSetMainBinding>(), View.OnClickListener {
    val loginRequest by lazy { RequestLoginModel() }
    val userRequest by lazy { RequestUserModel() }
    /**
     * Read once when the activity object is created; setViewData shows it with a v prefix, so
     * 1.2.0 is displayed as v1.2.0.
     */
    var version = AppUtils.getAppVersionName()

    //是否已绑定邮箱 默认未绑定
    var isBandEmail = false

    //是否显示升级
    var hasUpdate = false
    private val requestHomeModel by lazy { RequestHomeModel() }

    //退出登录后重新获取到token时置为true
    var logout = false
    override fun initView(savedInstanceState: Bundle?) {
        //透明状态栏，并将内容区域延伸（侵入）到状态栏
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.setToolbar).init()
        mDatabind.setOnClick(this)
        mDatabind.setToolbar.setNavigationOnClickListener { finish() }
        setViewClick()
        setViewData()
        // The answer arrives through the queryUpdateResult observer in createObserver, which sets
        // hasUpdate and the tips label.
        requestHomeModel.queryUpdate()
    }

    fun setViewClick() {
        mDatabind.apply {
            setUser.setOnClickListener(this@UserSetMainActivity)
            setHide.setOnClickListener(this@UserSetMainActivity)
            setUpdate.setOnClickListener(this@UserSetMainActivity)
            setExit.setOnClickListener(this@UserSetMainActivity)
            vPwd.setOnClickListener(this@UserSetMainActivity)
            tvEmail.setOnClickListener(this@UserSetMainActivity)
            vInfo.setOnClickListener(this@UserSetMainActivity)
            setZhuxiao.setOnClickListener(this@UserSetMainActivity)
        }
    }

    fun setViewData() {
        mDatabind.setUpdateCode.text = "v${version}"
    }

    override fun createObserver() {
        // Only reached after a token request from the exit row or a successful deletion. Setting
        // logout here is what makes the next user-info success close the screen, and the !! throws
        // if the returned token is null.
        loginRequest.getTokenResult.observe(this) { result ->
            parseState(
                resultState = result,
                onSuccess = {
                    logout = true
                    CacheUtil.token = it.token!!
                    userRequest.getUserInfo()
                })
        }
        // Handles both routine refreshes from onResume and the reload after a new token.
        // isBindEmail and isSetPassword are strings parsed with toBoolean, so only "true" in any
        // letter case counts as set, and a phone number that fails validation is shown blank.
        userRequest.userInfoData.observe(this) { result ->
            parseState(resultState = result, onSuccess = {
                CacheUtil.setIsLogin(it.isLogin)
                MyApplication.appViewModel.userInfo.value = it
                mDatabind.tvPhone.text = if (StringUtils.isValidPhoneNumber(it.phonenumber)) it.phonenumber else ""
                mDatabind.tvEmail.text = if (it.isBindEmail.toBoolean()) it.email else "去绑定"
                mDatabind.tvSetPwd.text = if (it.isSetPassword.toBoolean()) "修改登录密码" else "设置登录密码"
                isBandEmail = it.isBindEmail.toBoolean()
                CacheUtil.saveUser(it)
                if (logout) {
                    // Signals the replaced session through the shared event model, then leaves
                    // settings.
                    eventViewModel.loginOut.value = true
                    finish()
                }
            })
        }
        requestHomeModel.queryUpdateResult.observe(this) { result ->
            parseState(resultState = result, onSuccess = { list ->
                if (list.isNotEmpty()) {
                    // The loop keeps overwriting, so with several deviceType 0 entries the last
                    // one wins; an empty list leaves hasUpdate and the label unchanged.
                    for (bean in list) {
                        if (bean.deviceType == 0) {
                            updateInfoBean = bean
                        }
                    }
                    // Compared against the installed versionCode: a higher server versionCode shows
                    // "立即更新", an equal one "最新版本".
                    hasUpdate = updateInfoBean?.let { AppUtils.getAppVersionCode() < it.versionCode } ?: false
                    mDatabind.setUpdateTips.text = if (hasUpdate)  "立即更新" else "最新版本"
                    mDatabind.setUpdateTips.setTextColor(
                        if (hasUpdate) ContextCompat.getColor(this, R.color.color_fff64097) else ContextCompat.getColor(
                            this, R.color.color_666666))
                }
            },  {

            })
        }

        userRequest.deleteAllDataResult.observe(this) { result ->
            parseState(resultState = result, onSuccess = {
                if (it){
                    // Deletion reuses the logout path, so this token leads through getTokenResult
                    // and userInfoData to the loginOut event.
                    loginRequest.getToken(
                        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                        TActivity.channelId,
                        CacheUtil.getOutInviteId() ?: ""
                    )
                }
            })
        }
    }

    /**
     * Set only from the update list, and never null while hasUpdate is true, since hasUpdate is
     * computed from it.
     */
    var updateInfoBean: UpdateInfoBean? = null

    /**
     * A new popup is built on every call, and isDestroyOnDismiss releases it when it closes.
     */
    fun showUpdatePop(updateInfoBean: UpdateInfoBean) {
        val updatePopup: AppUpdatePopup = AppUpdatePopup(this@UserSetMainActivity, updateInfoBean)
        val asCustom = XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(updatePopup)
        asCustom.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Protocol pages open in WebMainActivity at the CacheUtil.h5 base plus a hash route
            // such as /#/pages/protocol/user.
            R.id.set_user -> newWindow("用户协议","${CacheUtil.h5}"+"/#/pages/protocol/user")
            R.id.set_hide -> newWindow("隐私政策","${CacheUtil.h5}"+"/#/pages/protocol/privacy")
            R.id.set_update -> {
                // The !! below holds because hasUpdate becomes true only when updateInfoBean was
                // non-null.
                if (hasUpdate) {
                    showUpdatePop(updateInfoBean!!)
                }
            }
            R.id.set_exit -> {
                loginRequest.getToken(
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                    TActivity.channelId,
                    CacheUtil.getOutInviteId() ?: ""
                )
            }
            R.id.v_pwd -> {
                startActivity(Intent(this, SetPwdOneActivity::class.java))
            }
            R.id.tv_email -> {
                startActivity(Intent(this, EmailBandActivity::class.java))
            }
            R.id.v_info -> {
                startActivity(Intent(this, NewUserEditActivity::class.java))
            }
            R.id.set_zhuxiao -> {
                // deleteAllData runs only from the confirm callback; the cancel callback does
                // nothing.
                showTipsMessage(
                    this,
                    "注销","取消",
                    "",
                    "注销账户意味将当前用户的数据，包含会员权益等信息全部清除且不可恢复。请确认是否注销？", {
                        userRequest.deleteAllData()
                    },{
                    })
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the labels each time the screen returns, for example after the password, email
        // or profile screens opened above.
        userRequest.getUserInfo()
    }

    fun newWindow(title:String,url:String){
        startActivity(
            Intent(
                this, WebMainActivity::class.java
            ).putExtra("title", title).putExtra("url", url)
        )
    }

    override fun initData() {
    }

}
