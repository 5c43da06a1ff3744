/*
 * Logs in, starts a bean top-up from Mine and follows the order from the pay screen to the order
 * list. It then marks the order paid on the backend and reads the new balance on the top-up
 * screen. The order id must be read from the pay screen's intent before backing out, because
 * markPaid needs it later.
 */
package com.cybevia.jobs

import androidx.recyclerview.widget.RecyclerView
import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19: top up beans from Mine; the order stays unpaid until the test marks it paid. */
@RunWith(RobolectricTestRunner::class)
class BeanTopUpTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun topUpOrderIsUnpaidUntilPaidThenTheBalanceGrows() {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        device.tap("我的")
        device.settle(1000)
        device.reveal("rv_server")
        device.tap("音豆充值")
        device.settle(2000)
        // describe() is the failure message, so a wrong screen reports what was actually shown.
        assertEquals(device.describe(), "BambooBuyActivity", device.top!!.javaClass.simpleName)
        // The top-up screen offers three packages.
        assertEquals(3, (device.find("rv_list") as RecyclerView).adapter!!.itemCount)
        device.reveal("v_btn_pay")
        assertTrue(device.tap("v_btn_pay"))
        device.settle(1500)
        assertEquals(device.describe(), "OrderPayDetailsActivity", device.top!!.javaClass.simpleName)
        assertTrue(device.find("订单状态：待支付") != null)
        // Read now, while the pay screen is on top; the two backs below leave that screen.
        val orderId = device.top!!.intent.getStringExtra("orderId")!!
        device.back()
        device.settle(500)
        device.back()
        device.settle(500)
        device.reveal("rv_server")
        device.tap("我的订单")
        device.settle(1500)
        assertTrue(device.describe(), device.find("未支付") != null)
        assertTrue(device.find("600音豆") != null)
        // The backend must accept the id. The balance read afterwards is expected to be 600, the
        // amount the order list shows for this order.
        assertTrue(backend.server().markPaid(orderId))
        device.back()
        // Going back and reopening the top-up screen makes it show the balance again after the
        // payment.
        device.settle(1000)
        device.reveal("rv_server")
        device.tap("音豆充值")
        device.settle(1500)
        assertEquals(device.describe(), "600", (device.find("tv_zd_count") as android.widget.TextView).text.toString())
    }
}
