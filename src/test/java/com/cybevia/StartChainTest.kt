package com.cybevia

import androidx.recyclerview.widget.RecyclerView
import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.ui.main.MainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.HttpApiService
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

        assertTrue(device.describe(), device.top is MainActivity)
        assertEquals(backend.server().apiBase() + "/", HttpApiService.BASE_URL)
        assertTrue(!CacheUtil.getToken().isNullOrEmpty())
        assertTrue(HttpApiService.SOCKET_URL.endsWith("/?token="))
        val weekHot = device.find("rv_list") as RecyclerView
        assertTrue(weekHot.adapter!!.itemCount > 0)
    }

    @Test
    fun tabsThreeAndFourOpenTheLoginScreenWhenLoggedOut() {
        val device = Device()
        device.launch()
        device.settle(4000)
        assertTrue(device.tap("我的"))
        device.settle(500)
        assertEquals("UserLoginMainActivity", device.top!!.javaClass.simpleName)
    }
}
