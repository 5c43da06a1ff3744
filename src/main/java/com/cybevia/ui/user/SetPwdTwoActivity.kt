/*
 * Collects the new password twice, checks its length and that both entries match, then sends it
 * with the code carried over from the previous step. The account is named by the cached user's
 * phone when it passes the mainland-number pattern, otherwise by the email. The outcome arrives on
 * the request model's result LiveData, observed in createObserver: success toasts and closes the
 * screen, and failure toasts the server message.
 */
package com.cybevia.ui.user

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivitySetPwdTwoBinding
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.StringUtils
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 修改密码第二步: the new password of the account SetPwdOneActivity verified (its phone, else its email);
 * the extra "code" is the code checked there.
 */
class SetPwdTwoActivity : BaseActivity<BaseViewModel, ActivitySetPwdTwoBinding>() {
    private val userRequest by lazy { RequestUserModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.loginToolbar).init()
        mDatabind.loginToolbar.setNavigationOnClickListener { finish() }
        mDatabind.tvSubmit.setOnClickListener {
            val pwd = mDatabind.etPwd.text.toString().trim()
            // A missing extra is sent as an empty code rather than null.
            val code = intent.getStringExtra("code") ?: ""
            val user = CacheUtil.getUser()
            when {
                // Length is checked on the trimmed text and both ends are allowed: 6 and 16
                // characters pass, while 5 or 17 are refused.
                pwd.length < 6 || pwd.length > 16 -> ToastUtils.showShort("新密码请输入6-16位数字或大小写字母")
                pwd != mDatabind.etRePwd.text.toString().trim() -> ToastUtils.showShort("两次输入的密码不一致")
                // On the email branch the phone argument is null and the email goes in the fourth
                // position.
                StringUtils.isValidPhoneNumber(user.phonenumber) -> userRequest.loginPasswordSet(user.phonenumber, pwd, code)
                else -> userRequest.loginPasswordSet(null, pwd, code, user.email)
            }
        }
    }

    override fun createObserver() {
        userRequest.loginPasswordSetResult.observe(this) {
            parseState(it, {
                ToastUtils.showShort("密码设置成功")
                finish()
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }
    }
}
