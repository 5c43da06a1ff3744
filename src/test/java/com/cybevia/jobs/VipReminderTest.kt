/*
 * Checks the membership-ending reminder shown after login. logInAsMember registers a fresh
 * account, sets its VIP end a given number of seconds ahead, and then logs in. This order is
 * required: endsIn looks the account up by phone, so the account must exist first.
 */
package com.cybevia.jobs

import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VipReminderTest {
    @get:Rule
    val backend = BackendRule()

    private val device = Device()

    private fun logInAsMember(phone: String, vipSeconds: Long) {
        device.launch()
        device.settle(4000)
        device.register(backend, phone, "secret66")
        backend.server().endsIn(phone, "vip", vipSeconds)
        device.logIn(backend, phone)
    }

    @Test
    fun aMembershipEndingInTwoDaysIsRemindedAndRenewedFromThePopup() {
        // 2 × 86400 − 60 gives 172,740 seconds, just under two days. This must read as a two-day
        // reminder, and its button must open VipBuyActivity with type VIP.
        logInAsMember("13800000111", 2 * 86400L - 60)
        assertNotNull(device.describe(), device.find("您的会员将在2天后到期"))
        device.tap("立即续费")
        device.settle(1000)
        assertEquals("VipBuyActivity", device.top!!.javaClass.simpleName)
        assertEquals("VIP", device.top!!.intent.getStringExtra("type"))
    }

    @Test
    fun aMembershipWithMoreThanThreeDaysLeftIsNotReminded() {
        logInAsMember("13800000112", 10 * 86400L)
        assertNull(device.find("天后到期"))
    }
}
