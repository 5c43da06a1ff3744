/*
 * Checks that Robolectric starts MyApplication and that the stores it opens work: a drama saved as
 * a play list reads back as music entries, and the login cache starts logged out and then keeps
 * the token and flag it is given.
 */
package com.cybevia

import com.cybevia.bean.RadioDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.objectbox.ObjectBox
import com.cybevia.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    @Test
    fun applicationStartsTheStoresThatThePlayListAndLoginLiveIn() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)

        val drama = RadioDramaBean(dramaId = "7", name = "剧", dramaSeriesList = arrayListOf(
            RadioDramaSeriesBean(dramaSeriesId = "b", name = "第一集", url = "http://a/1.mp3"),
            RadioDramaSeriesBean(dramaSeriesId = "a", name = "第二集", spareUrl = "http://a/2.mp3")))
        // Series "b" has only url and "a" only spareUrl, so the read-back entries below show how
        // each field maps.
        ObjectBox.savePlayList(drama, "7剧", missToList = true, seriesId = "b")
        val list = ObjectBox.queryMusicList()
        // Entries keep the series order b, a, not the ids' sort order.
        assertEquals(listOf("b", "a"), list.map { it.mid })
        // "a" has no url, so its uri comes from spareUrl.
        assertEquals(listOf("http://a/1.mp3", "http://a/2.mp3"), list.map { it.uri })
        // musicName is the drama's name "剧", not the "7剧" passed to savePlayList.
        assertEquals("剧", list[0].musicName)

        // Each test gets a fresh application, so no login is left over.
        assertFalse(CacheUtil.isLogin)
        CacheUtil.token = "t-1"
        CacheUtil.isLogin = true
        // The property set above and getToken() read the same token.
        assertEquals("t-1", CacheUtil.getToken())
        assertTrue(CacheUtil.isLogin())
    }
}
