/*
 * Runs a login screen with three modes picked by `type`: 1 shows a quick-login panel, 2 uses phone
 * plus SMS code behind an image captcha, and 3 uses account and password; QQ and WeChat login sit
 * alongside. Taps go through onClick, which checks the input and calls a RequestUserModel method,
 * and the LiveData observers set up in createObserver take the results. On success they write the
 * token and profile to CacheUtil, then either close the screen or open BindPhoneActivity through
 * `register` when the response carries an id. Third-party logins end up as an openid, which is
 * posted through eventViewModel and exchanged for a token. The captcha `uuid` must be fetched
 * before an SMS code can be requested.
 */
package com.cybevia.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityLoginMainBinding
import com.cybevia.eventViewModel
import com.cybevia.musicplayer.cache.TActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.Contants
import com.cybevia.utils.StringUtils
import com.cybevia.utils.TextClickUtils
import com.cybevia.view.CustomizeProgressDialog
import com.cybevia.view.pop.SetPwdPop
import com.cybevia.viewmodel.request.RequestUserModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

import org.json.JSONObject

/**
 * One onClick handles every tap by view id, because the activity registers itself as the listener
 * for each view. mDatabind is the generated binding for the login layout.
 */
class UserLoginMainActivity : BaseActivity<BaseViewModel, ActivityLoginMainBinding>(), View.OnClickListener {


    /**
     * Read by the iv_check_pwd branch. It starts false, so the first tap reveals the password.
     */
    private var isShowPwd = false
    private lateinit var customizeProgressDialog: CustomizeProgressDialog
    private lateinit var mTencent: Tencent
    private lateinit var mUiListener: QQLoginUiListener
    /**
     * Runs on the main thread so countdown callbacks can touch views directly. onDestroy cancels
     * it, which stops a running timer.
     */
    private val countDownScope = CoroutineScope(Dispatchers.Main)

    /**
     * The activity reference is set in onCreate and cleared in onDestroy. QQLoginUiListener is a
     * nested, not inner, class with no activity reference, so it writes qqOpenId here and posts it
     * through eventViewModel.
     */
    companion object {
        var activity: Activity? = null
        var qqOpenId: String = ""
    }

    /**
     * Built lazily on first use, which is in onCreate, before createObserver can subscribe to its
     * results.
     */
    val userRequest: RequestUserModel by lazy { RequestUserModel() }


