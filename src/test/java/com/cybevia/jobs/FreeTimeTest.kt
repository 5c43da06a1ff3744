/*
 * Checks how daily free listening time gates a VIP episode. With time left, the episode plays and
 * stops once the time runs out; with none, it stays locked. openVipDrama logs in, tells the
 * backend how many seconds of free time the account has left, and opens the drama's detail screen.
 * MyApplication.hasDuration is the app flag the tests read for remaining free time, and the @After
 * hook stops playback between tests.
 */
package com.cybevia.jobs

import com.cybevia.MyApplication
import com.cybevia.harness.Device
import com.cybevia.musicplayer.MusicPlayerService
import com.cybevia.musicplayer.PlayManager
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FreeTimeTest {
    @get:Rule
    val backend = BackendRule()

    private val device = Device()

    @After
    fun stopThePlayer() {
        PlayManager.stop()
        PlayManager.getPlayList().clear()
        runCatching { MusicPlayerService.getInstance().onDestroy() }
    }

    private fun openVipDrama(phone: String, freeSeconds: Long) {
        device.launch()
        device.settle(4000)
        device.logIn(backend, phone)
        repeat(8) { if (device.tap("iv_close") || device.tap("知道了")) device.settle(300) }
        // Set after login, so the free period belongs to the account just logged in.
        backend.server().endsIn(phone, "free", freeSeconds)
        device.tap("剧集")
        device.settle(1000)
        device.tap("长安旧梦")
        device.settle(1500)
        assertEquals(device.describe(), "DramaDetailActivity", device.top!!.javaClass.simpleName)
    }

    @Test
    fun freeTimeLetsAVipEpisodePlayUntilItRunsDownInTheMiniPlayer() {
        openVipDrama("13800000101", 5)
        assertTrue(MyApplication.hasDuration)
        // Episode index 2 is expected to play as id 10203.
        device.item("rv_series", 2)
        device.settle(500)
        assertEquals("10203", PlayManager.getPlayingId())
        assertTrue(PlayManager.isPlaying())

        // Waits six seconds, longer than the five seconds of free time, so the time runs out.
        device.settle(6000)
        assertFalse(MyApplication.hasDuration)
        assertFalse(PlayManager.isPlaying())
        // Pressing play in the mini player after expiry shows the used-up message, and playback
        // does not resume.
        device.tap("playPauseIv")
        device.settle(300)
        assertNotNull(device.describe(), device.find("今日免费收听时长已用完，开通VIP即可畅听"))
        assertFalse(PlayManager.isPlaying())
    }

    @Test
    fun withoutFreeTimeTheVipEpisodeStaysLocked() {
        openVipDrama("13800000102", 0)
        assertFalse(MyApplication.hasDuration)
        // With no free time, episode 2 is refused, and tapping it plays nothing.
        assertFalse(device.seriesAllowed(2))
        device.item("rv_series", 2)
        device.settle(500)
        assertFalse(PlayManager.isPlaying())
    }
}
