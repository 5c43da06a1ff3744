/*
 * Checks search from the home tab: suggestions while typing, results after submitting, the kept
 * history, and the empty-field and keyboard submit paths. openSearch and search are Device
 * extensions that chain tap, type and settle. results and history read adapter data, and history
 * also looks at whether the list is visible. The saved keywords are also read straight from
 * ObjectBox, so both the screen and the storage are checked.
 */
package com.cybevia.jobs

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.cybevia.R
import com.cybevia.harness.Device
import com.cybevia.objectbox.ObjectBox
import com.cybevia.testing.BackendRule
import com.cybevia.ui.adapter.AutoSearchAdapter
import com.cybevia.ui.adapter.DramaSearchClickResultAdapter
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val backend = BackendRule()

    private fun Device.openSearch() {
        openHomeTab()
        tap("iv_search")
        settle(1000)
    }

    /**
     * Typing settles before the tap, so the suggestion pass has finished first.
     */
    private fun Device.search(word: String) {
        type("ed_search", word)
        settle(500)
        tap("tv_search")
        settle(1000)
    }

    private fun Device.results() = listsOf<DramaSearchClickResultAdapter>().single().dramaNames()

    /** The history chips shown under 搜索历史. */
    private fun Device.history() = (top as SearchActivity).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_history)
        .let { list -> if (list.isShown) (list.adapter as SearchActivity.HistoryAdapter).data.toList() else emptyList() }

    @Test
    fun typedKeywordFindsItsDramasAndIsKeptOnceNewestFirstUntilCleared() {
        val device = Device()
        device.openSearch()
        device.type("ed_search", "长安")
        device.settle(1000)
        // Typing alone fills the AutoSearchAdapter suggestions before any submit.
        assertEquals(listOf("长安旧梦"), device.listsOf<AutoSearchAdapter>().single().dramaNames())
        device.tap("tv_search")
        device.settle(1000)
        assertEquals(listOf("长安旧梦"), device.results())

        device.search("悬疑")
        assertEquals(listOf("雾港来信", "午夜电台"), device.results())
        device.search("长安")
        // Clearing the field brings the history back. 长安 was searched twice but is listed once,
        // and it comes first as the newest.
        device.type("ed_search", "")
        device.settle(300)
        assertEquals(listOf("长安", "悬疑"), device.history())

        device.tap("iv_history_del")
        device.settle(300)
        device.tap("tv_sure")
        device.settle(300)
        assertEquals(emptyList<String>(), device.history())
        // Clearing must also empty the stored history, not just the list on screen.
        assertEquals(emptyList<String>(), ObjectBox.querySearchHistoryList())
    }

    @Test
    fun emptyQuerySearchesTheHintAndTheKeyboardsSearchKeySubmits() {
        val device = Device()
        device.openSearch()
        // Submitting with an empty field searches the hint, so 星河 is stored and 星河夜话 is found.
        device.tap("tv_search")
        device.settle(1000)
        assertEquals(listOf("星河夜话"), device.results())
        assertEquals(listOf("星河"), ObjectBox.querySearchHistoryList())

        val field = device.find("ed_search") as EditText
        field.setText("夜航")
        device.settle(500)
        // onEditorAction with IME_ACTION_SEARCH takes the keyboard search-key path instead of
        // tv_search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        device.settle(1000)
        assertEquals(listOf("星河夜话", "云端之上"), device.results())
        // Row 1 is 云端之上, whose detail must carry dramaId 104.
        device.listsOf<DramaSearchClickResultAdapter>().single().row(1).performClick()
        device.settle(1000)
        assertEquals("104", (device.top as DramaDetailActivity).dramaId)
        device.back()
        device.settle(500)

        device.search("不存在的剧")
        // A word with no match must leave the results list empty.
        assertEquals(emptyList<String>(), device.results())
    }
}
