/*
 * Runs episodes of 星河夜话 from end to end: play, pause, next, speed, danmaku, comments, the VIP
 * popup on a locked episode, the sleep timer, and listen-together presence over a WebSocket.
 * openPlayer is the shared entry. It logs in, starts playback from the drama detail and opens
 * DramaSeriesNewPlayActivity from the mini player cover. PlayManager, MusicPlayerService and
 * MainActivity.countDownTime live outside any activity, so checks read them directly. The @After
 * hook stops playback, empties the queue and destroys the service.
 */
package com.cybevia.jobs

import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.harness.Device
import com.cybevia.musicplayer.MusicPlayerService
import com.cybevia.musicplayer.PlayManager
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.cybevia.ui.main.MainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.view.pop.OpenVipPopup
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlayEpisodeTest {
    @get:Rule
    val backend = BackendRule()

    /** The player service and queue are process-wide (the queue's URLs name this test's stand-in): the next test starts without them. */
    @After
    fun stopThePlayer() {
        PlayManager.stop()
        PlayManager.getPlayList().clear()
        // runCatching keeps a throw from getInstance or onDestroy out of the teardown.
        runCatching { MusicPlayerService.getInstance().onDestroy() }
    }

    /** Logs in, plays 星河夜话 from its detail and opens the player from the mini player. */
    private fun openPlayer(device: Device) {
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        device.tap("首页")
        device.settle(500)
        device.tap("星河夜话")
        device.settle(1500)
        device.tap("btn_play")
        device.settle(300)
        device.tap("iv_cover")
        device.settle(1000)
        assertEquals(device.describe(), "DramaSeriesNewPlayActivity", device.top!!.javaClass.simpleName)
    }

    /**
     * The seek bar's progress is used as the play position.
     */
    private fun progress(device: Device) = (device.find("progressSb") as SeekBar).progress

    @Test
    fun playsAnEpisodeWithPauseNextSpeedDanmakuAndComments() {
        val device = Device()
        openPlayer(device)
        device.tap("play_mode_view")
        device.item("rv_series", 0)
        device.settle(300)
        assertEquals("10101", PlayManager.getPlayingId())
        val first = progress(device)
        device.settle(600)
        // The check is strictly greater after a settle, so the position must grow as time is
        // settled. The pause check below instead expects no change.
        assertTrue("position advances", progress(device) > first)
        // durationTv shows the episode length as hours:minutes:seconds.
        assertEquals("00:00:02", (device.find("durationTv") as TextView).text.toString())

        device.tap("tv_open_danmu")
        device.settle(200)
        device.type("ed_comment", "好听的弹幕")
        device.tap("btn_send")
        device.settle(400)
        val danmaku = device.find("danmakuView") as ViewGroup
        // Every child of danmakuView is cast to TextView, so a child of another type throws
        // instead of being skipped.
        assertTrue(device.describe(), (0 until danmaku.childCount).any { (danmaku.getChildAt(it) as TextView).text == "好听的弹幕" })

        device.tap("playPauseIv")
        device.settle(400)
        assertTrue(PlayManager.isPause())
        val paused = progress(device)
        device.settle(600)
        assertEquals(paused, progress(device))
        device.tap("playPauseIv")
        device.settle(400)
        assertTrue(PlayManager.isPlaying())

        device.tap("next_view")
        device.settle(400)
        // next_view moves from 10101 to 10102 and keeps playing.
        assertEquals("10102", PlayManager.getPlayingId())
        assertTrue(PlayManager.isPlaying())
        device.tap("iv_beishu")
        device.settle(200)
        device.tap("1.5X")
        device.settle(900)
        // The speed is read from the service's mp player after picking the 1.5X label in the
        // chooser that iv_beishu opens.
        assertEquals(1.5f, MusicPlayerService.getInstance().mp.speed)

        device.tap("tv_comment")
        device.settle(500)
        device.type("et_content", "这一集真好听")
        device.tap("tv_send")
        device.settle(800)
        assertTrue(device.describe(), device.find("这一集真好听") is TextView)
        // The first back closes the comment screen. The second back leaves the player for the
        // drama detail.
        device.back()
        device.settle(300)

        device.back()
        device.settle(500)
        assertEquals("DramaDetailActivity", device.top!!.javaClass.simpleName)
    }

    @Test
    fun aLockedEpisodeOffersVipAndDoesNotPlay() {
        val device = Device()
        openPlayer(device)
        // 第3集 of 星河夜话 is past its free episodes: from the list and by "next" in list-loop mode.
        device.item("rv_series", 2)
        device.settle(500)
        assertTrue(device.describe(), shown(device, OpenVipPopup::class.java))
        // 10103 may become the selected id, but it must not be playing.
        assertFalse(PlayManager.getPlayingId() == "10103" && PlayManager.isPlaying())
        device.back()
        // Row 1 (10102) is played, then next aims at the locked third episode. The popup appears
        // and the playing id stays 10102.
        device.item("rv_series", 1)
        device.settle(300)
        device.tap("next_view")
        device.settle(500)
        assertTrue(shown(device, OpenVipPopup::class.java))
        assertEquals("10102", PlayManager.getPlayingId())
    }

    @Test
    fun sleepTimerCountsDownAndPausesWhenTheTimeIsUp() {
        val device = Device()
        openPlayer(device)
        device.tap("iv_dingshi")
        device.settle(200)
        device.tap("15分钟")
        device.settle(1000)
        assertEquals("00:15", (device.find("tv_dingshi") as TextView).text.toString())
        // 15 × 60_000 = 900000 ms, so the accepted range is 780000..899000. The countdown must
        // already have run at least a second, but no more than two minutes, by the time of this
        // check.
        assertTrue(MainActivity.countDownTime in 13 * 60_000L..15 * 60_000L - 1000)
        device.item("rv_series", 0)
        device.settle(200)
        assertTrue(PlayManager.isPlaying())
        // The last second of the fifteen minutes.
        MainActivity.countDownTime = 1000
        device.settle(1100)
        assertEquals(0L, MainActivity.countDownTime)
        assertTrue(PlayManager.isPause())
        assertEquals("10101", PlayManager.getPlayingId())
    }

    @Test
    fun listenTogetherShowsWhoJoinsAndLeavingSaysExit() {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        device.tap("首页")
        device.settle(500)
        device.tap("星河夜话")
        device.settle(1500)
        device.tap("btn_play")
        device.settle(300)
        device.back()
        device.settle(300)
        device.tap("iv_img_id")
        device.settle(1500)
        // While the user listens alone, the count reads 1人.
        assertTrue(device.describe(), (device.find("tv_user_num") as TextView).text.startsWith("1人"))

        val heard = java.util.concurrent.LinkedBlockingQueue<String>()
        // A second client joins group 101 on the backend's ws URL, using the app's token and
        // memberId 9. Everything it hears goes into heard, so the leave message can be waited for
        // after the app exits.
        val other = OkHttpClient().newWebSocket(Request.Builder().url(backend.server().wsUrl() + "/?token=" + CacheUtil.getToken() +
            "&username=邻座&avatar=&memberId=9&groupId=101").build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                heard.add(text)
            }
        })
        device.settle(4500)
        // The join must raise the count to 2人 and put 邻座 in the welcome text.
        assertTrue(device.describe(), (device.find("tv_user_num") as TextView).text.startsWith("2人"))
        assertTrue((device.find("tv_welcome") as TextView).text.contains("邻座"))

        device.back()
        device.settle(500)
        assertEquals("MainActivity", device.top!!.javaClass.simpleName)
        // Each poll waits up to 5 seconds, and the sequence ends at the first null. So the search
        // stops once 5 seconds pass with nothing new, or at the first message holding the "leave"
        // key.
        val left = generateSequence { heard.poll(5, TimeUnit.SECONDS) }.firstOrNull { it.contains("\"leave\"") }
        assertTrue(heard.toString(), left != null && left.contains("\"onlineNum\":1"))
        // 1000 is the normal-closure code for a WebSocket close.
        other.close(1000, null)
    }

    private fun shown(device: Device, type: Class<*>): Boolean {
        // The walk goes depth-first from the top activity's decor view. A view matches only if it
        // is an instance of type and isShown is true, which means it and its ancestors are visible
        // and attached.
        fun walk(v: android.view.View): Boolean = type.isInstance(v) && v.isShown ||
            (v is ViewGroup && (0 until v.childCount).any { walk(v.getChildAt(it)) })
        return walk(device.top!!.window.decorView)
    }
}
