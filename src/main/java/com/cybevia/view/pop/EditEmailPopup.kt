/*
 * A centered dialog that lets the user request an e-mail verification code and then submit that
 * address together with the code. Tapping the code button validates the address and calls
 * sendEmailCode; a successful result disables the button and starts a 60-second countdown that
 * re-enables it. Confirming validates both fields and calls editUsername; a true result runs the
 * callback given to setSuccessCallBack and closes the dialog. setSuccessCallBack must be called
 * before a successful confirm, because the callback is a lateinit field.
 */
package com.cybevia.view.pop

import android.os.CountDownTimer
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EditEmailPopup(activity: AppCompatActivity) : BaseCenterDialogViewModel<BaseViewModel>(activity) {
    val activity2: AppCompatActivity = activity

    private val tvGetCode: TextView by lazy { findViewById(R.id.tv_code) }
    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }
    private val tvSure: TextView by lazy { findViewById(R.id.tv_sure) }
    private val etEmail: EditText by lazy { findViewById(R.id.et_email) }
    private val etCode: EditText by lazy { findViewById(R.id.et_code) }
    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }

    /**
     * Shared by the click handlers and the observers: requests go out through this instance and
     * their results come back through its LiveData, which createObserver watches.
     */
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private lateinit var successCallBack: () -> Unit
    fun setSuccessCallBack(callBack: () -> Unit) { successCallBack = callBack }

    override fun onCreate() {
        super.onCreate()
        tvGetCode.setOnClickListener {
            val email = etEmail.text.toString()
            // An invalid address shows a toast and stops here, so no request is sent and no
            // countdown starts.
            if (!RegexUtils.isEmail(email)) {
                ToastUtils.showShort("请输入正确的邮箱地址")
                return@setOnClickListener
            }
            requestUserModel.sendEmailCode(email)
        }
        ivClose.setOnClickListener {
            dismiss()
        }

        tvSure.setOnClickListener {
            val email = etEmail.text.toString()
            val code = etCode.text.toString()
            if (!RegexUtils.isEmail(email)) {
                ToastUtils.showShort("请输入正确的邮箱地址")
                return@setOnClickListener
            }
            // Only an empty code is rejected; any non-empty text is sent without a length or
            // format check.
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            // Only the code and the e-mail are passed; the other fields keep their defaults
            requestUserModel.editUsername(
                code = code,
                email = email
            )
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestUserModel.editUsernameResult.observe(this) {
            parseState(it, {
                // A false success value leaves the dialog open and shows no message.
                if (it) {
                    successCallBack()
                    dismiss()
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        requestUserModel.sendEmailCodeResult.observe(this) {
            parseState(it, {
                if (it) {
                    // The button is disabled only once a send succeeds, not when it is tapped.
                    tvGetCode.isEnabled = false
                    ToastUtils.showShort("发送成功")
                    downNum()
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    private var countDownTimer: CountDownTimer? = null

    private fun downNum() {
        // Cancelling any running timer first keeps two timers from writing to the same label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(p0: Long) {
                // The remaining milliseconds are cut down by integer division, so 59,400 ms shows
                // "59S".
                tvGetCode.text = "${p0 / 1000}S"
            }

            override fun onFinish() {
                tvGetCode.isEnabled = true
                tvGetCode.text = "获取验证码"
            }
        }.apply {
            start()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its ticks do not update views after the dialog is destroyed.
        countDownTimer?.cancel()
    }

    override fun getImplLayoutId() = R.layout.dialog_edit_email_layout
}
