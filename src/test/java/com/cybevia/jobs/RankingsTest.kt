/*
 * Checks the ranking lists opened from the home shortcut and from a home block's more button, plus
 * the column list behind another block. ranked reads the drama names from the one
 * DramaVerticalStyleAdapter1 on screen; single() fails when there are none or several. The
 * expected lists are exact orders from the backend's data, so a reordering fails just as a missing
 * drama does.
 */
package com.cybevia.jobs

import com.cybevia.R
import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.ui.adapter.DramaVerticalAdapter1
import com.cybevia.ui.adapter.DramaVerticalStyleAdapter1
import com.cybevia.ui.adapter.NewHomeDataListAdapter
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.DramaMainBdListActivity
import com.cybevia.ui.drama.HomeMoreDefaultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RankingsTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The names come back in adapter order, which is the ranking order the assertions compare.
     */
    private fun Device.ranked() = listsOf<DramaVerticalStyleAdapter1>().single().dramaNames()

    @Test
    fun rankingsOpenFromTheShortcutAndATabChangesTheList() {
        val device = Device()
        device.openHomeTab()
        device.tap("友情")
        device.settle(1500)
        // The shortcut opens the rankings with subjectId "-1", while the first block's more button
        // below gives "0".
        assertEquals("-1", (device.top as DramaMainBdListActivity).subjectId)
        assertEquals(listOf("长安旧梦", "北境长歌", "星河夜话", "雾港来信", "午夜电台", "云端之上"), device.ranked())

        device.tap("新剧榜")
        device.settle(1000)
        assertEquals(listOf("星河夜话", "雾港来信", "午夜电台"), device.ranked())
        // Row 2 of the list above is 午夜电台, so its detail must carry dramaId 106.
        device.listsOf<DramaVerticalStyleAdapter1>().single().row(2).performClick()
        device.settle(1000)
        assertEquals("106", (device.top as DramaDetailActivity).dramaId)
    }

    @Test
    fun homeMoreButtonsOpenTheRankOfTheBlockAndTheColumnList() {
        val device = Device()
        device.openHomeTab()
        val home = device.listsOf<NewHomeDataListAdapter>().single()
        // Row 1 of the home list is a block whose more button leads to the rankings with subjectId
        // 0.
        home.row(1).findViewById<android.view.View>(R.id.iv_more).performClick()
        device.settle(1500)
        assertEquals("0", (device.top as DramaMainBdListActivity).subjectId)
        assertEquals(listOf("星河夜话", "雾港来信", "午夜电台"), device.ranked())
        device.back()
        device.settle(500)

        // The adapter is looked up again after back. Row 3 is a block whose more button opens
        // HomeMoreDefaultActivity instead of the rankings.
        device.listsOf<NewHomeDataListAdapter>().single().row(3).findViewById<android.view.View>(R.id.iv_more).performClick()
        device.settle(1500)
        assertTrue(device.top is HomeMoreDefaultActivity)
        assertEquals("新剧上线", (device.find("tv_toolbar_title") as android.widget.TextView).text.toString())
        assertEquals(listOf("午夜电台", "星河夜话", "云端之上", "长安旧梦", "北境长歌", "雾港来信"),
            device.listsOf<DramaVerticalAdapter1>().single().dramaNames())
    }
}
