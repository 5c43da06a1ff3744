/*
 * Checks that logging out from settings turns the app back into a guest, and that a cancelled
 * account cannot log in again. Each test logs in through the harness, opens settings with tv_set,
 * and then checks the main tab index, the CacheUtil login flag and, after logout, the stored user.
 * The cancel test dismisses the confirmation once before confirming it. It then tries the old
 * password on the login form and expects the same refusal as a wrong password.
 */
package com.cybevia.jobs

import android.widget.CheckBox
import com.cybevia.harness.Device
import com.cybevia.harness.lastToast
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import com.cybevia.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val backend = BackendRule()

    private val device = Device()

    @Test
    fun logOutReturnsToTheHomeTabAsAGuest() {
        device.launch()
        device.settle(4000)
        device.logIn(backend, "13800000051")
        device.tap("tv_set")
        device.settle(500)
        // Settings shows the logged-in phone in tv_phone.
        assertEquals("13800000051", (device.find("tv_phone") as android.widget.TextView).text.toString())
        device.tap("set_exit")
        device.settle(1500)

        assertEquals(0, device.mainTab())
        assertFalse(CacheUtil.isLogin())
        // Both the CacheUtil flag and the stored user's isLogin must be cleared.
        assertFalse(device.storedUser().isLogin)
        device.tap("我的")
        device.settle(500)
        // As a guest, the Mine tab opens the login screen.
        assertEquals("UserLoginMainActivity", device.top!!.javaClass.simpleName)
    }

    @Test
    fun aCancelledAccountCanNoLongerLogIn() {
        device.launch()
        device.settle(4000)
        device.register(backend, "13800000052", "secret66")
        device.logIn(backend, "13800000052")
        device.tap("tv_set")
        device.settle(500)
        device.tap("set_zhuxiao")
        device.settle(300)
        // tv_cancel closes the prompt and leaves the user on settings. The confirm with tv_sure
        // follows.
        device.tap("tv_cancel")
        device.settle(300)
        assertEquals("UserSetMainActivity", device.top!!.javaClass.simpleName)
        device.tap("set_zhuxiao")
        device.settle(300)
        device.tap("tv_sure")
        device.settle(1500)
        assertEquals(0, device.mainTab())
        assertFalse(CacheUtil.isLogin())

        device.tap("我的")
        device.settle(500)
        device.tap("btn_type3")
        (device.find("login_check") as CheckBox).isChecked = true
        device.type("login_phone1", "13800000052")
        device.type("login_pwd", "secret66")
        device.tap("login_submit")
        device.settle(800)
        // The cancelled phone gets the same refusal a wrong password gets, and the login screen
        // stays open.
        assertEquals("账号或密码错误", lastToast())
        assertTrue(device.top!!.javaClass.simpleName == "UserLoginMainActivity")
    }
}
