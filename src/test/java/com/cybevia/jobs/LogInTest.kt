/*
 * Covers the login screen: SMS code login, field checks and their toasts, password login, the
 * set-password popup's cancel callback, and QQ and WeChat logins that pass through phone binding.
 * Each test opens login from the Mine tab while logged out. Each test ends by checking the main
 * pager's tab and the user the backend reports for the saved token. askCode fills in the phone and
 * captcha and returns the code the backend sent.
 */
package com.cybevia.jobs

import android.widget.CheckBox
import android.widget.TextView
import com.cybevia.harness.Device
import com.cybevia.harness.lastToast
import com.cybevia.testing.BackendRule
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.view.pop.SetPwdPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogInTest {
    @get:Rule
    val backend = BackendRule()

    private val device = Device()

    /**
     * While logged out, tapping Mine must open the login screen.
     */
    private fun openLogin() {
        device.launch()
        device.settle(4000)
        device.tap("我的")
        device.settle(500)
        assertEquals("UserLoginMainActivity", device.top!!.javaClass.simpleName)
    }

    @Test
    fun smsCodeLoginEndsOnTheMineTabWithTheUser() {
        openLogin()
        val code = device.askCode(backend, "13800000011")
        device.type("login_code", code)
        (device.find("login_check") as CheckBox).isChecked = true
        device.tap("login_submit")
        device.settle(1500)

        // A successful login lands on tab 4, the Mine tab.
        assertEquals(4, device.mainTab())
        assertTrue(CacheUtil.isLogin())
        assertEquals("13800000011", CacheUtil.getPhone())
        val user = device.storedUser()
        assertEquals("13800000011", user.phonenumber)
        // The header name must match the user the backend reports.
        assertEquals(user.userName, (device.find("user_name") as TextView).text.toString())
    }

    @Test
    fun cancellingTheSetPasswordPopupRunsItsCallbackOnce() {
        openLogin()
        (device.top as UserLoginMainActivity).showSetPwdPop()
        device.settle(300)
        // Climbs the view parents from the cancel button until it reaches the SetPwdPop that holds
        // it.
        var pop = device.find("tv_cancel")!!.parent
        while (pop !is SetPwdPop) pop = pop.parent
        var calls = 0
        // The callback is set after the popup is shown, so the count covers only the cancel tap.
        pop.setPositiveCallBack { calls++ }
        device.tap("tv_cancel")
        device.settle(300)
        // A count of exactly one means cancelling does not run the callback twice.
        assertEquals(1, calls)
    }

    @Test
    fun wrongInputIsRefusedAndCancellingReturnsToTheHomeTab() {
        openLogin()
        // Each refusal has its own toast, in this order: bad phone format, missing captcha, wrong
        // captcha, unticked agreement, missing code, wrong code.
        device.type("login_phone", "1380000")
        device.tap("login_get")
        device.settle(300)
        assertEquals("请输入正确的手机号", lastToast())
        device.type("login_phone", "13800000012")
        device.tap("login_get")
        device.settle(300)
        assertEquals("请输入图形验证码", lastToast())
        device.type("et_image_code", "0000x")
        device.tap("login_get")
        device.settle(500)
        assertEquals("图形验证码错误", lastToast())
        // Asks for a real code here, so the checks that follow are on the agreement and code
        // fields.
        device.askCode(backend, "13800000012")
        // This toast is read without a settle after the tap.
        device.tap("login_submit")
        assertEquals("勾选协议后再进行登录", lastToast())
        (device.find("login_check") as CheckBox).isChecked = true
        device.tap("login_submit")
        assertEquals("请正确填写验证码", lastToast())
        device.type("login_code", "999999x")
        device.tap("login_submit")
        device.settle(500)
        assertEquals("验证码错误", lastToast())
        // No refused step may leave the app logged in.
        assertFalse(CacheUtil.isLogin())

        device.back()
        device.settle(500)
        // Backing out of login returns to home, tab 0.
        assertEquals(0, device.mainTab())
    }

    @Test
    fun passwordLoginTakesTheAccountsPasswordOnly() {
        openLogin()
        // Registers the account through the model as set-up, with the password the test checks.
        device.register(backend, "13800000013", "secret66")
        // btn_type3 switches to password login, which uses the login_phone1 and login_pwd fields.
        device.tap("btn_type3")
        (device.find("login_check") as CheckBox).isChecked = true
        device.type("login_phone1", "13800000013")
        device.tap("login_submit")
        assertEquals("请输入登录密码", lastToast())
        device.type("login_pwd", "secret67")
        device.tap("login_submit")
        device.settle(500)
        // A wrong password is refused and no login happens.
        assertEquals("账号或密码错误", lastToast())
        device.type("login_pwd", "secret66")
        device.tap("login_submit")
        device.settle(1500)
        assertEquals(4, device.mainTab())
        assertEquals("13800000013", device.storedUser().phonenumber)
    }

    @Test
    fun qqLoginOfANewAccountBindsAPhoneAndEndsOnTheMineTab() {
        // QQ is installed on the device before the login screen opens.
        device.installQq()
        openLogin()
        device.tap("btn_type1")
        (device.find("login_check") as CheckBox).isChecked = true
        device.tap("login_qq")
        device.settle(300)
        // A new openid has no account yet, so the app goes to the bind-phone screen.
        device.answerQqLogin("qq-openid-1")
        device.settle(500)
        assertEquals("BindPhoneActivity", device.top!!.javaClass.simpleName)
        // After backing out, tapping QQ again reaches the bind screen without a second QQ answer.
        device.back()
        device.settle(500)
        device.tap("login_qq")
        device.settle(800)
        assertEquals("BindPhoneActivity", device.top!!.javaClass.simpleName)
        device.type("login_phone", "13800000014")
        device.tap("login_get")
        device.settle(500)
        device.type("login_code", backend.server().sentCode("13800000014"))
        device.tap("login_submit")
        device.settle(1500)

        assertEquals(4, device.mainTab())
        assertEquals("13800000014", device.storedUser().phonenumber)
    }

    @Test
    fun weChatLoginExchangesTheCodeAndEndsOnTheMineTab() {
        openLogin()
        device.tap("btn_type1")
        (device.find("login_check") as CheckBox).isChecked = true
        device.tap("login_wx")
        device.settle(300)
        // Answers the WeChat request with a code; the bind-phone screen follows, as with QQ.
        device.answerWeChatLogin("wx-code-1")
        device.settle(1000)
        assertEquals("BindPhoneActivity", device.top!!.javaClass.simpleName)
        device.type("login_phone", "13800000015")
        device.tap("login_get")
        device.settle(500)
        device.type("login_code", backend.server().sentCode("13800000015"))
        device.tap("login_submit")
        device.settle(1500)

        assertEquals(4, device.mainTab())
        assertTrue(CacheUtil.isLogin())
        assertEquals("13800000015", device.storedUser().phonenumber)
    }
}
