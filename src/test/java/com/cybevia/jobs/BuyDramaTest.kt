package com.cybevia.jobs

import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J18: unlock an episode with beans (where the balance allows) or order the whole drama. */
@RunWith(RobolectricTestRunner::class)
class BuyDramaTest {
    @get:Rule
    val backend = BackendRule()

    private fun Device.openDrama(name: String) {
        launch()
        settle(4000)
        logIn(backend)
        tap("首页")
        settle(500)
        tap(name)
        settle(2000)
    }

    @Test
    fun theVipPopupsBeanOptionWithTooFewBeansLeadsToTopUp() {
        val device = Device()
        device.openDrama("星河夜话")
        assertTrue(device.item("rv_series", 2))
        device.settle(1500)
        device.tap("tv_open_zhudou")
        device.settle(1500)
        assertTrue(device.describe(), device.tap("音豆不足，去充值"))
        device.settle(1500)
        assertEquals(device.describe(), "BambooBuyActivity", device.top!!.javaClass.simpleName)
    }
}
