/*
 * Covers password reset from the login screen, the SMS code checks, and password change from
 * settings for a phone account and for an email-only account. One Device field is driven through
 * small helpers. passwordLogin switches to the password form and submits it. openPasswordChange,
 * submitCode and setNewPassword step through SetPwdOneActivity and SetPwdTwoActivity in that
 * order. Codes come from device.askCode or the backend's sentCode, and refusals are read with
 * lastToast.
 */
package com.cybevia.jobs

import android.widget.CheckBox
import com.cybevia.harness.Device
import com.cybevia.harness.lastToast
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import com.cybevia.viewmodel.request.RequestUserModel
import android.widget.TextView
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own Device.
     */
    private val device = Device()

    private fun passwordLogin(phone: String, password: String) {
        // btn_type3 switches the login screen to the password form. The agreement box is then set
        // directly rather than tapped, so only its checked state reaches submit.
        device.tap("btn_type3")
        (device.find("login_check") as CheckBox).isChecked = true
        device.type("login_phone1", phone)
        device.type("login_pwd", password)
        device.tap("login_submit")
        device.settle(1500)
    }

    /** From the Mine tab: settings, then 修改密码 (the code step). */
    private fun openPasswordChange() {
        device.tap("tv_set")
        device.settle(500)
        device.tap("v_pwd")
        device.settle(500)
    }

    /**
     * This is used for both a wrong and a right code. After a wrong code the screen stays on
     * SetPwdOneActivity, and typing into ed_code again replaces the earlier value.
     */
    private fun submitCode(code: String) {
        device.type("ed_code", code)
        device.tap("tv_submit")
        device.settle(500)
    }

    /**
     * The same value goes into both fields so the mismatch check passes. The mismatch refusal is
     * covered in the reset test.
     */
    private fun setNewPassword(password: String) {
        device.type("et_pwd", password)
        device.type("et_re_pwd", password)
        device.tap("tv_submit")
        device.settle(800)
    }

    @Test
    fun aResetPasswordWorksForTheNextPasswordLogin() {
        device.launch()
        device.settle(4000)
        device.register(backend, "13800000031", "secret66")
        device.tap("我的")
        device.settle(500)
        device.tap("btn_type3")
        device.tap("to_forget")
        device.settle(500)
        assertEquals("UserSetPwdActivity", device.top!!.javaClass.simpleName)
        device.type("login_code", device.askCode(backend, "13800000031", button = "tv_get_code"))
        device.type("login_pwd", "newpass77")
        // The repeat differs by one character to trigger the mismatch toast. There is no settle
        // before reading that toast, so the refusal must come straight from the tap.
        device.type("login_re_pwd", "newpass78")
        device.tap("login_submit")
        assertEquals("两次输入的密码不一致", lastToast())
        device.type("login_re_pwd", "newpass77")
        device.tap("login_submit")
        device.settle(800)
        assertEquals("密码设置成功", lastToast())
        assertEquals("UserLoginMainActivity", device.top!!.javaClass.simpleName)

        // The old password must be refused after the reset. The new one must then log in and land
        // on tab 4 with the same phone stored.
        passwordLogin("13800000031", "secret66")
        assertEquals("账号或密码错误", lastToast())
        passwordLogin("13800000031", "newpass77")
        assertEquals(4, device.mainTab())
        assertEquals("13800000031", device.storedUser().phonenumber)
    }

    @Test
    fun aResetNeedsTheRightSmsCode() {
        device.launch()
        device.settle(4000)
        device.register(backend, "13800000032", "secret66")
        device.tap("我的")
        device.settle(500)
        device.tap("btn_type3")
        device.tap("to_forget")
        device.settle(500)
        // The code is still requested, so the backend has a pending code to compare against, but
        // the returned value is thrown away.
        device.askCode(backend, "13800000032", button = "tv_get_code")
        device.type("login_code", "000000x")
        device.type("login_pwd", "newpass77")
        device.type("login_re_pwd", "newpass77")
        device.tap("login_submit")
        device.settle(800)
        assertEquals("验证码错误", lastToast())
        // After a wrong code the reset screen stays open.
        assertEquals("UserSetPwdActivity", device.top!!.javaClass.simpleName)
    }

    @Test
    fun changingThePasswordFromSettingsChecksTheSmsCodeFirst() {
        device.launch()
        device.settle(4000)
        device.logIn(backend, "13800000033")
        openPasswordChange()
        assertEquals("SetPwdOneActivity", device.top!!.javaClass.simpleName)
        // The settings flow names its contact field ed_email and its button get_code, so askCode
        // gets those ids explicitly.
        val code = device.askCode(backend, "13800000033", phoneField = "ed_email", button = "get_code")
        // A wrong code is submitted first and must not move past the first step; the real code is
        // submitted next.
        submitCode("000000x")
        assertEquals("验证码错误", lastToast())
        submitCode(code)
        assertEquals("SetPwdTwoActivity", device.top!!.javaClass.simpleName)
        setNewPassword("changed88")
        assertEquals("密码设置成功", lastToast())
        assertEquals("UserSetMainActivity", device.top!!.javaClass.simpleName)
        // After the change the settings row reads 修改登录密码.
        assertEquals("修改登录密码", (device.find("tv_set_pwd") as TextView).text.toString())

        // A separate RequestUserModel logs in outside the UI to confirm the backend took the new
        // password. The settle lets the request finish before passwordLoginResult is read.
        val check = RequestUserModel()
        check.passwordLogin("13800000033", "changed88")
        device.settle(500)
        assertTrue(check.passwordLoginResult.value is ResultState.Success)
    }

    @Test
    fun anAccountWithOnlyAnEmailChangesItsPasswordWithAnEmailCode() {
        device.launch()
        device.settle(4000)
        val model = RequestUserModel()
        model.sendEmailCode("reader@example.com")
        device.settle(500)
        // The email account is created through RequestUserModel with null in the first argument
        // and the address last. sentCode returns the code the backend recorded for that address
        // after sendEmailCode.
        model.register(null, backend.server().sentCode("reader@example.com"), "secret66", "dev", "", "", "reader@example.com")
        device.settle(500)
        device.tap("我的")
        device.settle(500)
        passwordLogin("reader@example.com", "secret66")
        openPasswordChange()
        // The same code step as the phone account, with askCode pointed at the email address.
        val code = device.askCode(backend, "reader@example.com", phoneField = "ed_email", button = "get_code")
        submitCode(code)
        assertEquals("SetPwdTwoActivity", device.top!!.javaClass.simpleName)
        setNewPassword("changed88")
        assertEquals("密码设置成功", lastToast())
    }
}
