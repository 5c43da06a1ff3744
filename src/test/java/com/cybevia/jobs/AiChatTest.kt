package com.cybevia.jobs

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AiChatTest {
    @get:Rule
    val backend = BackendRule()

    /** Real time for the network without moving the screen's clock (the chat's animations never end). */
    private fun Device.awaitNetwork() {
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        settle()
    }

    @Test
    fun theHomeGreetingOpensTheChatAndAMessageGetsAReplyNamingMatchingDramas() {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        while (device.tap("iv_close") || device.tap("知道了")) device.settle(300)
        device.tap("首页")
        device.settle(500)
        assertTrue(device.tap("tv_message"))
        device.awaitNetwork()
        val chat = device.top as AiChatActivity
        device.type("et_input", "我想听星河夜话")
        device.tap("iv_send")
        device.awaitNetwork()
        val reply = chat.mViewModel.sendMessageResult.value!!
        assertEquals("assistant", reply.role)
        assertTrue(reply.content, reply.content!!.contains("星河夜话"))
    }
}
