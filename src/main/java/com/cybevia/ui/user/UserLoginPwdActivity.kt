/*
 * Password login screen: submit validates the trimmed phone and password, then asks the request
 * model to log in, and the observer stores the returned token, marks the user logged in, returns
 * result code 200 and closes, or toasts the error.
 */
package com.cybevia.ui.user

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityPwdLoginBinding
import com.cybevia.utils.CacheUtil
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class UserLoginPwdActivity :
    BaseActivity<BaseViewModel, ActivityPwdLoginBinding>() {
    private val userRequest: RequestUserModel by lazy { RequestUserModel() }
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.loginToolbar)
        }.init()
        mDatabind.loginToolbar.setNavigationOnClickListener { finish() }
        mDatabind.loginSubmit.setOnClickListener {
            val phone = mDatabind.loginPhone.text.toString().trim()
            val pwd = mDatabind.loginPwd.text.toString().trim()
            // Only length is checked, so a trimmed entry of 11 or more characters passes, while a
            // 10-character entry is rejected and no request is sent.
            if (phone.length < 11) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            } else if (pwd.isEmpty()) {
                ToastUtils.showShort("请输入密码")
                return@setOnClickListener
            }
            userRequest.passwordLogin(phone, pwd)
        }
    }

    override fun createObserver() {
        userRequest.passwordLoginResult.observe(this) {
            parseState(it, {
                CacheUtil.setToken(it.token.toString())
                CacheUtil.setIsLogin(true)
                // A caller waiting for a result gets 200 here, not RESULT_OK (-1).
                setResult(200)
                finish()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun initData() {
    }
}
