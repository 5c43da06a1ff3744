/*
 * After launching and logging in, dismisses popups, opens the chat from the home greeting, sends a
 * message and checks that the view model's reply comes from the assistant and names the drama
 * asked for.
 */
package com.cybevia.jobs

import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import com.cybevia.ui.other.AiChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiChatTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theHomeGreetingOpensTheChatAndAMessageGetsAReplyNamingMatchingDramas() {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        // Each of up to eight rounds taps a close button or "知道了" if one is visible and settles; a
        // round with neither does nothing.
        repeat(8) { if (device.tap("iv_close") || device.tap("知道了")) device.settle(300) }
        device.tap("首页")
        device.settle(500)
        assertTrue(device.tap("tv_message"))
        device.settle(1000)
        val chat = device.top as AiChatActivity
        device.type("et_input", "我想听星河夜话")
        device.tap("iv_send")
        device.settle(1000)
        // The reply is read from the view model, and !! fails if none arrived within the settle.
        val reply = chat.mViewModel.sendMessageResult.value!!
        assertEquals("assistant", reply.role)
        assertTrue(reply.content, reply.content!!.contains("星河夜话"))
    }
}
