/*
 * Checks the logged-in Mine tab: each service entry's screen, the invite link and its QR code, an
 * H5 page whose bridge call opens a drama, and the header after a reward and a paid VIP month. It
 * also checks that pull-to-refresh still ends when the backend is down. mineTab() launches the
 * app, logs in, closes popups, opens Mine and reveals rv_server before returning. Where the screen
 * does not expose a value, tests read a private field or a model result directly.
 */
package com.cybevia.jobs

import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import com.cybevia.utils.CacheUtil
import com.cybevia.viewmodel.request.RequestUserModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Shared start for every test here; the popups are cleared before Mine is opened so taps reach
     * the tab.
     */
    private fun mineTab(): Device {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        repeat(8) { if (device.tap("iv_close") || device.tap("知道了")) device.settle(300) }
        device.tap("我的")
        device.settle(1000)
        device.reveal("rv_server")
        return device
    }

    @Test
    fun eachServerMenuEntryOpensItsScreen() {
        val device = mineTab()
        // linkedMapOf keeps insertion order, so the entries are visited as listed. The entry text
        // serves as each failure message.
        val screens = linkedMapOf(
            "我的订单" to "OrderListActivity", "我的下载" to "DownManagerListActivity", "音豆充值" to "BambooBuyActivity",
            "消息中心" to "NoticeMainActivity", "意见反馈" to "QuestionBackActivity", "优惠券" to "CouponMainActivity",
            "邀请好友" to "UserInvitePageActivity", "活动中心" to "H5WebActivity"
        )
        for ((entry, screen) in screens) {
            assertTrue(entry, device.tap(entry))
            device.settle(800)
            assertEquals(entry, screen, device.top!!.javaClass.simpleName)
            // Returns to Mine after each screen so the next entry can be tapped.
            device.back()
            device.settle(300)
        }
    }

    @Test
    fun theInvitePageShowsTheMembersOwnLinkAndItsQrCode() {
        val device = mineTab()
        device.tap("邀请好友")
        device.settle(1000)
        // Reads the invite activity's private url field by reflection; it must exist and hold a
        // String.
        val link = device.top!!.javaClass.getDeclaredField("url").apply { isAccessible = true }.get(device.top) as String
        val me = device.storedUser()
        // The link must start with the cached invite base and end with this user's invite code.
        assertTrue(link, link.startsWith(CacheUtil.inviteUrl!!) && link.endsWith("invite_id=" + me.inviteCode))
        // A BitmapDrawable shows that a QR image was set.
        assertTrue((device.find("iv_qrc") as ImageView).drawable is BitmapDrawable)
    }

    @Test
    fun anH5PagesBridgeActionOpensTheDramaAndTheTokenGoesWithThePage() {
        val device = mineTab()
        device.tap("活动中心")
        device.settle(1000)
        val web = device.find("web_browser") as WebView
        // The page is loaded with the saved token as its query parameter.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("/h5/activity?token=" + CacheUtil.getToken()))
        val page = device.describe()
        // The page text must be present, and the first described line must not be a dialog
        // covering it.
        assertTrue(page, "本周推荐" in page && "dialog" !in page.lines()[0])
        // js() calls the page bridge's drama action with id 101 and returns whether it was
        // handled.
        assertTrue(device.js("drama_detail", "101", ""))
        device.settle(1500)
        assertEquals("DramaDetailActivity", device.top!!.javaClass.simpleName)
        assertTrue(device.describe(), device.find("星河夜话") != null)
    }

    @Test
    fun theHeaderShowsTheFetchedBeansPhoneAndPaidVipCard() {
        val device = mineTab()
        fun text(id: String) = (device.find(id) as TextView).text.toString()
        // The phone is shown with its middle digits masked.
        assertEquals("138****0001", text("tv_phone"))
        // Before paying, only the non-VIP card is shown.
        assertTrue(device.find("vip_card") == null && device.find("no_vip_card") != null)
        // Set-up through the app's models: the profile reward (EditProfileTest's job) and a paid VIP month (VipBuyTest's).
        val model = RequestUserModel()
        // Fills nickname, sex and birthday so the reward can be claimed, as in EditProfileTest.
        model.editUsername(userName = "听剧人", sex = "1", birthday = "2000-01-01")
        device.settle(300)
        model.receiveGold()
        // Orders a VIP month and has the backend mark it paid; the cast fails if the order did not
        // succeed.
        model.placeOrder("p1", "alipay", null, "1")
        device.settle(500)
        assertTrue(backend.server().markPaid((model.placeOrderResult.value as ResultState.Success).data.orderId!!))
        (device.find("refresh") as SmartRefreshLayout).autoRefresh()
        device.settle(1500)
        // After the refresh, the header must show a bean count of 50.
        assertEquals(device.describe(), "50", text("tv_zd_count"))
        assertTrue(device.describe(), device.find("vip_card") != null && device.find("no_vip_card") == null)
        // The expiry text uses the validTime the backend reports.
        assertEquals("VIP会员：${device.storedUser().validTime} 到期", text("vip_time"))
    }

    @Test
    fun aPullToRefreshThatCannotReachTheBackendStillEnds() {
        val device = mineTab()
        // Stopping the backend makes the refresh request fail.
        backend.server().stop()
        val refresh = device.find("refresh") as SmartRefreshLayout
        refresh.autoRefresh()
        device.settle(1500)
        // RefreshState.None means the refresh finished instead of staying in progress.
        assertEquals(RefreshState.None, refresh.state)
    }
}
