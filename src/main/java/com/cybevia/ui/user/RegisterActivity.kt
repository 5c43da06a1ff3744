/*
 * Runs the sign-up screen, registering with a phone number or an email address plus a verification
 * code and password. On creation it requests the invite reward length and an image captcha, and
 * the observers in createObserver handle every result that comes back. The captcha result stores
 * uuid, and the SMS code request sends uuid with the typed image code, so the two must come from
 * the same captcha. A successful register result chains into passwordLogin with the same fields,
 * and a successful login stores the token and closes both this screen and the login screen. Each
 * sent code starts a countdown job that onDestroy cancels.
 */
package com.cybevia.ui.user

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityRegisterMainBinding
import com.cybevia.musicplayer.cache.TActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.StringUtils
import com.cybevia.utils.TextClickUtils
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
import me.hgj.jetpackmvvm.ext.parseState

class RegisterActivity : BaseActivity<BaseViewModel, ActivityRegisterMainBinding>(), View.OnClickListener {

    /**
     * Built lazily on first use; every request below and every LiveData observed in createObserver
     * go through this one instance.
     */
    private val userRequest by lazy { RequestUserModel() }
    var version: String = "1.0.0"
    /**
     * Replaced by each image captcha result and sent with the SMS code request; it stays empty
     * until the first captcha arrives.
     */
    var uuid: String = ""
    private var account: String = ""
    /**
     * Kept so onDestroy can cancel the running countdown; each verifyTimer call assigns a new job
     * here.
     */
    private var timerJob: Job? = null

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "account" extra becomes an empty string, so the phone field starts blank
        // instead of showing null.
        account = intent.getStringExtra("account") ?: ""
        // Both requests fire on every creation, and their results arrive through the observers
        // registered in createObserver.
        userRequest.beInvitedMemberDuration()
        userRequest.getBitmapCode()
        mDatabind.loginPhone.text = Editable.Factory.getInstance().newEditable(account)
    }

    public override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.loginToolbar)
        }.init()

        mDatabind.click = this@RegisterActivity

        mDatabind.loginToolbar.setNavigationOnClickListener {
            finish()
        }

        setViewData()

        //邀请码进入显示，注册时不可改动
        var inviteCode = CacheUtil.outInviteId
        var loginInvite = mDatabind.loginInvite
        // Only a non-null value other than the literal text "null" fills and locks the field, so a
        // stored "ABC123" is shown read-only, while null or "null" leaves it empty and editable.
        if (inviteCode != null) {
            if (inviteCode != "null") {
                loginInvite.setText(inviteCode)
                loginInvite.isEnabled = false
            } else {
                loginInvite.isEnabled = true
            }
        } else {
            loginInvite.isEnabled = true
        }
    }

    /**
     * 设置控件数据
     */
    fun setViewData() {
        // A color int of 0 is fully transparent, so tapping a link leaves no highlighted
        // background behind.
        mDatabind.loginAgreement.highlightColor = 0
        // Without LinkMovementMethod the clickable spans built by agreementText would not receive
        // taps.
        mDatabind.loginAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.loginAgreement.text = this.agreementText()
    }

    override fun createObserver() {
        userRequest.getBitmapCodeResult.observe(this) {
            it.parseState({
                // uuid赋值
                this.uuid = it.uuid
                // A null bitmap leaves the previous image on screen, even though uuid has already
                // been replaced by the new one.
                var bitmap = StringUtils.base642Bitmap(it.img)
                if (bitmap != null) {
                    mDatabind.ivImageCode.setImageBitmap(bitmap)
                }
            }
            )
        }
        userRequest.beInvitedMemberDurationResult.observe(this) {
            it.parseState({
                mDatabind.tvInvite.text = "通过邀请码注册，获 " + it + " 天会员权益"
            }, {

            })
        }
        // On success this logs in at once, reading phone and password from the fields again rather
        // than reusing the values that were submitted.
        userRequest.registerResult.observe(this) {
            it.parseState(
                {
                    if (it) {
                        userRequest.passwordLogin(
                            mDatabind.loginPhone.text.toString(),
                            mDatabind.loginPwd.text.toString()
                        )
                    } else {
                        ToastUtils.showShort("注册失败了")
                    }
                },
                {
                    Toast.makeText(this, it.errorMsg, Toast.LENGTH_LONG).show()
                }
            )

        }
        userRequest.passwordLoginResult.observe(this) {
            it.parseState(
                {
                    CacheUtil.setToken(it.token.toString())
                    CacheUtil.setIsLogin(true)
                    ToastUtils.showShort("注册成功")
                    // Closes the login screen held in UserLoginMainActivity.activity as well as
                    // this one, so the user leaves both screens.
                    UserLoginMainActivity.activity!!.finish()
                    finish()
                },
                {
                    Toast.makeText(this, it.errorMsg, Toast.LENGTH_LONG).show()
                }
            )

        }
        // Both branches request a fresh image captcha, so the next send needs the newly shown
        // code; the countdown starts only when the result is true.
        userRequest.userVerifyCodeData.observe(this) {
            it.parseState(
                {
                    if (it) {
                        userRequest.getBitmapCode() // 重置验证码
                        Toast.makeText(this, "验证码已发送", Toast.LENGTH_LONG).show()
                        verifyTimer()
                    }
                },
                {
                    userRequest.getBitmapCode() // 重置验证码

                    Toast.makeText(this, it.errorMsg, Toast.LENGTH_LONG).show()
                }
            )

        }
        // Mirrors the SMS observer, except that messages go through ToastUtils and the email
        // request itself sent no image code.
        userRequest.sendEmailCodeResult.observe(this) {
            it.parseState(
                {
                    if (it) {
                        userRequest.getBitmapCode() // 重置验证码
                        ToastUtils.showShort("验证码已发送")
                        verifyTimer()
                    }
                },
                {
                    userRequest.getBitmapCode() // 重置验证码
                    ToastUtils.showShort(it.errorMsg)
                }
            )
        }
    }

    override fun onClick(v: View?) {
        // Taps on text fields only turn the cursor back on and return before any field is read or
        // any request is made.
        if (v is EditText) {
            v.isCursorVisible = true
            return
        }
        val phone = mDatabind.loginPhone.text.toString()
        val pwd = mDatabind.loginPwd.text.toString()
        val pwd1 = mDatabind.loginPwd1.text.toString()
        val code = mDatabind.loginCode.text.toString()

        when (v?.id) {
            R.id.to_login -> {
                finish()
            }
            R.id.iv_image_code -> {
                // 直接获取验证码
                userRequest.getBitmapCode()
            }
            // The phone check runs before the email check, so input that matches both is handled
            // as a phone number.
            R.id.login_get -> {
                if (StringUtils.isValidPhoneNumber(phone)) {
                    var xcode = mDatabind.etImageCode.text.toString()
                    // 图形验证码消息提示
                    if (xcode == "") {
                        ToastUtils.showShort("请输入图形验证码")
                        return
                    }
                    // The phone path requests an SMS code. The image code must not be empty, and
                    // it is sent with the current uuid.
                    userRequest.getUserVerifyCode(phone, null, null, null, null, null, uuid, xcode)
                } else if (StringUtils.isEmail(phone)) {
                    // The email path skips the image captcha check and sends only the address.
                    userRequest.sendEmailCode(phone)
                } else {
                    ToastUtils.showShort("请输入正确的手机号")
                }
            }
            // Checks run in a fixed order and stop at the first failure: agreement box, code,
            // password, matching passwords, then account type. With an empty code and mismatched
            // passwords, only the empty-code message appears.
            R.id.login_submit -> {
                //协议
                if (mDatabind.loginCheck.isChecked.not()) {
                    Toast.makeText(this, "请先勾选协议后", Toast.LENGTH_LONG).show()
                    return
                }
                //邀请码
                var inviteCode = ""
                // An empty invite field sends an empty string, never null.
                if (mDatabind.loginInvite.text.toString().isNotEmpty()) {
                    inviteCode = mDatabind.loginInvite.text.toString()
                }
                when {
                    code.isEmpty() -> ToastUtils.showShort("请输入验证码")
                    pwd.isEmpty() -> ToastUtils.showShort("请输入密码")
                    pwd != pwd1 -> ToastUtils.showShort("两次输入密码不一致，请重新输入")
                    StringUtils.isValidPhoneNumber(phone) -> {
                        //注册
                        var id = Settings.Secure.getString(
                            contentResolver,
                            Settings.Secure.ANDROID_ID
                        )

                        userRequest.register(
                            phone,
                            code,
                            pwd,
                            id,
                            TActivity.channelId,
                            inviteCode
                        )
                    }
                    StringUtils.isEmail(phone) -> {
                        // 验证码
                        if (!checkCode(code)) {
                            return
                        }
                        //注册
                        var id = Settings.Secure.getString(
                            contentResolver,
                            Settings.Secure.ANDROID_ID
                        )

                        // For email, the phone argument is null and the address goes as the last
                        // argument.
                        userRequest.register(
                            null,
                            code,
                            pwd,
                            id,
                            TActivity.channelId,
                            inviteCode,
                            phone
                        )
                    }
                    else -> {
                        ToastUtils.showShort("请输入正确的手机号或邮箱")
                    }
                }
            }
        }
    }

    /**
     * 协议设置
     */
    fun agreementText(): SpannableStringBuilder {
        // 用户协议
        val userAgreementText = "《用户协议》"

        // 隐私政策
        val privacyText = "《隐私政策》"

        // 未成年保护政策
        val childAgreementText = "《未成年保护政策》"

        // On LOLLIPOP and later the three titles become clickable colored spans that open pages
        // under CacheUtil.h5; earlier versions get the plain sentence with no links.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val spannableStringBuilder = SpannableStringBuilder("我已阅读并同意")
            spannableStringBuilder.append(
                userAgreementText, TextClickUtils.goCustomSpan(
                    this, "用户协议",
                    CacheUtil.h5 + "/#/pages/protocol/user",
                    ContextCompat.getColor(this, R.color.color_ff4374)
                ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append("和")
            spannableStringBuilder.append(
                privacyText, TextClickUtils.goCustomSpan(
                    this, "隐私政策",
                    CacheUtil.h5 + "/#/pages/protocol/privacy",
                    ContextCompat.getColor(this, R.color.color_ff4374)
                ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableStringBuilder.append("和")
            spannableStringBuilder.append(
                childAgreementText, TextClickUtils.goCustomSpan(
                    this, "未成年保护政策",
                    CacheUtil.h5 + "/#/pages/protocol/privacy",
                    ContextCompat.getColor(this, R.color.color_ff4374)
                ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableStringBuilder
        } else {
            // Plain text with no spans, so nothing in this version can be tapped.
            val spannableStringBuilder = SpannableStringBuilder("我已阅读并同意平台$userAgreementText、${privacyText}及《未成年人保护政策》")
            return spannableStringBuilder
        }
    }


    override fun onDestroy() {
        // Cancelled before super.onDestroy so no later tick writes to the binding of a destroyed
        // screen.
        timerJob?.cancel()
        super.onDestroy()
    }

    /**
     * 验证码倒计时
     */
    fun verifyTimer() {
        // With total 60 the button shows 60s, 59s and so on down to 0s, stays disabled, and is
        // restored only when the flow completes.
        timerJob = countDownCoroutines(60, { seconds ->
            mDatabind.loginGet.isEnabled = false
            mDatabind.loginGet.setBackgroundResource(R.drawable.login_back_05)
            mDatabind.loginGet.text = "${seconds}s"
        }, null, {
            mDatabind.loginGet.isEnabled = true
            mDatabind.loginGet.setBackgroundResource(R.drawable.login_back_02)
            mDatabind.loginGet.text = "发送验证码"
        })
    }

    /**
     * 倒计时
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            // Each value is emitted before its one-second delay, so 61 values go out and
            // completion comes about 61 seconds after the start, one second after 0s is shown.
            for (i in total downTo 0) {
                emit(i)
                delay(1000L)
            }
        }.flowOn(Dispatchers.Main)
            .onStart {
                onStart?.invoke()
            }
            .onCompletion {
                // onCompletion also runs when the job is cancelled, so a cancelled countdown still
                // calls onFinish.
                onFinish?.invoke()
            }
            .onEach {
                onTick.invoke(it)
            }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

    /**
     * 手机号判断
     */
    fun checkPhone(phone: String): Boolean {
        // Any input shorter than 11 characters fails; for example, "1380013800" has 10 and shows
        // the toast.
        if (phone.isEmpty() || phone.length < 11) {
            Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * 验证码
     */
    fun checkCode(code: String): Boolean {
        // Only emptiness is checked here, so any non-empty code passes.
        if (code.isEmpty()) {
            Toast.makeText(this, "请正确填写验证码", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }
}
