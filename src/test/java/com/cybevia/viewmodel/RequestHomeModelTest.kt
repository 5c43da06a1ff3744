/*
 * Calls RequestHomeModel.dramaAllList against the local server and reads its LiveData result.
 * useApiBase points Retrofit's global domain at the server before each test. await then runs the
 * main looper until the LiveData posts an answer.
 */
package com.cybevia.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.cybevia.testing.BackendRule
import com.cybevia.viewmodel.request.RequestHomeModel
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestHomeModelTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /** The API base the splash would set from base.txt. */
    @Before
    fun useApiBase() = RetrofitUrlManager.getInstance().setGlobalDomain(backend.server().apiBase())

    /** Runs the main looper until [data] holds a value other than [old]. */
    private fun <T> await(data: LiveData<T>, old: T? = null): T {
        val end = System.currentTimeMillis() + 10_000
        // The check compares by identity, so a second page counts as new even if it equals the
        // first. Passing the first result as old makes the loop wait past it.
        while (data.value == null || data.value === old) {
            check(System.currentTimeMillis() < end) { "no answer from the backend" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value!!
    }

    @Test
    fun dramaListIsLoadedPageByPageFromTheBackend() {
        val model = RequestHomeModel()
        model.dramaAllList(true, size = 4)
        val first = await(model.dramaAllListResult)
        assertTrue(first.errMessage, first.isSuccess && first.isRefresh)
        assertEquals(4, first.listData.size)
        assertEquals("6", first.total)
        assertTrue(first.hasMore)

        // With 6 dramas and pages of 4, the first page holds 4 and more remain. The second call,
        // which is not a refresh, gets the last 2 with none repeated, and hasMore turns false.
        model.dramaAllList(false, size = 4)
        val second = await(model.dramaAllListResult, first)
        assertFalse(second.isRefresh || second.hasMore)
        assertEquals(2, second.listData.size)
        assertTrue(second.listData.none { d -> first.listData.any { it.dramaId == d.dramaId } })
    }
}
