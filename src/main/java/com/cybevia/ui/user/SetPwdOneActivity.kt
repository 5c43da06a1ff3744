/*
 * Runs the first step of a password reset. It shows the account's phone number or email, sends a
 * verification code to it, and checks the code the user types before moving on. initView fills the
 * field from the cached user and requests a captcha image and fresh user info; createObserver
 * reacts to each LiveData result. onClick sends the image tap, the send button and the submit
 * button to the request model. A successful send starts a 60-step countdown on the send button.
 */
package com.cybevia.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivitySetPwdOneBinding
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.StringUtils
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

class SetPwdOneActivity : BaseActivity<BaseViewModel, ActivitySetPwdOneBinding>(), View.OnClickListener {
    val userRequest by lazy { RequestUserModel() }
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(userRequest)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true) //状态栏深色字体
            .titleBar(mDatabind.loginToolbar)
            .init()
        mDatabind.click = this
        mDatabind.loginToolbar.setNavigationOnClickListener {
            finish()
        }
        // Shows the cached phone number at once; the user info request two lines down replaces it
        // with the server's phone or email when it arrives.
        mDatabind.edEmail.setText(CacheUtil.getUser().phonenumber)
        userRequest.getBitmapCode()
        userRequest.getUserInfo()
    }

    override fun initData() {

    }
    override fun createObserver() {
        userRequest.userInfoData.observe(this) {
            parseState(it,{
                // A valid phone number wins; otherwise the email is shown, which makes onClick
                // take its email-code branch later.
                if(StringUtils.isValidPhoneNumber(it.phonenumber)){
                    mDatabind.edEmail.setText(
                        Editable.Factory.getInstance().newEditable(it?.phonenumber))
                    mDatabind.tvTips.text = "为了您账号安全，需要验证您的手机号\n${it.phonenumber}"
                }else{
                    mDatabind.edEmail.setText(
                        Editable.Factory.getInstance().newEditable(it?.email))
                    mDatabind.tvTips.text = "为了您账号安全，需要验证您的邮箱\n${it.email}"
                }
            })
        }
        userRequest.getBitmapCodeResult.observe(this) {
            parseState(it,{
                // Kept for the SMS request, which sends this uuid with the typed image code so
                // both refer to the same image.
                uuid = it.uuid
                // The image arrives as a Base64 string; if it cannot be decoded to a bitmap, the
                // previous image stays on screen.
                StringUtils.base642Bitmap(it.img)?.let { it1 ->
                    mDatabind.ivImageCode.setImageBitmap(
                        it1
                    )
                }
            })
        }
        userRequest.userVerifyCodeData.observe(this) {
            parseState(it,{
                // Every send result, success or failure, requests a new image, so the next attempt
                // needs a fresh image code.
                userRequest.getBitmapCode()
                Toast.makeText(this,"验证码已发送",Toast.LENGTH_LONG).show()
                verifyTimer()
            },{
                userRequest.getBitmapCode()
                ToastUtils.showShort(it.errorMsg)
            })
        }

        userRequest.sendEmailCodeResult.observe(this) {
            parseState(it,{
                // Only a true result counts as sent; false shows nothing and starts no countdown.
                if (it){
                    userRequest.getBitmapCode()
                    ToastUtils.showShort("验证码已发送")
                    verifyTimer()
                }
            },{
                userRequest.getBitmapCode()
                ToastUtils.showShort(it.errorMsg)
            })
        }

        userRequest.checkCaptchaResult.observe(this) {
            parseState(it,{
               if (it){
                   // The typed code is passed to the next step under the key "code", and this
                   // screen closes so Back does not return to it.
                   startActivity(Intent(this, SetPwdTwoActivity::class.java).putExtra("code",mDatabind.edCode.text.toString()))
                   finish()
               }
            },{
                ToastUtils.showShort(it.errorMsg)
          })
        }
    }

    /**
     * Empty until the first captcha image result arrives, so a send before then goes out with an
     * empty uuid.
     */
    var uuid  = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_image_code -> {
                userRequest.getBitmapCode()
            }
            R.id.get_code -> {
                var imageCode = mDatabind.etImageCode.text.toString()
                val et_email = mDatabind.edEmail.text.toString().trim()
                // A phone number gets an SMS code (with the image code); the email that the
                // screen shows for an account without a phone gets an email code.
                if(StringUtils.isValidPhoneNumber(et_email)){
                    // Only the SMS path needs the image code; the email path sends without it.
                    if (imageCode == ""){
                        ToastUtils.showShort("请输入图形验证码")
                        return
                    }
                    userRequest.getUserVerifyCode(et_email, uuid = uuid, code = imageCode)
                }else if(StringUtils.isEmail(et_email)){
                    userRequest.sendEmailCode(et_email)
                }else{
                    ToastUtils.showShort("请输入正确的手机号")
                }
            }
            R.id.tv_submit -> {
                if (mDatabind.edCode.text.toString().isEmpty()){
                  ToastUtils.showShort("请输入验证码")
                }else{
                    // Sends the field's text untrimmed, while the send path trims it first.
                    userRequest.checkCaptcha(mDatabind.edEmail.text.toString(), mDatabind.edCode.text.toString())
                }

            }
        }
    }

    /**
     * Holds the running countdown so onDestroy can cancel it when the screen goes away.
     */
    private var timerJob: Job? = null

    override fun onDestroy() {
        timerJob?.cancel()
        super.onDestroy()
    }

    fun verifyTimer(){
        // With 60, the button is disabled and reads 60s, 59s, … 0s, one step per second; then
        // onFinish re-enables it and restores its label.
        timerJob = countDownCoroutines(60, onFinish = {
            mDatabind.getCode.isEnabled = true
            mDatabind.getCode.text = "发送验证码"
        }, onTick = {
            mDatabind.getCode.isEnabled = false
            mDatabind.getCode.text = "${it}s"
        })
    }

     fun countDownCoroutines(total: Int, onTick: (Int) -> Unit, onStart:(()->Unit)? = null, onFinish:(()->Unit)? = null): Job {
        // 使用flow倒数,倒数完成后在主线程中回调结束
        return flow {
            // downTo is inclusive, so a total of 60 gives 61 emissions and about 61 seconds before
            // completion.
            for (i in total downTo 0) {
                emit(i) // 发送当前次数
                delay(1000) // 延迟 1000 毫秒
            }
        }
            .flowOn(Dispatchers.Main) // 指定在主线程执行
            .onStart {
                onStart?.invoke()
            }
            .onCompletion {
                // onCompletion runs whether the loop ends normally or the job is cancelled, so
                // cancelling in onDestroy also triggers onFinish.
                onFinish?.invoke()
            }
            .onEach {
                // 每一次发送通知回调当前次数
                onTick(it)
            }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

}
