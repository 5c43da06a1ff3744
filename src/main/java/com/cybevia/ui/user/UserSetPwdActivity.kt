/*
 * Runs the set-password screen, which uses a phone number, an SMS code and an image captcha.
 * Starting the screen loads a captcha, and the captcha observer saves its uuid. The get-code click
 * sends that uuid with the typed image code. When the SMS request succeeds, a new captcha is
 * loaded and a 60-second countdown locks the button. Submit validates the fields, shows the
 * progress dialog and sends the new password, and the result observer dismisses the dialog.
 */
package com.cybevia.ui.user

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivitySetPwdBinding
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.StringUtils
import com.cybevia.view.CustomizeProgressDialog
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

class UserSetPwdActivity : BaseActivity<BaseViewModel, ActivitySetPwdBinding>() {

    /**
     * Created in initView before any click can show it, and dismissed by the result observers.
     */
    lateinit var customizeProgressDialog: CustomizeProgressDialog

    private val userRequest: RequestUserModel by lazy {RequestUserModel()}

    /**
     * Empty until the first captcha response arrives, and replaced by each later one.
     */
    var uuid = ""

    /**
     * Kept so onDestroy can cancel the countdown, whose scope is not tied to this activity's
     * lifecycle.
     */
    private var timerJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        //使用沉浸式
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.loginToolbar)
        }.init()

        mDatabind.loginToolbar.setNavigationOnClickListener {
            finish()
        }

        customizeProgressDialog = CustomizeProgressDialog(this)
        // Loads a captcha at once so uuid is usually filled before the user asks for an SMS code.
        userRequest.getBitmapCode()

        mDatabind.loginSubmit.setOnClickListener {
            val phone = mDatabind.loginPhone.text.toString().trim()
            val pwd = mDatabind.loginPwd.text.toString().trim()
            val rePwd = mDatabind.loginRePwd.text.toString().trim()
            val code = mDatabind.loginCode.text.toString().trim()
            // This check only sets a minimum of 11 characters, while the get-code click requires
            // exactly 11.
            if(phone.length < 11) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if(code.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }

            // The length is counted after trimming, so 6 to 16 characters pass: 5 is rejected and
            // 16 is accepted.
            if(pwd.length < 6 || pwd.length > 16) {
                ToastUtils.showShort("新密码请输入6-16位数字或大小写字母")
                return@setOnClickListener
            }
            if(pwd != rePwd){
                ToastUtils.showShort("两次输入的密码不一致")
                return@setOnClickListener
            }
            // Shown before the request is sent; both the success and error branches of
            // loginPasswordSetResult dismiss it.
            customizeProgressDialog.show()
            userRequest.loginPasswordSet(phone, pwd, code)
        }

        mDatabind.tvGetCode.setOnClickListener {
            val phone = mDatabind.loginPhone.text.toString().trim()
            if(phone.length != 11) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            val imgCode = mDatabind.etImageCode.text.toString()
            if(imgCode=="") {
                ToastUtils.showShort("请输入图形验证码")
                return@setOnClickListener
            }
            // The uuid pairs the typed image code with the captcha it was read from.
            userRequest.getUserVerifyCode(phone, null, null, null, null, null, uuid, imgCode)
        }

        mDatabind.ivImageCode.setOnClickListener {
            userRequest.getBitmapCode()
        }

    }

    override fun createObserver() {
        userRequest.getBitmapCodeResult.observe(this){
            parseState(it, {
                uuid = it.uuid
                // If decoding returns null, the previous captcha image stays on screen.
                val bitmap = StringUtils.base642Bitmap(it.img)
                if (bitmap != null) {
                    mDatabind.ivImageCode.setImageBitmap(bitmap)
                }
            })
        }
        userRequest.loginPasswordSetResult.observe(this){
            parseState(it, {
                if(it) {
                    customizeProgressDialog.dismiss()
                    ToastUtils.showShort("密码设置成功")
                    finish()
                }else {
                    customizeProgressDialog.dismiss()
                    ToastUtils.showShort("密码设置失败")
                }

            },{ error ->
                customizeProgressDialog.dismiss()
                ToastUtils.showShort(error.errorMsg)
            })
        }
        userRequest.userVerifyCodeData.observe(this){
            parseState(it, {
                // A fresh captcha and uuid are fetched on both success and error, but only success
                // starts the countdown.
                userRequest.getBitmapCode()
                verifyTimer()
            }, { error ->
                userRequest.getBitmapCode()
                ToastUtils.showShort(error.errorMsg)
            })
        }
        userRequest.passwordLoginResult.observe(this){state ->
            customizeProgressDialog.dismiss()
            parseState(state, {
                CacheUtil.token = it.token.toString()
                CacheUtil.isLogin = true
                // Hands result code 200 back to the caller before closing.
                setResult(200)
                finish()
            })
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        // Cancelling the countdown also triggers its onFinish, because onCompletion runs on
        // cancellation too.
        timerJob?.cancel()
        super.onDestroy()
    }

    fun verifyTimer() {
        // With 60, the button shows 60s down to 0s over about 61 seconds, then is re-enabled.
        timerJob = countDownCoroutines(60, onTick = {
            mDatabind.tvGetCode.isEnabled = false
            mDatabind.tvGetCode.text = "${it}s"
        }, onFinish = {
            mDatabind.tvGetCode.isEnabled = true
            mDatabind.tvGetCode.text = "发送验证码"
        })
    }

    /**
     * Emits total down to 0 on the main thread, then calls onFinish. For example, total 3 ticks 3,
     * 2, 1, 0 and finishes after about four seconds.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            for (i in total downTo 0) {
                emit(i)
                // The delay also follows the 0 emission, so the last tick stays visible for a
                // second before onFinish.
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart {
                onStart?.invoke()
            }
            .onCompletion {
                onFinish?.invoke()
            }.onEach {
                onTick.invoke(it)
            }.launchIn(CoroutineScope(Dispatchers.Main))
    }
}
