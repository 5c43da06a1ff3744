/*
 * Centred dialog for changing the phone number. The code button validates the number and requests
 * a code, and confirm validates both number and code before calling editUsername. A sent code
 * starts a 60-second CountDownTimer that locks the code button, and a true edit result dismisses
 * and calls the success callback. The timer is cancelled in onDestroy.
 */
package com.cybevia.view.pop

import android.os.CountDownTimer
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.utils.StringUtils
import com.cybevia.viewmodel.request.RequestUserModel

/** 修改手机号：a code sent to the new number, then editUsername(phonenumber, code); success goes to the caller. */
class EditPhonePopup(activity: AppCompatActivity, val phone: String) : BaseCenterDialogViewModel<RequestUserModel>(activity) {
    private val etPhone by lazy { findViewById<EditText>(R.id.et_phone) }
    private val etCode by lazy { findViewById<EditText>(R.id.et_code) }
    private val tvCode by lazy { findViewById<TextView>(R.id.tv_code) }
    private var countDownTimer: CountDownTimer? = null
    private var successCallBack: () -> Unit = {}

    fun setSuccessCallBack(callBack: () -> Unit) {
        successCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_phone).text = "当前手机号：$phone"
        tvCode.setOnClickListener {
            // Nothing is sent for an invalid number; checkPhone has already shown the toast.
            if (checkPhone()) mViewModel.getUserVerifyCode(etPhone.text.toString())
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            if (!checkPhone()) return@setOnClickListener
            if (etCode.text.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            mViewModel.editUsername(phonenumber = etPhone.text.toString(), code = etCode.text.toString())
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    /**
     * Returns whether the number is valid and, as a side effect, shows a toast when it is not, so
     * callers only need to bail out.
     */
    private fun checkPhone() = StringUtils.isValidPhoneNumber(etPhone.text.toString()).also {
        if (!it) ToastUtils.showShort("请输入正确的手机号")
    }

    override fun createObserver() {
        mViewModel.userVerifyCodeData.observe(this) { state ->
            parseState(state, {
                ToastUtils.showShort("发送成功")
                tvCode.isEnabled = false
                // Cancelling the previous timer first keeps two countdowns from writing to the
                // same label.
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(60_000L, 1000L) {
                    override fun onTick(left: Long) {
                        // Integer division truncates, so 59_400 ms left shows 59S.
                        tvCode.text = "${left / 1000}S"
                    }

                    override fun onFinish() {
                        tvCode.isEnabled = true
                        tvCode.text = "获取验证码"
                    }
                }.start()
            }, { ToastUtils.showShort(it.errorMsg) })
        }
        mViewModel.editUsernameResult.observe(this) { state ->
            parseState(state, {
                // A false result leaves the dialog open with no message.
                if (it) {
                    dismiss()
                    successCallBack()
                }
            }, { ToastUtils.showShort(it.errorMsg) })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from touching the label after the dialog is gone.
        countDownTimer?.cancel()
    }

    override fun getImplLayoutId() = R.layout.dialog_edit_phone_layout
}
