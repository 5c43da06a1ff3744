package com.cybevia.jobs

import androidx.recyclerview.widget.RecyclerView
import com.cybevia.R
import com.cybevia.harness.Device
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

    private fun Device.openDrama(name: String) {
        launch()
        settle(4000)
        logIn(backend)
        tap("首页")
        settle(500)
        tap(name)
        settle(2000)
    }

    /** Taps the download button of episode [index] in the detail's episode row. */
    private fun Device.downloadEpisode(index: Int) {
        val list = find("rv_series") as RecyclerView
        list.scrollToPosition(index)
        settle(100)
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<android.view.View>(R.id.tv_download).performClick()
        settle(1500)
    }

    @Test
    fun tooFewBeansLeadToTopUpWhoseOrderStaysUnpaidUntilPaid() {
        val device = Device()
        device.openDrama("星河夜话")
        assertFalse(device.seriesAllowed(3))
        device.downloadEpisode(3)
        assertTrue(device.describe(), device.tap("音豆不足，去充值"))
        device.settle(1500)
        assertEquals(device.describe(), "BambooBuyActivity", device.top!!.javaClass.simpleName)
        device.reveal("v_btn_pay")
        device.tap("v_btn_pay")
        device.settle(1500)
        assertEquals(device.describe(), "OrderPayDetailsActivity", device.top!!.javaClass.simpleName)
        assertTrue(backend.server().markPaid(device.top!!.intent.getStringExtra("orderId")!!))
        device.settle(1500)
        device.back(); device.settle(500)
        device.back(); device.settle(1000)
        assertEquals(device.describe(), "DramaDetailActivity", device.top!!.javaClass.simpleName)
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
