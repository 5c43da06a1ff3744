/*
 * Registers new accounts by phone and by email through RegisterActivity, and checks that
 * mismatched passwords and a taken phone are refused. openRegister launches the app as a guest,
 * opens the Mine tab and then the register screen. registerWith then asks the backend for the
 * code, fills the same password twice, sets the agreement box and submits. A successful sign-up is
 * checked as landing on tab 4 with the stored user holding the account.
 */
package com.cybevia.jobs

import android.widget.CheckBox
import com.cybevia.harness.Device
import com.cybevia.harness.lastToast
import com.cybevia.testing.BackendRule
import com.cybevia.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @get:Rule
    val backend = BackendRule()

    private val device = Device()

    private fun openRegister() {
        device.launch()
        device.settle(4000)
        device.tap("我的")
        device.settle(500)
        device.tap("to_register")
        device.settle(500)
        assertEquals("RegisterActivity", device.top!!.javaClass.simpleName)
    }

    /** Asks for the code sent to [account], fills the form with the password secret66 and registers. */
    private fun registerWith(account: String) {
        // askCode triggers a send and returns the code the backend issued for the account, which
        // goes straight into the code field.
        device.type("login_code", device.askCode(backend, account))
        device.type("login_pwd", "secret66")
        device.type("login_pwd1", "secret66")
        (device.find("login_check") as CheckBox).isChecked = true
        device.tap("login_submit")
        device.settle(1500)
    }

    @Test
    fun aNewPhoneRegistersAndIsLoggedInOnTheMineTab() {
        openRegister()
        registerWith("13800000021")

        assertEquals(4, device.mainTab())
        // A successful sign-up must also leave the app logged in.
        assertTrue(CacheUtil.isLogin())
        assertEquals("13800000021", device.storedUser().phonenumber)
    }

    @Test
    fun anEmailRegistersWithTheCodeMailedToIt() {
        openRegister()
        registerWith("reader@example.com")

        assertEquals(4, device.mainTab())
        assertEquals("reader@example.com", device.storedUser().email)
    }

    @Test
    fun mismatchedPasswordsAndATakenPhoneAreRefused() {
        device.launch()
        device.settle(4000)
        // The phone is registered first through the harness, so the form attempt below hits a
        // taken account.
        device.register(backend, "13800000022", "secret66")
        device.tap("我的")
        device.settle(500)
        device.tap("to_register")
        device.settle(500)
        device.type("login_code", device.askCode(backend, "13800000022"))
        device.type("login_pwd", "secret66")
        device.type("login_pwd1", "secret67")
        (device.find("login_check") as CheckBox).isChecked = true
        device.tap("login_submit")
        // There is no settle before this toast, so the mismatch must be refused on the tap. The
        // taken-phone answer below needs a settle for the backend reply.
        assertEquals("两次输入密码不一致，请重新输入", lastToast())
        device.type("login_pwd1", "secret66")
        device.tap("login_submit")
        device.settle(500)
        assertEquals("该账号已注册", lastToast())
        assertEquals("RegisterActivity", device.top!!.javaClass.simpleName)
    }
}
