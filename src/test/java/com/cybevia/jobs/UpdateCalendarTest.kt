/*
 * Exercises the drama update calendar reached from the home tab through tv_update_id. Each test
 * reads the names in the screen's one DramaUpdateListAdapter list and compares them with
 * dramas.json under stubs/backend/data. It keeps the entries whose updateWeekdays hold the chosen
 * date's weekday number as LocalDate gives it, 1 for Monday to 7 for Sunday. One test picks an
 * earlier date row and opens the first drama's detail; the other works the filter chips in
 * rv_text.
 */
package com.cybevia.jobs

import androidx.recyclerview.widget.RecyclerView
import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.ui.adapter.DramaUpdateListAdapter
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.DramaUpdateActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class UpdateCalendarTest {
    @get:Rule
    val backend = BackendRule()

    /** The stand-in's dramas that update on [day]'s weekday, in its data order. */
    private fun updatingOn(day: LocalDate) = JsonParser.parseString(File("stubs/backend/data/dramas.json").readText()).asJsonArray
        .map { it.asJsonObject }.filter { d -> d["updateWeekdays"].asJsonArray.any { it.asInt == day.dayOfWeek.value } }
        .map { it["name"].asString }

    /**
     * single() fails the test when the screen holds no list with this adapter, or more than one.
     */
    private fun Device.updates() = listsOf<DramaUpdateListAdapter>().single().dramaNames()

    @Test
    fun calendarListsTodaysUpdatesAndAnotherDayChangesThem() {
        val device = Device()
        device.openHomeTab()
        device.tap("tv_update_id")
        device.settle(1500)
        val calendar = device.top as DramaUpdateActivity
        assertEquals(LocalDate.now().toString(), calendar.selectDate)
        assertEquals(updatingOn(LocalDate.now()), device.updates())

        (device.find("rv_date") as RecyclerView).row(5).performClick()
        device.settle(1000)
        // Row 5 of the date strip is expected to select yesterday. The seed data must also give
        // yesterday an update list that differs from today's, or the inequality check below fails.
        val yesterday = LocalDate.now().minusDays(1)
        assertEquals(yesterday.toString(), calendar.selectDate)
        assertEquals(updatingOn(yesterday), device.updates())
        assertNotEquals(updatingOn(LocalDate.now()), device.updates())

        device.listsOf<DramaUpdateListAdapter>().single().row(0).performClick()
        device.settle(1000)
        assertTrue(device.top is DramaDetailActivity)
        assertTrue(device.describe(), device.find(updatingOn(yesterday)[0]) != null)
    }

    @Test
    fun filterChipsKeepOnlyTheMatchingFlags() {
        val device = Device()
        device.openHomeTab()
        device.tap("tv_update_id")
        device.settle(1500)
        val all = device.updates()
        val chips = device.find("rv_text") as RecyclerView
        chips.row(1).performClick()
        assertEquals(emptyList<String>(), device.updates())
        chips.row(2).performClick()
        assertEquals(all, device.updates())
        chips.row(0).performClick()
        assertEquals(all, device.updates())

        // Chip 1 stays chosen while the date in row 3 is picked, and that date's list must then
        // hold only the one name below.
        chips.row(1).performClick()
        (device.find("rv_date") as RecyclerView).row(3).performClick()
        device.settle(1000)
        assertEquals(listOf("午夜电台"), device.updates())
    }
}
