/*
 * Checks drama filtering on the category tab and on the class screen reached from search. After
 * each tap it reads the names held by the single visible DramaHorizontalAdapter list. The label
 * chips, the rows of rv_state1 and the state chip each narrow the six dramas and combine with each
 * other. Tapping a selected chip again removes its filter.
 */
package com.cybevia.jobs

import androidx.recyclerview.widget.RecyclerView
import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.ui.adapter.DramaHorizontalAdapter
import com.cybevia.ui.drama.DramaClassificationActivity1
import com.cybevia.ui.drama.DramaDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Fails unless exactly one such list is visible.
     */
    private fun Device.shown() = listsOf<DramaHorizontalAdapter>().single().dramaNames()

    @Test
    fun categoryTabFiltersByLabelAndPermissionAndADramaOpensItsDetail() {
        val device = Device()
        device.openHomeTab()
        device.tap("剧集")
        device.settle(1000)
        assertEquals(listOf("星河夜话", "长安旧梦", "雾港来信", "云端之上", "北境长歌", "午夜电台"), device.shown())

        device.tap("甜宠")
        device.settle(1000)
        assertEquals(listOf("星河夜话", "云端之上"), device.shown())
        (device.find("rv_state1") as RecyclerView).row(1).performClick()
        device.settle(1000)
        assertEquals(emptyList<String>(), device.shown())
        // Deselecting 甜宠 leaves only the rv_state1 filter, which keeps 长安旧梦 and 北境长歌.
        device.tap("甜宠")
        device.settle(1000)
        assertEquals(listOf("长安旧梦", "北境长歌"), device.shown())

        // Row 1 is 北境长歌, and its detail screen carries id 105.
        device.listsOf<DramaHorizontalAdapter>().single().row(1).performClick()
        device.settle(150)
        assertEquals("105", (device.top as DramaDetailActivity).dramaId)
    }

    @Test
    fun stateChipTogglesAndTheClassScreenFiltersByFirstLetter() {
        val device = Device()
        device.openHomeTab()
        device.tap("剧集")
        device.settle(1000)
        device.tap("完结")
        device.settle(1000)
        assertEquals(listOf("长安旧梦", "雾港来信", "北境长歌"), device.shown())
        // A second tap on 完结 turns that filter off and brings back all six dramas.
        device.tap("完结")
        device.settle(1000)
        assertEquals(6, device.shown().size)

        device.tap("首页")
        device.settle(300)
        device.tap("iv_search")
        device.settle(1000)
        device.tap("tv_class")
        device.settle(1500)
        assertTrue(device.top is DramaClassificationActivity1)
        assertEquals(6, device.shown().size)
        device.tap("v1")
        device.settle(300)
        (device.find("rv_az") as RecyclerView).row(22).performClick()
        device.settle(2000)
        assertEquals(listOf("雾港来信", "午夜电台"), device.shown())
        (device.find("rv_az") as RecyclerView).row(22).performClick()
        device.settle(2000)
        assertEquals(6, device.shown().size)
    }
}
