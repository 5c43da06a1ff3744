/*
 * Drives VIP and SVIP purchases through the app's screens against the local backend. Each test
 * launches the app, waits for start-up and logs in through logIn. It then reaches the purchase
 * screen either from the Mine tab's vip_open entry or from a locked episode on a drama's detail.
 * An order is completed only when the test calls markPaid with the order id the payment screen was
 * started with, or when the user pays with beans. The reveal and seriesAllowed helpers at the end
 * are internal, so other tests of the module can call them.
 */
package com.cybevia.jobs

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.harness.Device
import com.cybevia.harness.lastToast
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17: buy VIP / SVIP; the stand-in never pays, only the test marks an order paid. */
@RunWith(RobolectricTestRunner::class)
class VipBuyTest {
    /**
     * Each test gets its own rule instance, and so a newly started server whose store is loaded
     * again from its seed data. Orders and bean balances made in one test are therefore not seen
     * by the next.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Simple class name of the foreground activity; it throws when no activity is on top.
     */
    private fun Device.screen() = top!!.javaClass.simpleName

    @Test
    fun vipOrderFromMineIsShownUnpaidInTheOrderList() {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        device.tap("我的")
        device.settle(1000)
        device.tap("vip_open")
        device.settle(2000)
        assertEquals(device.describe(), "VipBuyActivity", device.screen())
        // The purchase screen is expected to list three plans.
        assertEquals(3, (device.find("rv_list") as RecyclerView).adapter!!.itemCount)
        device.reveal("v_btn_pay")
        assertTrue(device.describe(), device.tap("v_btn_pay"))
        device.settle(1500)
        device.tap("购买记录")
        device.settle(1500)
        assertEquals("OrderListActivity", device.screen())
        // Only the order placed above is expected in the list, and it must still show 未支付 since
        // nothing paid it.
        assertEquals(1, (device.find("rv_list") as RecyclerView).adapter!!.itemCount)
        assertTrue(device.describe(), device.find("未支付") != null)
        assertTrue(device.find("VIP月卡") != null)
    }

    @Test
    fun paidSvipOrderFromALockedEpisodeOpensIt() {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        device.tap("首页")
        device.settle(500)
        device.tap("云端之上")
        device.settle(2000)
        // Episode 1 of this drama starts locked for the newly logged-in user, and tapping it is
        // expected to show tv_open_zhudou.
        assertFalse(device.seriesAllowed(1))
        assertTrue(device.item("rv_series", 1))
        device.settle(1500)
        assertTrue(device.find("tv_open_zhudou") != null)
        device.tap("SVIP")
        device.settle(1500)
        device.reveal("v_btn_pay")
        assertTrue(device.tap("v_btn_pay"))
        device.settle(1500)
        assertTrue(device.find("订单状态：待支付") != null)
        assertEquals("OrderPayDetailsActivity", device.screen())
        // The payment screen must carry the order id as its orderId extra, and markPaid must
        // report that it completed that order. The wait after it lets the screen pick up the new
        // status.
        assertTrue(backend.server().markPaid(device.top!!.intent.getStringExtra("orderId")!!))
        device.settle(2500)
        assertTrue(device.find("订单状态：已完成") != null)
        device.back()
        device.settle(1500)
        assertEquals("DramaDetailActivity", device.screen())
        // Once paid, the same episode's list item is playable, and the server reports
        // memberIdentity 3 for the stored token.
        assertTrue(device.seriesAllowed(1))
        assertEquals(3, device.storedUser().memberIdentity)
    }

    @Test
    fun beanPaymentWithTooFewBeansIsRefusedAndPlacesNoOrder() {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        device.tap("我的")
        device.settle(1000)
        device.tap("vip_open")
        device.settle(2000)
        device.reveal("v_zd")
        // The user starts with a bean balance of zero, so the bean payment below is expected to be
        // refused.
        assertEquals("当前(0)", (device.find("v_zd") as TextView).text.toString())
        device.reveal("v_pay_zd")
        device.tap("v_pay_zd")
        device.settle(1000)
        device.reveal("v_btn_pay")
        assertTrue(device.tap("v_btn_pay"))
        device.settle(500)
        assertTrue(device.describe(), device.tap("确定"))
        device.settle(1500)
        assertTrue(lastToast(), lastToast()!!.startsWith("音豆余额不足"))
        // A refused bean payment must leave memberIdentity below 2.
        assertTrue(device.storedUser().memberIdentity < 2)
        device.tap("购买记录")
        device.settle(1500)
        // data.size is read rather than itemCount, because BaseQuickAdapter counts an empty-list
        // view as an item.
        assertEquals(0, ((device.find("rv_list") as RecyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }
    @Test
    fun beanPaymentFromALockedEpisodeSpendsTheBeansAndOpensIt() {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        device.tap("我的")
        device.settle(1000)
        device.reveal("rv_server")
        device.tap("音豆充值")
        device.settle(2000)
        // Buys the bean top-up in row 1 and completes its order with markPaid, so the account has
        // beans for the SVIP payment later.
        assertTrue(device.item("rv_list", 1))
        device.reveal("v_btn_pay")
        assertTrue(device.tap("v_btn_pay"))
        device.settle(1500)
        assertTrue(backend.server().markPaid(device.top!!.intent.getStringExtra("orderId")!!))
        device.settle(2500)
        device.back()
        device.settle(500)
        device.back()
        device.settle(500)
        device.tap("首页")
        device.settle(500)
        device.tap("云端之上")
        device.settle(2000)
        assertTrue(device.item("rv_series", 1))
        device.settle(1500)
        device.tap("SVIP")
        device.settle(1500)
        device.reveal("v_pay_zd")
        device.tap("v_pay_zd")
        device.settle(1000)
        device.reveal("v_btn_pay")
        assertTrue(device.tap("v_btn_pay"))
        device.settle(500)
        assertTrue(device.describe(), device.tap("确定"))
        device.settle(1500)
        assertTrue(device.describe(), device.find("支付成功") != null)
        assertEquals(3, device.storedUser().memberIdentity)
        // The balance left after the top-up and the SVIP bean price depends on the seed data; this
        // test expects 300.
        assertEquals("300", device.storedUser().bambooBeanBalance)
        device.tap("确定")
        device.settle(1500)
        device.tap("云端之上")
        device.settle(2000)
        assertTrue(device.seriesAllowed(1))
    }
}

/** Scrolls the screen until the view with this id name is in sight, as a user's swipe does. */
internal fun Device.reveal(id: String) {
    val root = top!!.window.decorView
    val resId = root.resources.getIdentifier(id, "id", root.context.packageName)
    // An id name the app does not define, or a view that is not in the top window, ends the call
    // without scrolling. The tap or find that follows is then what reports the problem.
    val view = root.findViewById<View>(resId) ?: return
    // With immediate set, each scrolling parent jumps without animation until the view's whole
    // rectangle is visible, and settle lets the layout catch up.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    settle(100)
}

/** Whether the detail's episode [index] is playable for the viewer, as the list item shows it. */
internal fun Device.seriesAllowed(index: Int): Boolean {
    val adapter = (find("rv_series") as RecyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
    // Reads isAllowPlay from the bean bound at that data index rather than from a drawn row, so it
    // also works for an item scrolled out of view.
    return (adapter.data[index] as com.cybevia.bean.RadioDramaSeriesBean).isAllowPlay
}
