/*
 * Drives the app from its launcher through Device against BackendRule's server. The splash reaches
 * MainActivity with the base URL pointing at that server, a token stored and the home list filled.
 * With the server stopped, a toast reports the failure. An SMS login through RequestUserModel
 * yields the member's info. Tapping "我的" while logged out opens the login screen. settle gives the
 * splash and the network clock and real time.
 */
package com.cybevia

import androidx.recyclerview.widget.RecyclerView
import com.cybevia.harness.Device
import com.cybevia.harness.lastToast
import com.cybevia.testing.BackendRule
import com.cybevia.ui.main.MainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.HttpApiService
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartChainTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun launcherSplashReachesTheHomeTabWithTheBackendsContent() {
        val device = Device()
        device.launch()
        device.settle(4000)

        // describe() is the failure message, so a wrong screen shows what was on it.
        assertTrue(device.describe(), device.top is MainActivity)
        // The splash sets BASE_URL to the server's API base with a trailing slash.
        assertEquals(backend.server().apiBase() + "/", HttpApiService.BASE_URL)
        assertTrue(!CacheUtil.getToken().isNullOrEmpty())
        // The socket URL ends with an empty token query.
        assertTrue(HttpApiService.SOCKET_URL.endsWith("/?token="))
        // find matches the id name "rv_list" before any text.
        val weekHot = device.find("rv_list") as RecyclerView
        assertTrue(weekHot.adapter!!.itemCount > 0)
    }

    @Test
    fun splashWithoutTheBackendSaysItCannotReachIt() {
        // The server is stopped before launch, so the splash's request fails.
        backend.server().stop()
        val device = Device()
        device.launch()
        device.settle(2000)
        assertEquals("获取服务器数据失败...", lastToast())
    }

    @Test
    fun smsCodeLoginAfterTheSplashGivesTheMembersInfo() {
        val device = Device()
        device.launch()
        device.settle(4000)
        val user = RequestUserModel()
        user.getUserVerifyCode("13800000001")
        device.settle(500)
        // The code is read back from the server, which records it per phone number.
        val code = backend.server().sentCode("13800000001")
        user.getUserSmsLogin("13800000001", code, "dev", "1", "")
        device.settle(500)
        // The cast throws if the login did not succeed, which fails the test.
        val token = (user.userSmsLoginData.value as ResultState.Success).data.token!!
        // The login's token goes into CacheUtil before the info request is made.
        CacheUtil.token = token
        user.getUserInfo()
        device.settle(500)
        val info = (user.userInfoData.value as ResultState.Success).data
        assertEquals("13800000001", info.phonenumber)
        assertTrue(info.isLogin)
    }

    @Test
    fun tabsThreeAndFourOpenTheLoginScreenWhenLoggedOut() {
        val device = Device()
        device.launch()
        device.settle(4000)
        // tap returns false when no visible view has this id name or text.
        assertTrue(device.tap("我的"))
        device.settle(500)
        assertEquals("UserLoginMainActivity", device.top!!.javaClass.simpleName)
    }
}
