/*
 * Logs in as a new user and checks the coupons granted at login in three places: on the home
 * screen, by tab in Mine's coupon list, and through the login coupon popup's use button, which
 * leads to the VIP purchase screen.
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

/** J20: a new user's coupons under the right tab of Mine → 优惠券. */
@RunWith(RobolectricTestRunner::class)
class CouponTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun newUsersCouponsShowUnderUnusedAndNoneUnderUsed() {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        // Right after login, the home screen shows the new-user VIP coupon but not the flash-sale
        // offer.
        assertTrue(device.describe(), device.find("新人VIP立减券") != null && device.find("新人限时秒杀") == null)
        device.tap("我的")
        device.settle(1000)
        device.reveal("rv_server")
        device.tap("优惠券")
        device.settle(1500)
        assertEquals(device.describe(), "CouponMainActivity", device.top!!.javaClass.simpleName)
        // The unused tab lists three coupons.
        assertEquals(device.describe(), 3, (device.find("rv_list") as RecyclerView).adapter!!.itemCount)
        assertTrue(device.find("新人VIP立减券") != null)
        // The same coupon must not appear under the used tab.
        device.tap("已使用")
        device.settle(1500)
        assertTrue(device.describe(), device.find("新人VIP立减券") == null)
    }

    @Test
    fun useNowOnTheLoginCouponPopupOpensTheVipPurchase() {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        // Tapping 知道了 closes the first popup so that 立即使用 on the coupon popup can be reached.
        device.tap("知道了")
        device.settle(300)
        assertTrue(device.describe(), device.tap("立即使用"))
        device.settle(1000)
        assertEquals(device.describe(), "VipBuyActivity", device.top!!.javaClass.simpleName)
        assertTrue(device.find("VIP月卡") != null)
    }
}
