/*
 * Exercises problem reports in four ways: sent from the player with a picture, sent from the main
 * screen's feedback tabs, reloaded after the system recreates that screen, and paged in the user's
 * own list. home() launches the app, logs in and opens the home tab, and every test starts there.
 * rows() reads the BaseQuickAdapter data behind a list, so assertions check the data rather than
 * drawn text. The backend rule adds replies and holds the reports, and the @After hook stops
 * playback so it does not outlive a test.
 */
package com.cybevia.jobs

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cybevia.bean.ProblemFeedBackListBean
import com.cybevia.bean.ProblemFeedbackBean
import com.cybevia.harness.Device
import com.cybevia.harness.lastToast
import com.cybevia.musicplayer.MusicPlayerService
import com.cybevia.musicplayer.PlayManager
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import com.cybevia.viewmodel.request.RequestHomeModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J23: a problem report with a picture, from the player, in the user's lists and its thread with a reply. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Stops the player and clears the shared playlist after each test. The service shutdown is
     * wrapped in runCatching, so any exception it throws does not fail teardown.
     */
    @After
    fun stopThePlayer() {
        PlayManager.stop()
        PlayManager.getPlayList().clear()
        runCatching { MusicPlayerService.getInstance().onDestroy() }
    }

    /**
     * Simple class name of the top activity; the !! fails the test when no activity is on top.
     */
    private fun Device.screen() = top!!.javaClass.simpleName

    /**
     * Casts the adapter to BaseQuickAdapter<T, *> without checking T, so a wrong type argument
     * only fails when a row is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Device.rows(list: String) = ((find(list) as RecyclerView).adapter as BaseQuickAdapter<T, *>).data

    private fun Device.home() {
        launch()
        settle(4000)
        logIn(backend)
        tap("首页")
        settle(500)
    }

    /** The add-picture cell opens the phone's gallery: the user allows it, looks at the album's first picture, chooses it and confirms. */
    private fun Device.pickPicture() {
        // Cell 0 of rv_pic is the add-picture cell, and item() returns whether the tap hit.
        // Gallery position 1 is the first picture, because 0 is the camera.
        assertTrue(item("rv_pic", 0))
        settle(300)
        pickFromGallery(1)
        settle(1000)
    }

    @Test
    fun aReportWithAPictureIsListedAndItsThreadShowsTheReply() {
        val device = Device()
        device.home()
        device.tap("星河夜话")
        device.settle(1500)
        device.tap("btn_play")
        device.settle(300)
        device.tap("iv_cover")
        device.settle(1000)
        device.tap("tv_upload_question")
        device.settle(1000)
        // describe() serves as the failure message, so a wrong screen prints what is actually
        // showing.
        assertEquals(device.describe(), "FeedBackActivity", device.screen())
        // Picks the first problem class. The later list check expects it to be listed under that
        // class's name.
        device.item("rv_tag", 0)
        device.type("et_content", "第二集没有声音")
        device.pickPicture()
        // Two cells: the one chosen picture plus the add-picture cell.
        assertEquals(2, (device.find("rv_pic") as RecyclerView).adapter!!.itemCount)
        device.tap("tv_submit")
        device.settle(1500)
        assertEquals("提交成功", lastToast())
        assertEquals("DramaSeriesNewPlayActivity", device.screen())

        device.tap("tv_upload_question")
        device.settle(1000)
        device.tap("我的反馈")
        device.settle(1500)
        assertEquals("FeedBackListActivity", device.screen())
        // single() fails unless exactly one report is listed, so this account must start with
        // none.
        val mine = device.rows<ProblemFeedbackBean>("rv_list").single()
        assertEquals("第二集没有声音", mine.detailContent)
        assertTrue(mine.imgList.single(), mine.imgList.single().endsWith(".jpg"))
        // Backs out up to five times but skips back() once the main screen is on top. The settle
        // after the semicolon runs on every pass.
        repeat(5) { if (device.screen() != "MainActivity") device.back(); device.settle(500) }

        assertEquals("MainActivity", device.screen())
        device.tap("iv_question")
        device.settle(1500)
        assertEquals(device.describe(), "QuestionBackActivity", device.screen())
        val row = device.rows<ProblemFeedBackListBean>("rv_qiujv").single()
        assertEquals("播放问题", row.problemClassName)
        // The reply is added on the backend before the thread opens, so the detail screen has to
        // fetch it.
        assertTrue(backend.server().replyFeedback(row.id, "已修复，请重新播放"))
        device.item("rv_qiujv", 0)
        device.settle(1500)
        assertEquals("FeedBackDetailsActivity", device.screen())
        assertTrue(device.describe(), device.find("第二集没有声音") != null && device.find("已修复，请重新播放") != null)
        // Exactly one image: the one attached to the report.
        assertEquals(1, (device.find("rv_img") as RecyclerView).adapter!!.itemCount)
        device.type("et_reply", "好的，谢谢")
        device.tap("tv_send")
        device.settle(1500)
        // The thread lists the backend's reply first and then the user's own message.
        assertEquals(listOf("已修复，请重新播放", "好的，谢谢"), device.rows<com.cybevia.bean.ProblemFeedbackReplyBean>("rv_list").map { it.replyContent })
    }

    @Test
    fun theFormWantsAClassAndTextAndThePopupTakesTheTabsClass() {
        val device = Device()
        device.home()
        device.tap("iv_question")
        device.settle(1500)
        // Selects the tab; the popup's report is then expected to be filed under this class.
        device.tap("充值问题")
        device.settle(500)
        device.tap("tv_add_jv")
        device.settle(1000)
        assertTrue(device.describe(), device.find("添加客服QQ：800800123") != null)
        // Submitting with no text is refused with a toast, and nothing is filed.
        device.tap("btn_question_submit")
        device.settle(300)
        assertEquals("请提出宝贵的建议，我们会为您做出回复！", lastToast())
        device.type("et_content", "充了没到账")
        device.tap("btn_question_submit")
        device.settle(1500)
        assertEquals("提交成功", lastToast())
        // The new report appears in the list under the tab's class.
        assertEquals(listOf("充值问题"), device.rows<ProblemFeedBackListBean>("rv_qiujv").map { it.problemClassName })
    }

    @Test
    fun theFeedbackTabsComeBackWhenTheSystemRemakesTheScreen() {
        val device = Device()
        device.home()
        device.tap("iv_question")
        device.settle(1500)
        // recreate() rebuilds the activity, and tap() returns false if the tab text is not shown
        // afterwards.
        device.recreate()
        device.settle(1500)
        assertEquals("QuestionBackActivity", device.screen())
        assertTrue(device.describe(), device.tap("充值问题"))
    }

    @Test
    fun myFeedbackListLoadsThePageAfterTheFirstTwenty() {
        val device = Device()
        device.home()
        // Files 21 reports through the app's model as set-up, which is one more than the first
        // page holds.
        val model = RequestHomeModel()
        repeat(21) {
            model.problemFeedbackAdd("0", "反馈$it", "", "3", "")
            device.settle(100)
        }
        device.tap("iv_question")
        device.settle(1500)
        // The first page shows 20 rows.
        assertEquals(20, device.rows<ProblemFeedBackListBean>("rv_qiujv").size)
        // The list still offers more; a pull past its end hands on to the load-more listener (no footer to pull here).
        val refresh = device.find("refresh") as SmartRefreshLayout
        // autoLoadMore returns whether a load was started.
        assertTrue(refresh.autoLoadMore())
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(refresh) as OnLoadMoreListener).onLoadMore(refresh)
        device.settle(1500)
        // The report filed first, 反馈0, must be the last row once the second page is appended.
        assertEquals("反馈0", device.rows<ProblemFeedBackListBean>("rv_qiujv").last().detailContent)
    }
}
