/*
 * Checks the notices reached from the home message icon: opening a notice clears its unread dot,
 * and the 一键已读 action clears the row dots and the home badge. Each test builds its own Device and
 * launches it. It logs in against the BackendRule backend, then taps through the screens by label
 * or view id and checks the top activity's simple class name. dotShown reads the unread marker of
 * one row, so it only works on a screen that has an rv_list.
 */
package com.cybevia.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cybevia.bean.StationMsgBean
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

/** J22: a notice from the home message icon opens and turns read. */
@RunWith(RobolectricTestRunner::class)
class NoticeTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Scrolls first and settles before the lookup, because findViewHolderForAdapterPosition only
     * returns rows the RecyclerView has laid out. The !! makes a missing row fail the test instead
     * of reading as false. Only VISIBLE counts as shown, so both GONE and INVISIBLE count as read.
     */
    private fun Device.dotShown(index: Int): Boolean {
        val list = find("rv_list") as RecyclerView
        list.scrollToPosition(index)
        settle(100)
        return list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.view_point).visibility == View.VISIBLE
    }

    @Test
    fun aNoticeOpensAndTurnsRead() {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        device.tap("首页")
        device.settle(500)
        device.tap("iv_msg")
        device.settle(1500)
        assertEquals(device.describe(), "NoticeMainActivity", device.top!!.javaClass.simpleName)
        // At least three notices must be listed, and row 0 must start out unread for the checks
        // that follow.
        assertTrue(device.describe(), (device.find("rv_list") as RecyclerView).adapter!!.itemCount >= 3)
        assertTrue(device.dotShown(0))
        assertTrue(device.item("rv_list", 0))
        device.settle(1500)
        assertEquals(device.describe(), "NoticeDetailActivity", device.top!!.javaClass.simpleName)
        device.back()
        device.settle(1500)
        assertEquals("NoticeMainActivity", device.top!!.javaClass.simpleName)
        // The same row is read again after coming back, so the read state must still hold once the
        // list is shown again.
        assertTrue(device.describe(), !device.dotShown(0))
    }

    @Test
    fun aPrivateMessageOpensAndAllReadClearsTheHomeDot() {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        device.tap("首页")
        device.settle(500)
        // The home badge must be present before anything is opened, so the null check at the end
        // shows that reading cleared it.
        assertTrue(device.describe(), device.find("notice_red") != null)
        device.tap("iv_msg")
        device.settle(1500)
        device.tap("站内私信")
        device.settle(1500)
        @Suppress("UNCHECKED_CAST")
        val messages = ((device.find("rv_station") as RecyclerView).adapter as BaseQuickAdapter<StationMsgBean, *>).data
        // The listed contents are passed as the failure message, so a missing welcome message
        // shows what was listed instead; msgContent!! fails on a null content.
        assertTrue(messages.map { it.msgContent }.toString(), messages.any { it.msgContent!!.startsWith("欢迎加入听剧") })
        // This uses the same prefix test as the assertion above, so the index cannot be -1 here.
        device.item("rv_station", messages.indexOfFirst { it.msgContent!!.startsWith("欢迎加入听剧") })
        device.settle(1500)
        assertEquals("StationDetailActivity", device.top!!.javaClass.simpleName)
        assertTrue(device.describe(), device.find("新人优惠券已放入你的账户") != null)
        device.back()
        device.settle(1000)
        device.tap("全部")
        device.settle(1000)
        // On the 全部 tab the first row is still unread, because only the welcome message was
        // opened.
        assertTrue(device.dotShown(0))
        device.tap("一键已读")
        device.settle(1500)
        assertFalse(device.dotShown(0))
        device.back()
        device.settle(1500)
        assertEquals("MainActivity", device.top!!.javaClass.simpleName)
        // After the bulk read and the return to MainActivity, the badge view must no longer be
        // found.
        assertTrue(device.describe(), device.find("notice_red") == null)
    }
}
