/*
 * Spends beans on episodes of two dramas and checks the balance, the unlock state and the order
 * list. The steps must run in this order: a top-up first, because the starting balance is too low,
 * then a single-episode unlock, then a whole-drama purchase. The balance each step leaves is what
 * the next one spends.
 */
package com.cybevia.jobs

import com.cybevia.harness.Device
import com.cybevia.ui.adapter.DramaVerticalStyleAdapter1
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /**
     * Logs in, calls endsIn on the backend, then opens the named drama from the home tab, so
     * whatever endsIn sets is already in place when the detail screen loads.
     */
    private fun Device.openDrama(name: String) {
        launch()
        settle(4000)
        logIn(backend)
        backend.server().endsIn("13800000001", "free", 0)
        tap("首页")
        settle(500)
        tap(name)
        settle(2000)
    }

    /**
     * Taps the rv_series row at position episode, then opens the bean popup through
     * tv_open_zhudou. seriesAllowed takes the same position.
     */
    private fun Device.beanPopup(episode: Int) {
        assertTrue(item("rv_series", episode))
        settle(1500)
        tap("tv_open_zhudou")
        settle(1500)
    }

    @Test
    fun tooFewBeansLeadToTopUpThenBeansUnlockTheEpisodeOrTheWholeDrama() {
        val device = Device()
        device.openDrama("星河夜话")
        device.beanPopup(2)
        // With too few beans, the popup offers a top-up instead of an unlock.
        assertTrue(device.describe(), device.tap("音豆不足，去充值"))
        device.settle(1500)
        assertEquals(device.describe(), "BambooBuyActivity", device.top!!.javaClass.simpleName)
        device.reveal("v_btn_pay")
        assertTrue(device.tap("v_btn_pay"))
        device.settle(1500)
        // The order id comes from the pay screen's intent. Paying it on the backend gives the
        // unlocks below a balance to spend.
        assertTrue(backend.server().markPaid(device.top!!.intent.getStringExtra("orderId")!!))
        device.settle(2500)
        device.back()
        device.settle(500)
        device.back()
        device.settle(1500)
        // A top-up on its own does not unlock the episode.
        assertFalse(device.seriesAllowed(2))
        device.beanPopup(2)
        assertTrue(device.describe(), device.tap("立即解锁"))
        device.settle(1500)
        assertTrue(device.seriesAllowed(2))
        // A single unlock covers only that episode.
        assertFalse(device.seriesAllowed(3))
        assertEquals("550", device.storedUser().bambooBeanBalance)

        device.back()
        device.settle(1000)
        device.tap("友情")
        device.settle(1500)
        // Row 0 of the only 友情 list opens 长安旧梦, the drama whose whole-set order is checked in the
        // order list at the end.
        device.listsOf<DramaVerticalStyleAdapter1>().single().row(0).performClick()
        device.settle(2000)
        device.beanPopup(2)
        // iv_all_price switches the popup to the whole drama before unlocking.
        device.tap("iv_all_price")
        assertTrue(device.describe(), device.tap("立即解锁"))
        device.settle(1500)
        assertTrue((2..5).all { device.seriesAllowed(it) })
        // The balance drops from 550 to 230, so the whole set cost 320 beans.
        assertEquals("230", device.storedUser().bambooBeanBalance)

        device.back()
        device.settle(500)
        device.back()
        device.settle(500)
        device.tap("我的")
        device.settle(1000)
        device.reveal("rv_server")
        device.tap("我的订单")
        device.settle(1500)
        assertTrue(device.describe(), device.find("《长安旧梦》全集") != null)
        // Row 1 opens a record detail that shows a 50.0音豆 purchase marked 购买成功.
        assertTrue(device.item("rv_list", 1))
        device.settle(1000)
        assertEquals("VipRecordDetailActivity", device.top!!.javaClass.simpleName)
        assertTrue(device.describe(), device.find("50.0音豆") != null && device.find("购买成功") != null)
    }
}
