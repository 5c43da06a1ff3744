/*
 * Binds a phone number through SMS login: the user enters a number, requests a code, then submits
 * the number, the code, the device Android ID, the channel id, the stored invite id and a QQ or
 * WeChat openid through RequestUserModel. Clicks go through onClick, which validates input before
 * calling the request model. The result arrives in the observer registered in createObserver,
 * which stores the token, marks the user logged in, returns result 200 and closes. Requesting a
 * code starts a coroutine countdown that disables the send button, and its Job is kept so
 * onDestroy can cancel it.
 */
package com.cybevia.ui.user

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityBindPhoneBinding
import com.cybevia.musicplayer.cache.TActivity
import com.cybevia.utils.CacheUtil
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

class BindPhoneActivity : BaseActivity<BaseViewModel, ActivityBindPhoneBinding>(), View.OnClickListener {

    private val userRequest: RequestUserModel by lazy { RequestUserModel() }
    /**
     * Filled from intent extras in initView. An empty string means no QQ openid was passed, which
     * sends submit down the WeChat branch.
     */
    private var qqOpenid: String = ""
    private var wxOpenid: String = ""
    /**
     * Holds the latest countdown so onDestroy can cancel it.
     */
    private var countDownJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.loginToolbar)
            .init()
        // Missing extras become "", so the != "" check in onClick needs no null handling.
        qqOpenid = intent.getStringExtra("openid") ?: ""
        wxOpenid = intent.getStringExtra("wxOpenid") ?: ""
        mDatabind.loginToolbar.setNavigationOnClickListener { finish() }
        mDatabind.loginSubmit.setOnClickListener(this)
        mDatabind.loginGet.setOnClickListener(this)
    }

    override fun createObserver() {
        // Only the success callback acts. The error callback is empty, so a failed login leaves
        // the screen open with no message.
        userRequest.userSmsLoginData.observe(this, Observer { resultState ->
            parseState(resultState, {
                CacheUtil.setToken(it.token.toString())
                CacheUtil.setIsLogin(true)
                setResult(200)
                finish()
            }, {})
        })
    }

    override fun onClick(v: View) {
        // Both fields are read on every click, though the send-code branch only uses the number.
        val mobile = mDatabind.loginPhone.text.toString()
        val mobileCode = mDatabind.loginCode.text.toString()
        when (v.id) {
            R.id.login_submit -> {
                if (checkPhone(mobile) && checkCode(mobileCode)) {
                    // A non-empty QQ openid wins. Otherwise wxOpenid is passed by name, even when
                    // it is also empty.
                    if (qqOpenid != "") {
                        userRequest.getUserSmsLogin(
                            mobile,
                            mobileCode,
                            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                            TActivity.channelId,
                            CacheUtil.getOutInviteId() ?: "",
                            qqOpenid
                        )
                    } else {
                        userRequest.getUserSmsLogin(
                            mobile,
                            mobileCode,
                            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                            TActivity.channelId,
                            CacheUtil.getOutInviteId() ?: "",
                            wxOpenid = wxOpenid
                        )
                    }
                }
            }
            R.id.login_get -> {
                if (checkPhone(mobile)) {
                    //开启验证码定时器
                    verifyTimer()
                    userRequest.getUserVerifyCode(mobile)
                    Toast.makeText(this, "验证码已发送", Toast.LENGTH_LONG).show()
                }

            }
        }
    }

    /**
     * 获取验证码计时器倒计时
     */
    fun verifyTimer() {
        // With total 60 the button shows 60s down to 0s, which is 61 ticks. onFinish then
        // re-enables it and restores its colour and label.
        countDownJob = countDownCoroutines(60, onTick = {
            mDatabind.loginGet.isEnabled = false
            mDatabind.loginGet.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_b1b4c3
                )
            )
            mDatabind.loginGet.text = "${it}s"
        }, onFinish = {
            mDatabind.loginGet.isEnabled = true
            mDatabind.loginGet.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff4374
                )
            )
            mDatabind.loginGet.text = "发送验证码"
        })
    }

    /**
     * 开始倒计时
     * @param total 倒计时总数
     * @param onStart 倒计时开始时调用
     * @param onTick 每秒回调一次剩余秒数
     * @param onFinish 倒计时结束时调用
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            // A one-second delay follows every value, including 0, so onFinish runs about a second
            // after the 0s tick.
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
     * 验证手机号是否正确
     */
    fun checkPhone(phone: String): Boolean {
        // Only length is checked. Any input of 11 or more characters passes, while shorter input
        // shows a toast.
        if (phone.isEmpty() || phone.length < 11) {
            Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * 验证手机验证码是否正确
     */
    fun checkCode(phoneKey: String): Boolean {
        // Only emptiness is checked here.
        if (phoneKey.isEmpty()) {
            Toast.makeText(this, "请正确填写验证码", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // The countdown is cancelled before the views are released. onCompletion also runs on
        // cancellation, so onFinish updates the button once more.
        countDownJob?.cancel()
        super.onDestroy()
    }
}