    /**
     * Shown as "V1.0.0" in loginVersion by setViewData.
     */
    var version: String = "1.0.0"
    /**
     * Selects the submit branch in onClick. It starts at 2, so submit takes the SMS path until a
     * tab button changes it.
     */
    var type = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Published in the companion so it can be reached without an instance, until onDestroy
        // clears it.
        activity = this
        // qq登录操作初始化设置
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext, "com.shiyin.fm.fileprovider")
        // Reused for every QQ login started from qq_login.
        mUiListener = QQLoginUiListener()

        // Shown and dismissed around the WeChat openid request in getWxOpenId.
        customizeProgressDialog = CustomizeProgressDialog(this)
        // Requests the invite membership duration; the result only raises a toast on failure.
        userRequest.beInvitedMemberDuration()
        // Fetches the first captcha so `uuid` is filled before the user asks for an SMS code.
        userRequest.getBitmapCode()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so it no longer updates this screen's views.
        countDownScope.cancel()
        activity = null
        // Publishes the cached login flag on every destroy, whether the user logged in or backed
        // out, so observers of loginSuccess can refresh.
        eventViewModel.loginSuccess.value = CacheUtil.isLogin()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.loginToolbar) //标题栏
            .init()

        mDatabind.setOnClick(this)
        mDatabind.loginToolbar.setNavigationOnClickListener { finish() }
        // The 12dp radius is converted to pixels for this device before it is applied to the
        // captcha image.
        mDatabind.ivImageCode.setCornerRadius(DensityUtil.dip2px(this, 12f))
        setViewClick()
        setViewData()

    }


    /**
     * EditTexts are registered too, so tapping a field reaches onClick's first branch and shows
     * the cursor.
     */
    fun setViewClick() {
        mDatabind.loginPhone.setOnClickListener(this)
        mDatabind.loginCode.setOnClickListener(this)
        mDatabind.loginInvite.setOnClickListener(this)
        mDatabind.loginGet.setOnClickListener(this)
        mDatabind.loginSubmit.setOnClickListener(this)
        mDatabind.btnType1.setOnClickListener(this)
        mDatabind.btnType2.setOnClickListener(this)
        mDatabind.btnType3.setOnClickListener(this)
        mDatabind.toRegister.setOnClickListener(this)
        mDatabind.toForget.setOnClickListener(this)
        mDatabind.loginQq.setOnClickListener(this)
        mDatabind.loginWx.setOnClickListener(this)
        mDatabind.tvPwdLogin.setOnClickListener(this)
        mDatabind.tvSetPwd.setOnClickListener(this)
        mDatabind.ivImageCode.setOnClickListener(this)
        mDatabind.ivCheckPwd.setOnClickListener(this)
    }

    fun setViewData() {
        // LinkMovementMethod is what makes the clickable spans in agreementText respond to taps.
        // The transparent highlight stops a tapped link from getting a coloured background.
        mDatabind.loginAgreement.highlightColor = Color.TRANSPARENT
        mDatabind.loginAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.loginAgreement.text = agreementText()
        mDatabind.loginVersion.text = "V$version"
    }

    override fun createObserver() {
        userRequest.getBitmapCodeResult.observe(this) { resultState ->
            parseState(resultState, {
                // The captcha arrives base64-encoded. Its uuid is kept to send alongside the typed
                // image code in the login_get branch.
                mDatabind.ivImageCode.setImageBitmap(StringUtils.base642Bitmap(it.img))
                uuid = it.uuid
            })
        }
        // 订阅状态更新信息
        userRequest.getTokenByQqOpenidResult.observe(this) { resultState ->
            parseState(resultState, {
                // A non-null id is treated as a fresh registration. Token and phone are cached and
                // BindPhoneActivity opens through `register`, whose result 200 closes this screen.
                // Otherwise the full profile is cached and the screen closes at once.
                if (it.id != null) {
                    //注册成功后直接设置缓存并直接跳转
                    CacheUtil.setToken(it.token)
                    CacheUtil.setPhone(it.mobile)
                    CacheUtil.setIsLogin(true)
                    val intent = Intent(this, BindPhoneActivity::class.java)
                    register.launch(intent)
                } else {
                    CacheUtil.setToken(it.token)
                    CacheUtil.setPhone(it.mobile)
                    CacheUtil.setAvatar(it.avatar)
                    CacheUtil.setNickname(it.nickname)
                    CacheUtil.setIsLogin(true)
                    finish()
                }
            }, {

                LogUtils.debugInfo(it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            })
        }
        userRequest.getTokenByWxOpenidResult.observe(this) { resultState ->
            parseState(resultState, {
                // Same branching as the QQ result: a non-null id leads to phone binding, and
                // anything else caches the profile and finishes.
                if (it.id != null) {
                    //注册成功后直接设置缓存并直接跳转
                    CacheUtil.setToken(it.token)
                    CacheUtil.setPhone(it.mobile)
                    CacheUtil.setIsLogin(true)
                    val intent = Intent(this, BindPhoneActivity::class.java)
                    register.launch(intent)
                } else {
                    CacheUtil.setToken(it.token)
                    CacheUtil.setPhone(it.mobile)
                    CacheUtil.setAvatar(it.avatar)
                    CacheUtil.setNickname(it.nickname)
                    CacheUtil.setIsLogin(true)

                    finish()
                }
            }, {
                LogUtils.debugInfo(it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            })
        }

        //  获取邀请会员时限
        userRequest.beInvitedMemberDurationResult.observe(this) { resultState ->
            parseState(resultState, {
                // A non-null success value leaves the screen unchanged. A null value and a request
                // failure show the same toast.
                if (it != null) {

                } else {
                    ToastUtils.showShort("获取时间出错~~")
                }
            }, {
                ToastUtils.showShort("获取时间出错~~")
            })
        }
        //  验证码登录
        userRequest.userSmsLoginData.observe(this) { resultState ->
            parseState(resultState, {
                // Same id-based branching as the third-party results, for phone plus SMS code
                // login.
                if (it.id != null) {
                    //注册成功后直接设置缓存并直接跳转
                    CacheUtil.setToken(it.token)
                    CacheUtil.setPhone(it.mobile)
                    CacheUtil.setIsLogin(true)
                    val intent = Intent(this, BindPhoneActivity::class.java)
                    register.launch(intent)
                } else {
                        CacheUtil.setToken(it.token)
                        CacheUtil.setPhone(it.mobile)
                        CacheUtil.setAvatar(it.avatar)
                        CacheUtil.setNickname(it.nickname)
                        CacheUtil.setIsLogin(true)
                        finish()
                }
            }, {
                LogUtils.debugInfo(it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            })
        }

        // 密码登录
        userRequest.passwordLoginResult.observe(this) { resultState ->
            parseState(resultState, {
                //注册成功后直接设置缓存并直接跳转
                CacheUtil.setToken(it.token)
                // Every successful password login caches the profile and closes the screen. The
                // two inputs are emptied first if loginCheck is unchecked when the result arrives.
                CacheUtil.setPhone(it.mobile)
                CacheUtil.setAvatar(it.avatar)
                CacheUtil.setNickname(it.nickname)
                CacheUtil.setIsLogin(true)
                if (!mDatabind.loginCheck.isChecked) {
                    mDatabind.loginPhone1.setText("")
                    mDatabind.loginPwd.setText("")
                }
                finish()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }


        // 绑定手机号 成功后发消息通知finish此页面
        eventViewModel.registerSuccess.observeInActivity(this) {
            // Posted once phone binding succeeds, so this screen closes along with the binding
            // flow.
            if (it) {
                finish()
            }
        }

        // Fed by QQLoginUiListener and qq_login; this starts the token request handled by the
        // getTokenByQqOpenidResult observer.
        eventViewModel.getQQOpenIdEvent.observeInActivity(this) { qqOpenId ->
            userRequest.getTokenByQqOpenid(qqOpenId)
        }

        // A WeChat authorization code arriving here is exchanged for an openid by getWxOpenId.
        eventViewModel.getWxLoginCodeEvent.observeInActivity(this) { code ->
            getWxOpenId(code)
        }

        /**
         * 获取验证码结果
         */
        userRequest.userVerifyCodeData.observe(this) { resultState ->
            parseState(resultState, {
                // Each attempt uses up the image code, so a new one is fetched either way.
                userRequest.getBitmapCode()
                // The button is locked for the countdown only after the code request succeeds.
                verifyTimer()
            }, {
                // The image code is refreshed on failure too, so the user can retry with a new
                // one.
                userRequest.getBitmapCode()
                ToastUtils.showShort(it.errorMsg)
            })
        }

        // 发送邮箱验证码
        userRequest.sendEmailCodeResult.observe(this) { resultState ->
            parseState(resultState, {
                ToastUtils.showShort("验证码已发送！")
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }

        // 邮箱登录 结果
        userRequest.emailLoginResult.observe(this) { resultState ->
            parseState(resultState, {
                //设置缓存
                if (it.id != null) {
                    //注册成功后直接设置缓存并直接跳转
                    CacheUtil.setToken(it.token)
                    CacheUtil.setPhone(it.mobile)
                    // Same id-based branching as the other logins, except the email is also cached
                    // in both branches.
                    CacheUtil.setEmail(it.email)
                    CacheUtil.setIsLogin(true)
                    val intent = Intent(this, BindPhoneActivity::class.java)
                    register.launch(intent)
                } else {
                        CacheUtil.setToken(it.token)
                        CacheUtil.setPhone(it.mobile)
                        CacheUtil.setAvatar(it.avatar)
                        CacheUtil.setEmail(it.email)
                        CacheUtil.setNickname(it.nickname)
                        CacheUtil.setIsLogin(true)
                        finish()
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }


    /**
     * Builds the OAuth access_token request from the app id, secret and authorization code. OkGo
     * tags the request with this activity, and the dialog opens in onStart and closes in onFinish.
     * A found openid is passed to getTokenByWxOpenid, and the getTokenByWxOpenidResult observer
     * handles what comes back.
     */
    private fun getWxOpenId(code: String) {
        val getServiceUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + Contants.WX_APP_ID + "&secret=" +
            Contants.WX_APP_SECRET + "&code=" + code + "&grant_type=authorization_code"

        OkGo.get<String>(getServiceUrl)
            .tag(this)
            .execute(object : StringCallback() {
                override fun onStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                    super.onStart(request)
                    customizeProgressDialog.show()
                }

                override fun onSuccess(response: Response<String>) {
                    val jsonObject = JSONObject(response.body())
                    wxOpenid = jsonObject.optString("openid")
                    // optString returns an empty string when "openid" is absent, so an error
                    // response lands here and its errmsg is logged.
                    if (wxOpenid.isEmpty()) {
                        LogUtils.debugInfo("-----微信", jsonObject.optString("errmsg"))
                        ToastUtils.showShort("登录失败")
                        return
                    }
                    LogUtils.debugInfo("-----微信", "openid=$wxOpenid")
                    userRequest.getTokenByWxOpenid(wxOpenid)
                }

                override fun onFinish() {
                    super.onFinish()
                    // onFinish runs after the outcome callback, so the dialog closes whether the
                    // request succeeded or failed.
                    customizeProgressDialog.dismiss()
                }
            })
    }

    fun showSetPwdPop() {

        // Back press, outside taps and dragging are all disabled, so the popup closes only through
        // its own buttons. It receives the typed code and phone, and its positive callback closes
        // this screen.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(SetPwdPop(this, mDatabind.loginCode.text.toString(), mDatabind.loginPhone.text.toString())).show().apply {
                (this as SetPwdPop).setPositiveCallBack {
                    finish()
                }
            }

    }


    /**
     * Declared as a property so it is registered while the activity is being constructed, as
     * registerForActivityResult requires. Only the custom result code 200 closes this screen;
     * other results leave it open.
     */
    val register: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 200) {
            finish()
        }
    }

    override fun onClick(v: View?) {
        // An EditText tap only shows the cursor and returns before any field is read.
        when (v) {
            is EditText -> {
                v.isCursorVisible = true
                return
            }
        }

        // Every field is read up front; each branch below uses only the values it needs.
        val loginPone = mDatabind.loginPhone.text.toString()
        val loginPone1 = mDatabind.loginPhone1.text.toString()
        val loginPwd = mDatabind.loginPwd.text.toString()
        val loginCode = mDatabind.loginCode.text.toString()
        val loginInvite = mDatabind.loginInvite.text.toString()

        when (v?.id) {
            R.id.iv_image_code -> { // 刷新验证码
                // A new captcha also replaces `uuid`, so the code typed next must match the new
                // image.
                userRequest.getBitmapCode()
            }
            R.id.login_get -> { // 获取验证码
                // Needs a valid phone and a non-empty image code. The code is sent with the uuid
                // of the captcha currently shown.
                if (StringUtils.isValidPhoneNumber(loginPone)) {
                    val codeStr = mDatabind.etImageCode.text.toString()
                    if (codeStr == "") {
                        ToastUtils.showShort("请输入图形验证码")
                        return
                    }
                    userRequest.getUserVerifyCode(loginPone, uuid = uuid, code = codeStr)
                } else {
                    ToastUtils.showShort("请输入正确的手机号")
                }
            }

            R.id.login_submit -> { // 提交
                // The agreement checkbox gates every submit mode.
                if (!mDatabind.loginCheck.isChecked) {
                    Toast.makeText(this, "勾选协议后再进行登录", Toast.LENGTH_LONG).show()
                    return
                }
                when (type) {
                    // Types 1 and 3 send the same passwordLogin request with loginPhone1 and
                    // loginPwd.
                    1 -> {
                        if (loginPone1.isEmpty()) {
                            ToastUtils.showShort("请输入登录账号")
                        } else if (loginPwd.isEmpty()) {
                            ToastUtils.showShort("请输入登录密码")
                        } else {
                            userRequest.passwordLogin(loginPone1, loginPwd)
                        }
                    }
                    2 -> {
                        if (StringUtils.isValidPhoneNumber(loginPone)) {
                            if (!checkCode(loginCode)) return
                            // Sends the phone and code with the device ANDROID_ID,
                            // TActivity.channelId, and outInviteId, or an empty string when that
                            // is null.
                            userRequest.getUserSmsLogin(loginPone, loginCode, Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID), TActivity.channelId, CacheUtil.outInviteId ?: "")
                        } else {
                            ToastUtils.showShort("请输入正确的手机号")
                        }
                    }
                    3 -> {
                        if (loginPone1.isEmpty()) {
                            ToastUtils.showShort("请输入登录账号")
                        } else if (loginPwd.isEmpty()) {
                            ToastUtils.showShort("请输入登录密码")
                        } else {
                            userRequest.passwordLogin(loginPone1, loginPwd)
                        }
                    }
                }
            }

            R.id.btn_type1 -> {
                // Hides the code panel, password panel and submit button, and shows only the
                // quick-login panel, whose buttons are QQ and WeChat.
                type = 1
                mDatabind.btnType1.setTextColor(ContextCompat.getColor(this, R.color.color_8580D5))
                mDatabind.btnType2.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                mDatabind.btnType3.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                mDatabind.vCodeType.visibility = View.GONE
                mDatabind.loginSubmit.visibility = View.GONE
                mDatabind.clPwd.visibility = View.GONE

                mDatabind.vPwdType.visibility = View.GONE
                mDatabind.vQuickType.visibility = View.VISIBLE
            }
            R.id.btn_type2 -> { // 验证码登录
                // Shows the SMS panel and submit button, and recolours the tabs so only this one
                // is highlighted.
                type = 2
                mDatabind.btnType1.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                mDatabind.btnType3.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                mDatabind.btnType2.setTextColor(ContextCompat.getColor(this, R.color.color_8580D5))
                mDatabind.vCodeType.visibility = View.VISIBLE
                mDatabind.loginSubmit.visibility = View.VISIBLE
                mDatabind.clPwd.visibility = View.GONE
                mDatabind.vPwdType.visibility = View.GONE
                mDatabind.vQuickType.visibility = View.GONE
            }
            R.id.btn_type3 -> { // 密码登录
                // Shows the password panel and submit button, and hides the SMS and quick-login
                // panels.
                type = 3
                mDatabind.btnType1.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                mDatabind.btnType2.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                mDatabind.btnType3.setTextColor(ContextCompat.getColor(this, R.color.color_8580D5))
                mDatabind.vCodeType.visibility = View.GONE
                mDatabind.loginSubmit.visibility = View.VISIBLE
                mDatabind.clPwd.visibility = View.GONE
                mDatabind.vPwdType.visibility = View.VISIBLE
                mDatabind.vQuickType.visibility = View.GONE
            }
            R.id.to_register -> { // 注册
                val intent = Intent(this, RegisterActivity::class.java)
                startActivity(intent)
            }
            R.id.to_forget -> { // 忘记密码
                val intent = Intent(this, UserSetPwdActivity::class.java)
                startActivity(intent)
            }
            R.id.iv_check_pwd -> {
                // Switches between plain and masked text, with a matching icon.
                isShowPwd = !isShowPwd
                if (isShowPwd) {
                    mDatabind.ivCheckPwd.setImageResource(R.mipmap.check_pwd_icon)
                    mDatabind.loginPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    mDatabind.ivCheckPwd.setImageResource(R.mipmap.check_pwd_jiami_icon)
                    mDatabind.loginPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Puts the cursor back at the end of the password after the transformation is
                // swapped.
                mDatabind.loginPwd.setSelection(mDatabind.loginPwd.text.length)
            }
            R.id.login_qq -> {
                // Third-party login needs the same agreement consent as submit.
                if (!mDatabind.loginCheck.isChecked) {
                    Toast.makeText(this, "勾选协议后再进行登录", Toast.LENGTH_LONG).show()
                    return
                }
                qq_login()
            }
            R.id.login_wx -> {
                if (!mDatabind.loginCheck.isChecked) {
                    Toast.makeText(this, "勾选协议后再进行登录", Toast.LENGTH_LONG).show()
                    return
                }
                wx_login()
            }
            R.id.tv_pwd_login -> {
                val intent = Intent(this, UserLoginPwdActivity::class.java)
                // Opened through `register`, so a 200 result from the password screen closes this
                // one too.
                register.launch(intent)
            }
            R.id.tv_set_pwd -> {
                val intent = Intent(this, UserSetPwdActivity::class.java)
                // Also opened through `register`, so a 200 result closes this screen as well.
                register.launch(intent)
            }
        }
    }

    /**
     * Set by getWxOpenId before the token request is sent.
     */
    var wxOpenid = ""


    /**
     * 部分字体设置
     *
     * @return Spannable
     */
    fun agreementText(): SpannableStringBuilder {
        // On API 21 and above, each document title gets a clickable span from TextClickUtils
        // opening a page under CacheUtil.h5. SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from
        // stretching over the "和" appended after them. Below 21 the same text is plain and nothing
        // is tappable.
        var agreementText: SpannableStringBuilder
        if (Build.VERSION.SDK_INT >= 21) {
            agreementText = SpannableStringBuilder("我已阅读并同意")
            agreementText.append("《用户协议》", TextClickUtils.goCustomSpan(this, "用户协议", CacheUtil.h5 + "/#/pages/protocol/user", ContextCompat.getColor(this, R.color.color_8580D5)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            agreementText.append("和")
            agreementText.append("《隐私政策》", TextClickUtils.goCustomSpan(this, "隐私政策", CacheUtil.h5 + "/#/pages/protocol/privacy", ContextCompat.getColor(this, R.color.color_8580D5)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            agreementText.append("和")
            agreementText.append("《未成年保护政策》", TextClickUtils.goCustomSpan(this, "未成年保护政策", CacheUtil.h5 + "/#/pages/protocol/privacy", ContextCompat.getColor(this, R.color.color_8580D5)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        } else {
            agreementText = SpannableStringBuilder("我已阅读并同意平台《用户协议》、")
            agreementText.append("《隐私政策》及《未成年人保护政策》")
        }
        return agreementText
    }

    /**
     * 验证码 倒计时
     */
    fun verifyTimer() {
        // Counting 60 down to 0 gives 61 ticks, so the button shows "60s" through "0s" while
        // disabled. About 61 seconds after the last tick's delay, it is re-enabled with its label
        // restored.
        countDownCoroutines(60, onTick = {
            mDatabind.loginGet.isEnabled = false
            mDatabind.loginGet.text = "$it" + "s"
        }, onFinish = {
            mDatabind.loginGet.isEnabled = true
            mDatabind.loginGet.text = "发送验证码"
        })
    }

    /**
     * 倒计时
     * @param total Int
     * @param onTick Function1<Int, Unit>
     * @param onStart Function0<Unit>?
     * @param onFinish Function0<Unit>?
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit, onStart: (() -> Unit)? = null, onFinish: (() -> Unit)? = null,
    ): Job {
        // Each value is emitted and followed by a 1-second delay, including after 0. For total=3,
        // ticks 3, 2, 1, 0 arrive about a second apart and onFinish runs roughly 4 seconds after
        // the start. onCompletion also runs when the flow is cancelled, so cancelling
        // countDownScope still calls onFinish. The returned Job can cancel a single countdown.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart {
                onStart?.invoke()
            }
            .onCompletion {
                onFinish?.invoke()
            }
            .onEach {
                onTick.invoke(it)
            }
            .launchIn(countDownScope)
    }

    fun checkPhone(phone: String): Boolean {
        // Passes only strings of exactly 11 characters; the digits themselves are not checked. A
        // failure shows a long toast.
        if (phone.isEmpty() || phone.length != 11) {
            Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    fun checkCode(code: String): Boolean {
        // Rejects only an empty code, with a toast. The SMS branch of submit returns early when
        // this fails.
        if (code.isEmpty()) {
            Toast.makeText(this, "请正确填写验证码", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }


    /**
     * Captcha id from getBitmapCodeResult, sent with the typed image code when requesting an SMS
     * code.
     */
    var uuid: String = ""


    /**
     * QQ 回调
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to the Tencent SDK with a fresh listener. That listener keeps no state,
        // so it behaves the same as mUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, QQLoginUiListener())
    }


    /**
     * Without an activity reference, it works only through the companion and eventViewModel. A
     * null or empty JSON result shows a failure toast. Otherwise the openid goes to
     * getQQOpenIdEvent, whose observer requests a token. Errors are only logged; cancel and
     * warning do nothing.
     */
    private class QQLoginUiListener : IUiListener {
        override fun onComplete(p0: Any?) {
            if (p0 == null) {
                ToastUtils.showShort("登录失败")
            } else {
                val jsonObject = p0 as JSONObject
                if (jsonObject.length() == 0) {
                    ToastUtils.showShort("登录失败")
                } else {
                    qqOpenId = jsonObject.optString("openid")
                    LogUtils.debugInfo("QQ登录",qqOpenId)
                    eventViewModel.getQQOpenIdEvent.value = qqOpenId
                }

            }
        }

        override fun onError(e: UiError) {
            LogUtils.debugInfo("QQ登录失败",e.errorDetail)
        }

        override fun onCancel() {

        }

        override fun onWarning(p0: Int) {
        }

    }

    /**
     * Sends a SendAuth request with the userinfo scope and a fixed state after registering the app
     * id. The authorization code is handled by the getWxLoginCodeEvent observer.
     */
    private fun wx_login() {

        val mWxApi = WXAPIFactory.createWXAPI(this, Contants.WX_APP_ID, true)
        mWxApi.registerApp(Contants.WX_APP_ID)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "fuzhu_login"
        mWxApi.sendReq(req)
    }

    private fun qq_login() {
        // With a valid session, the stored openId is posted straight away and the QQ login UI is
        // skipped. Otherwise an "all" scope login starts and reports to mUiListener.
        if (!mTencent.isSessionValid) {
            mTencent.login(this, "all", mUiListener)
        } else {
            eventViewModel.getQQOpenIdEvent.value = mTencent.openId
        }
    }

    override fun initData() {
    }

}
