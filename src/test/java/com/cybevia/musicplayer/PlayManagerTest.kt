/*
 * Plays a three-episode list through PlayManager and MusicPlayerService, using audio files from
 * the local server. It watches the app-wide eventViewModel events and the service's progress
 * listener. The list is saved with ObjectBox before play. The service intent that PlayManager.play
 * sends is captured from Robolectric, and the service is built from it by hand. The test then
 * pauses, skips to the next allowed episode, and skips once more onto an episode whose isAllowPlay
 * is false, which must raise vipPauseEvent instead of playing.
 */
package com.cybevia.musicplayer

import android.os.Looper
import com.cybevia.bean.Music
import com.cybevia.bean.StatusChangedBean
import com.cybevia.eventViewModel
import com.cybevia.musicplayer.playback.PlayProgressListener
import com.cybevia.objectbox.ObjectBox
import com.cybevia.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayManagerTest {

    companion object {
        /**
         * As a class rule, one server serves every test of this class, and the track URLs take its
         * origin.
         */
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /** Runs the main looper, and with it the player's clock, until [done]. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor moves the main looper's clock forward 100 ms and runs what falls due, so the
            // player's timed callbacks advance. The short real sleep gives background threads such
            // as the audio download time to run, and the loop gives up after 10 s of wall-clock
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun playsPausesAndGoesOnToTheNextEpisodeButNotToALockedOne() {
        val metas = ArrayList<String?>()
        val states = ArrayList<StatusChangedBean>()
        val locked = ArrayList<String?>()
        val lengths = HashSet<Long>()
        eventViewModel.metaChangedEvent.observeForever { metas.add(it.mid) }
        eventViewModel.statusChangedEvent.observeForever { states.add(it) }
        eventViewModel.vipPauseEvent.observeForever { locked.add(it.mid) }
        MusicPlayerService.addProgressListener(object : PlayProgressListener {
            override fun onProgressUpdate(progress: Long, max: Long) {
                lengths.add(max)
            }
        })
        // s1 and s2 are playable, while s3 has isAllowPlay false; each URL points at the server's
        // /audio/ path.
        val list = listOf("s1" to true, "s2" to true, "s3" to false).map { (id, allowed) ->
            Music("online", mid = id, title = id, albumId = "d1", cover = null, albumCover = null,
                url = backend.server().origin() + "/audio/$id.wav", m3u8 = null, listenPermission = 0, isAllowPlay = allowed)
        }
        ObjectBox.saveMusicList(list.toMutableList())
        // Robolectric keeps one process for all test classes: a player service left by another test goes first.
        runCatching { MusicPlayerService.getInstance().onDestroy() }

        PlayManager.play(0, list, "d1第1集")
        // play only asks for MusicPlayerService to be started, so the intent it sent is read back
        // from the Robolectric application.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(MusicPlayerService::class.java.name, started.component?.className)
        // What Android does with the started service.
        val service = Robolectric.buildService(MusicPlayerService::class.java, started).create()
        until { PlayManager.isPlaying() }
        assertEquals("s1", PlayManager.playingId)
        until { lengths.isNotEmpty() }
        // The server answers every /audio/ path with the same Media.wav() body, so every episode
        // reports one length, expected to be 2000 ms.
        assertEquals(setOf(2000L), lengths)

        PlayManager.playPause()
        assertTrue(PlayManager.isPause())
        PlayManager.next()
        until { PlayManager.isPlaying() }
        assertEquals("s2", PlayManager.getPlayingId())
        assertEquals(1, PlayManager.position())

        PlayManager.next()
        // Skipping onto s3 still announces it through metaChangedEvent. Because it is locked,
        // vipPauseEvent is raised and playback stops.
        until { locked.isNotEmpty() }
        assertFalse(PlayManager.isPlaying)
        assertEquals(listOf("s1", "s2", "s3"), metas)
        assertEquals(listOf("s3"), locked)
        assertTrue(states.any { !it.isPrepared } && states.any { it.isPrepared && it.isPlaying })
        assertFalse(states.last().isPlaying)
        service.destroy()
    }
}
