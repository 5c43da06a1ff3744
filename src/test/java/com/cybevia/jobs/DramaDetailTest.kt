/*
 * Exercises the detail screen of 星河夜话. It covers the episode list, collecting into the follow tab,
 * replying in a comment thread, locked versus free episodes, and saving the share card and poster.
 * Each test opens the drama through openXingHe, finds lists by adapter type with listsOf, and
 * finds popups in the view tree of the top activity. The last test reads back the images written
 * to MediaStore and compares their bytes.
 */
package com.cybevia.jobs

import android.content.ContentUris
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.cybevia.R
import com.cybevia.harness.Device
import com.cybevia.harness.lastToast
import com.cybevia.musicplayer.PlayManager
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import com.cybevia.ui.adapter.CommentAdapter
import com.cybevia.ui.adapter.DramaSeriesAdapter
import com.cybevia.ui.adapter.HorizontalSlidingAdapter
import com.cybevia.ui.drama.CommentDetailActivity
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.fragment.ListenChildFragment
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.view.pop.BuyDramaBottomPopup1
import com.cybevia.view.pop.OpenVipPopup
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DramaDetailTest {
    @get:Rule
    val backend = BackendRule()

    /** Opens 星河夜话 from the home tab's week-hot row. */
    private fun Device.openXingHe() {
        // Skips the relaunch when MainActivity is already on top, as it is after logging in from
        // the detail screen and backing out.
        if (top?.javaClass?.simpleName != "MainActivity") openHomeTab()
        tap("首页")
        settle(300)
        listsOf<HorizontalSlidingAdapter>().single().row(1).performClick()
        settle(1500)
    }

    private fun Device.episodes() = listsOf<DramaSeriesAdapter>().single()

    /**
     * toList copies the tags, so a later call can be compared with this snapshot.
     */
    private fun Device.tags() = (listsOf<DramaDetailActivity.DramaTagAdapter>().single().adapter as DramaDetailActivity.DramaTagAdapter).data.toList()

    private inline fun <reified P> Device.popup(): P? = browseViews(top!!.window.decorView).filterIsInstance<P>().firstOrNull { (it as View).isShown }

    @Test
    fun dramaShowsItsEpisodesCollectsIntoTheFollowTabAndTakesAReplyInItsThread() {
        val device = Device()
        device.openHomeTab()
        device.logIn(backend)
        device.openXingHe()
        assertEquals(listOf("第1集 初遇", "第2集 失眠的人", "第3集 第三通电话", "第4集 雨夜", "第5集 星河"),
            (device.episodes().adapter as DramaSeriesAdapter).data.map { it.name })

        device.tap("btn_collect")
        device.settle(1000)
        assertTrue(device.find("btn_collect")!!.isSelected)

        val tags = device.tags()
        val comments = device.listsOf<CommentAdapter>().single()
        // Opens the first comment's thread through its iv_com button.
        comments.row(0).findViewById<View>(R.id.iv_com).performClick()
        device.settle(1000)
        assertTrue(device.top is CommentDetailActivity)
        device.type("et_content", "第一集就哭了")
        device.tap("tv_send")
        device.settle(1000)
        assertTrue(device.describe(), device.find("第一集就哭了") != null)
        device.back()
        device.settle(1000)
        // After returning, the first comment carries the reply just sent, and the tag list must be
        // unchanged.
        val replies = (device.listsOf<CommentAdapter>().single().adapter as CommentAdapter).data[0].replyList!!
        assertEquals(tags, device.tags())
        assertEquals(listOf("第一集就哭了"), replies.map { it.content })

        device.back()
        device.settle(500)
        // The collected drama appears under 追更 → 收藏.
        device.tap("追更")
        device.settle(500)
        device.tap("收藏")
        device.settle(1000)
        val follow = device.listsOf<ListenChildFragment.DramaVerticalAdapter>().single()
        assertEquals(listOf("星河夜话"), (follow.adapter as ListenChildFragment.DramaVerticalAdapter).data.map { it.dramaInfoVo?.name })
    }

    @Test
    fun lockedEpisodeOffersThePurchaseAndAFreeOnePlays() {
        val device = Device()
        device.openHomeTab()
        device.openXingHe()
        // While logged out, tapping an episode leads to the login screen.
        device.episodes().row(0).performClick()
        device.settle(500)
        assertTrue(device.top is UserLoginMainActivity)
        device.logIn(backend)
        device.back()
        device.settle(500)
        device.openXingHe()

        val series = (device.episodes().adapter as DramaSeriesAdapter).data
        device.episodes().row(2).performClick()
        device.settle(500)
        // Episode 3 is locked: an OpenVipPopup opens, and the episode does not play.
        assertTrue(device.describe(), device.popup<OpenVipPopup>() != null)
        assertNotEquals(series[2].dramaSeriesId, PlayManager.getPlayingId())
        device.tap("tv_open_zhudou")
        device.settle(1000)
        assertTrue(device.describe(), device.popup<BuyDramaBottomPopup1>() != null)
        // Two cancels close the bean popup and the VIP popup, which leaves the detail screen on
        // top.
        repeat(2) { device.tap("iv_cancel"); device.settle(300) }
        assertTrue(device.describe(), device.top is com.cybevia.ui.drama.DramaDetailActivity)

        device.episodes().row(0).performClick()
        device.settle(1500)
        // The first episode is free and plays.
        assertEquals(series[0].dramaSeriesId, PlayManager.getPlayingId())
    }

    @Test
    fun shareCardAndPosterAreSavedIntoTheAlbum() {
        val device = Device()
        device.openHomeTab()
        device.logIn(backend)
        device.openXingHe()
        device.tap("iv_share")
        device.settle(1500)
        assertTrue(device.tap("保存图片"))
        device.settle(500)
        assertEquals("已保存到相册", lastToast())
        // Back closes the share sheet so that 生成海报 on the detail screen can be tapped.
        device.back()
        val detail = device.top as DramaDetailActivity
        assertTrue(device.tap("生成海报"))
        device.settle(1500)
        assertEquals("海报已保存到相册", lastToast())
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The query is sorted by _ID, so the last two rows are the two newest images: the share
        // card first, then the poster.
        val saved = detail.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE),
            null, null, MediaStore.Images.Media._ID)!!.use { c -> List(c.count) { c.moveToNext(); c.getLong(0) to c.getString(1) } }
            .takeLast(2)
        val bytes = saved.map { (id, _) ->
            detail.contentResolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { it.readBytes() }
        }
        assertEquals(listOf("image/jpeg", "image/png"), saved.map { it.second })
        assertEquals(0xD8.toByte(), bytes[0][1]) // a JPEG begins FF D8
        // The saved poster must match, byte for byte, the cover image downloaded from coverImgUrl.
        assertArrayEquals(URL(detail.coverImgUrl).readBytes(), bytes[1])
    }
}
