/*
 * Checks the home tab's content and where it leads. It covers the columns and the week-hot row,
 * the search hint and the chart shortcut, and the screen each of the 11 banner pages opens.
 * Assertions read adapter data and top activities rather than drawn output. The banner test backs
 * out of each opened screen before clicking the next page.
 */
package com.cybevia.jobs

import androidx.viewpager2.widget.ViewPager2
import com.cybevia.R
import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import com.cybevia.ui.adapter.HomeBannerImageAdapter
import com.cybevia.ui.adapter.HorizontalSlidingAdapter
import com.cybevia.ui.adapter.NewHomeDataListAdapter
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.SearchActivity
import com.cybevia.ui.main.MainActivity
import com.cybevia.ui.main.H5WebActivity
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun homeTabShowsTheColumnsAndAWeekHotDramaOpensItsDetail() {
        val device = Device()
        device.openHomeTab()

        // single() fails if more than one list uses the home adapter.
        val home = device.listsOf<NewHomeDataListAdapter>().single()
        assertEquals(listOf("本周热播", "排行榜", "分类精选", "新剧上线"), (home.adapter as NewHomeDataListAdapter).data.map { it.title })
        val weekHot = device.listsOf<HorizontalSlidingAdapter>().single()
        assertEquals(listOf("午夜电台", "星河夜话", "云端之上"), weekHot.dramaNames())

        // Row 1 is the second week-hot drama, whose detail is expected to carry id 101.
        weekHot.row(1).performClick()
        device.settle(150)
        val detail = device.top as DramaDetailActivity
        assertEquals("101", detail.dramaId)
    }

    @Test
    fun searchIconAndShortcutsLeadWhereTheyShow() {
        val device = Device()
        device.openHomeTab()

        device.tap("iv_search")
        device.settle(1000)
        // Checks the search field's hint, not any typed text.
        assertEquals("星河", (device.top as SearchActivity).findViewById<android.widget.EditText>(R.id.ed_search).hint.toString())
        device.back()
        device.settle(500)

        device.tap("热播榜")
        device.settle(500)
        // The shortcut switches the main pager to page 1 instead of opening a new screen.
        assertEquals(1, (device.top as MainActivity).findViewById<ViewPager2>(R.id.mainViewpager).currentItem)
    }

    @Test
    fun eachBannerOpensWhatItsSubjectClassNames() {
        val device = Device()
        device.openHomeTab()
        device.logIn(backend)
        repeat(8) { if (device.tap("iv_close") || device.tap("知道了")) device.settle(300) }
        device.tap("首页")
        device.settle(1000)
        // Holds the URL loaded by the banner that opens the H5 screen, for the check after the
        // loop.
        var h5: String? = null
        val opened = (0 until 11).map { page ->
            device.listsOf<HomeBannerImageAdapter>().single().row(page).performClick()
            device.settle(500)
            val screen = device.top!!.javaClass.simpleName
            if (device.top is H5WebActivity) h5 = shadowOf(device.find("web_browser") as WebView).lastLoadedUrl
            // Backs out of any screen except the main one, so the next banner is clicked from
            // home.
            if (device.top !is MainActivity) device.top!!.onBackPressed().also { device.settle(500) }
            screen
        }
        assertEquals(listOf("SubjectDetailActivity", "SubjectDetailActivity", "SubjectDetailActivity", "NoticeDetailActivity",
            "VipBuyActivity", "DramaDetailActivity", "H5WebActivity", "DramaClassificationActivity1", "UserInvitePageActivity",
            "DramaClassificationActivity1", "MainActivity"), opened)
        assertTrue(h5!!, h5!!.startsWith(backend.server().origin() + "/h5/activity"))
        // The last banner stays on the main screen and sends an outside intent whose data is the
        // site URL.
        assertEquals(backend.server().origin() + "/h5/site", device.outside.last().dataString)
    }
}
