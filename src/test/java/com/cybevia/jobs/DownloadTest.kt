/*
 * Checks episode downloads of 星河夜话 from the detail rows, from the episode dialog, in Mine's
 * download list and across app restarts. The first tap on 下载 shows a tips dialog, and a permission
 * request comes before any file is written. Results are read straight from ObjectBox by episode
 * id: downStatus 2 marks a finished download, 1 marks one still waiting, and the lyric field holds
 * the file path. PlayManager state is process-wide, so the After method resets it between tests.
 */
package com.cybevia.jobs

import android.view.View
import android.widget.TextView
import com.cybevia.R
import com.cybevia.bean.DownMusicBean
import com.cybevia.harness.Device
import com.cybevia.musicplayer.PlayManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import com.cybevia.ui.adapter.DramaSeriesAdapter
import com.cybevia.ui.adapter.HorizontalSlidingAdapter
import com.cybevia.ui.adapter.DramaSeriesDialogAdapter
import com.cybevia.ui.user.DownManagerListActivity
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.state.ResultState
import com.cybevia.view.pop.BuyDramaBottomPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    @get:Rule
    val backend = BackendRule()

    /** The player queue is process-wide: the next test starts without it. */
    @After
    fun stopThePlayer() {
        PlayManager.stop()
        PlayManager.getPlayList().clear()
    }

    /** Logged in, popups closed, on the detail of 星河夜话 (opened from the home tab's week-hot row). */
    private fun detail(): Device {
        val device = Device()
        device.openHomeTab()
        device.logIn(backend)
        // Closes up to eight popups. Rounds with nothing to close skip the settle.
        repeat(8) { if (device.tap("iv_close") || device.tap("知道了")) device.settle(300) }
        device.tap("首页")
        device.settle(300)
        // Row 1 of the single week-hot list opens 星河夜话.
        device.listsOf<HorizontalSlidingAdapter>().single().row(1).performClick()
        device.settle(1500)
        return device
    }

    private fun Device.tapDownload(index: Int) {
        // Clicks the download button inside the episode row at index, not the row itself; clicking
        // the row plays the episode instead.
        listsOf<DramaSeriesAdapter>().single().row(index).findViewById<View>(R.id.tv_download).performClick()
        settle(500)
    }

    /** Taps 下载 once for the tips (closed with 知道了), then again to download. */
    private fun Device.downloadPastTheTips(index: Int) {
        tapDownload(index)
        tap("btn_submit")
        settle(1000)
        tapDownload(index)
    }

    /**
     * Returns null when ObjectBox has no record for the id. Ids 10101 and 10102 are the first and
     * second episodes of 星河夜话.
     */
    private fun row(mid: String): DownMusicBean? = ObjectBox.findDownMusicByMid(mid)

    @Test
    fun downloadedEpisodeIsListedPlaysFromItsFileAndDeletesWithIt() {
        val device = detail()
        device.tapDownload(0)
        assertTrue(device.describe(), device.find("下载说明") != null)
        device.tap("btn_submit")
        device.settle(1000)
        device.tapDownload(0)
        // The download waits on a permission request. Answering true lets it write the file;
        // answering false leaves it unfinished, as the last test shows.
        assertTrue(device.answerPermissions(true))
        device.settle(2000)
        val saved = row("10101")!!
        assertEquals(2, saved.downStatus)
        // The lyric field holds the path of the saved audio file.
        val file = File(saved.lyric!!)
        assertTrue(file.path, file.isFile && file.length() > 1000)
        assertTrue(device.describe(), device.find("已下载") != null)

        device.back()
        device.settle(500)
        device.tap("我的")
        device.settle(1000)
        device.reveal("rv_server")
        device.tap("我的下载")
        device.settle(800)
        assertTrue(device.top is DownManagerListActivity)
        assertTrue(device.describe(), device.find("第1集 初遇") != null && device.find("已下载") != null)
        // Playing from the download list uses the local file, so the playing item's lyric is that
        // same path.
        device.item("rv_list", 0)
        device.settle(1500)
        assertEquals("10101", PlayManager.getPlayingId())
        assertEquals(file.path, PlayManager.getPlayingMusic()!!.lyric)
        assertTrue(PlayManager.isPlaying())

        // Deleting removes both the ObjectBox record and the file.
        device.tap("tv_delete")
        device.settle(300)
        device.tap("tv_sure")
        device.settle(300)
        assertNull(row("10101"))
        assertFalse(file.exists())
        assertTrue(device.describe(), device.find("第1集 初遇") == null)
    }

    @Test
    fun lockedEpisodeOffersThePurchaseAndTheEpisodeListKeepsDownloadsForMembers() {
        val device = detail()
        // Index 2 is episode 3, which this user may not play, so the download brings up the
        // purchase popup for 第3集.
        device.downloadPastTheTips(2)
        assertEquals("第3集", device.popup<BuyDramaBottomPopup>()!!.findViewById<TextView>(R.id.tv_count).text.toString())
        device.tap("iv_cancel")
        device.settle(300)

        device.tap("tv_more")
        device.settle(500)
        val episodes = device.listsOf<DramaSeriesDialogAdapter>().single()
        // In the episode dialog, downloads are for VIP members only. A non-member gets the VIP
        // notice, and nothing is queued.
        episodes.row(0).findViewById<View>(R.id.tv_down).performClick()
        device.settle(300)
        assertTrue(device.describe(), device.find("剧集下载功能仅对VIP以上会员开放") != null)
        device.tap("开通VIP")
        device.settle(1000)
        assertTrue(device.describe(), device.top is VipBuyActivity)
        assertEquals(emptyList<DownMusicBean>(), ObjectBox.queryDownMusicList())
    }

    @Test
    fun playButtonStartsTheFirstEpisodeAfterAnotherIsDownloaded() {
        val device = detail()
        // Episode 2 is downloaded first, yet the play button still starts episode 1.
        device.downloadPastTheTips(1)
        assertTrue(device.answerPermissions(true))
        device.settle(2000)
        device.tap("btn_play")
        device.settle(1500)
        assertEquals("10101", PlayManager.getPlayingId())
    }

    @Test
    fun aVipMemberDownloadsFromTheEpisodeList() {
        val device = Device()
        device.openHomeTab()
        device.logIn(backend)
        repeat(8) { if (device.tap("iv_close") || device.tap("知道了")) device.settle(300) }
        device.tap("我的")
        device.settle(1000)
        device.tap("vip_open")
        device.settle(2000)
        device.reveal("v_btn_pay")
        device.tap("v_btn_pay")
        device.settle(1500)
        // The order id is fetched through a new RequestUserModel. After the settle, its
        // payOrderList result must be a Success whose first order is the VIP order just placed.
        val orders = RequestUserModel().apply { payOrderList() }
        device.settle(500)
        assertTrue(backend.server().markPaid((orders.payOrderListResult.value as ResultState.Success).data.first().orderId!!))
        device.tap("iv_close")
        device.settle(300)
        device.back()
        device.settle(800)
        device.tap("首页")
        device.settle(300)
        device.tap("星河夜话")
        device.settle(1500)
        CacheUtil.setIsShopDownload(false)

        device.tap("tv_more")
        device.settle(500)
        device.listsOf<DramaSeriesDialogAdapter>().single().row(1).findViewById<View>(R.id.tv_down).performClick()
        device.settle(300)
        // As a member, the user sees no VIP notice, and tv_sure confirms the download.
        assertTrue(device.describe(), device.find("剧集下载功能仅对VIP以上会员开放") == null && device.tap("tv_sure"))
        device.settle(300)
        assertTrue(device.answerPermissions(true))
        device.settle(2000)
        assertEquals(2, row("10102")!!.downStatus)
        assertTrue(File(row("10102")!!.lyric!!).isFile)
    }

    @Test
    fun startUpClearsUnfinishedDownloadsAndThoseWhoseFileIsGone() {
        val device = detail()
        device.downloadPastTheTips(0)
        assertTrue(device.answerPermissions(false))
        // Refusing the permission leaves the record at status 1.
        assertEquals(1, row("10101")!!.downStatus)
        // Relaunching the app removes the unfinished record.
        device.launch()
        device.settle(4000)
        assertNull(row("10101"))

        repeat(8) { if (device.tap("iv_close") || device.tap("知道了")) device.settle(300) }
        device.tap("星河夜话")
        device.settle(1500)
        device.tapDownload(1)
        assertTrue(device.answerPermissions(true))
        device.settle(2000)
        // Deleting the file of a finished download makes the next launch remove its record as
        // well.
        assertTrue(File(row("10102")!!.lyric!!).delete())
        device.launch()
        device.settle(4000)
        assertNull(row("10102"))
    }

    /**
     * Returns the first shown view of type P anywhere in the top window, or null when none is
     * showing.
     */
    private inline fun <reified P> Device.popup(): P? = browseViews(top!!.window.decorView).filterIsInstance<P>().firstOrNull { (it as View).isShown }
}
