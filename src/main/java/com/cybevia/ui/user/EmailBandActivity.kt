/*
 * Binds an email address in two steps: sendEmailCode for a valid address, then bindEmail with the
 * address and the code. The countdown starts only after the server confirms that the code was
 * sent, and it disables the send button for 60 seconds. It is cancelled in onDestroy so that no
 * tick runs against the views of a finished activity.
 */
package com.cybevia.ui.user

import android.os.Bundle
import android.os.CountDownTimer
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityBandEmailBinding
import com.cybevia.utils.StringUtils
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 绑定邮箱: a code sent to the address, then the address bound with it; the settings page shows it on return.
 */
class EmailBandActivity : BaseActivity<BaseViewModel, ActivityBandEmailBinding>() {
    private val userRequest by lazy { RequestUserModel() }

    /** The send button waits 60 s before a new code can be asked for. */
    private val timer = object : CountDownTimer(60_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // The button is disabled on each tick because start has no separate hook. For example,
            // 59 400 ms left shows "59s".
            mDatabind.tvGetCode.isEnabled = false
            mDatabind.tvGetCode.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            // Turns the button back on when the 60 s are over, so a new code can be requested.
            mDatabind.tvGetCode.isEnabled = true
            mDatabind.tvGetCode.text = "发送验证码"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.tvGetCode.setOnClickListener {
            val email = mDatabind.etEmail.text.toString().trim()
            if (StringUtils.isEmail(email)) userRequest.sendEmailCode(email) else ToastUtils.showShort("请输入正确的邮箱")
        }
        mDatabind.tvSubmit.setOnClickListener {
            val email = mDatabind.etEmail.text.toString().trim()
            val code = mDatabind.etCode.text.toString().trim()
            when {
                // The address is checked again at submit, since it may have changed after the code
                // was sent.
                !StringUtils.isEmail(email) -> ToastUtils.showShort("请输入正确的邮箱")
                code.isEmpty() -> ToastUtils.showShort("请输入验证码")
                else -> userRequest.bindEmail(email, code)
            }
        }
    }

    override fun createObserver() {
        userRequest.sendEmailCodeResult.observe(this) {
            parseState(it, {
                ToastUtils.showShort("验证码已发送")
                timer.start()
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }
        userRequest.bindEmailResult.observe(this) {
            parseState(it, {
                ToastUtils.showShort("绑定成功")
                // No result is set; the screen just closes.
                finish()
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no later tick reaches the views.
        timer.cancel()
        super.onDestroy()
    }
}
