/*
 * Drives the app with a Device against the BackendRule server to check update prompts. Each test
 * publishes an Android version on the backend, or publishes none, logs in, and reads what the
 * update dialog, Mine and Settings show. The installed app reports 1.0.0, so the versions
 * published as 101/1.0.1 and 102/1.0.2 count as newer. The third argument to publishAndroidVersion
 * is false for the optional updates and true for the forced one, where the dialog has no "暂不更新"
 * button.
 */
package com.cybevia.jobs

import android.content.Intent
import android.os.Environment
import android.view.View
import com.azhon.appupdate.view.NumberProgressBar
import com.cybevia.harness.Device
import com.lxj.xpopup.core.BasePopupView
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @get:Rule
    val backend = BackendRule()

    private val device = Device()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun startLoggedIn(phone: String) {
        device.launch()
        device.settle(4000)
        device.logIn(backend, phone)
        // Closes up to eight start-up popups. A round that finds no "iv_close" or "知道了" to tap
        // skips the settle, and the tests then expect the update dialog still to be showing.
        repeat(8) { if (device.tap("iv_close") || device.tap("知道了")) device.settle(300) }
    }

    @Test
    fun newerVersionIsOfferedDownloadedAndInstalled() {
        backend.server().publishAndroidVersion(101, "1.0.1", false)
        startLoggedIn("13800000091")
        assertTrue(device.describe(), device.find("最新版本：1.0.1") != null && device.find("当前版本：1.0.0") != null)

        device.tap("btn_detail")
        // Polls for the install label for at most 60 settles of 100 each. If the label never
        // appears, the progress check below fails.
        for (i in 0 until 60) {
            if (device.find("下载完成，点击安装") != null) break
            device.settle(100)
        }
        assertEquals(100, (device.find("np_bar") as NumberProgressBar).getProgress())
        // The download is saved in the app's external Downloads directory, under a name built from
        // version name 1.0.1.
        val apk = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "FuZuFM_v1.0.1.apk")
        // Opens the saved file as a zip and checks that its AndroidManifest.xml entry contains
        // app_1.0.1.apk, so the file's bytes are checked as well as its name.
        ZipFile(apk).use { zip ->
            assertTrue(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).reader().readText().contains("app_1.0.1.apk"))
        }

        device.tap("下载完成，点击安装")
        // Robolectric records the activity that the install tap started. It must be a view intent
        // for an APK whose content URI uses the com.cybevia.fileProvider authority.
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.cybevia.fileProvider", install.data!!.authority)
    }

    @Test
    fun aForcedUpdateCannotBeDismissed() {
        backend.server().publishAndroidVersion(102, "1.0.2", true)
        startLoggedIn("13800000092")
        assertNull(device.find("暂不更新"))
        var outside = device.find("btn_detail")!!
        // Climbs from the button to the enclosing XPopup view. Clicking that view stands for a tap
        // outside the dialog, which a forced update must survive.
        while (outside !is BasePopupView) outside = outside.parent as View
        outside.performClick()
        device.settle(300)
        assertNotNull(device.find("最新版本：1.0.2"))
    }

    @Test
    fun mineAndSettingsCompareTheServersVersionWithTheInstalledOne() {
        startLoggedIn("13800000093")
        // No version has been published yet, so no update dialog appears.
        assertNull(device.find("btn_detail"))
        device.reveal("tv_update")
        assertEquals("已最新", (device.find("tv_update") as android.widget.TextView).text.toString())
        device.reveal("tv_set")
        device.tap("tv_set")
        device.settle(500)
        device.reveal("set_update")
        assertEquals("最新版本", (device.find("set_update_tips") as android.widget.TextView).text.toString())
        device.tap("set_update")
        device.settle(300)
        assertNull(device.find("btn_detail"))
        device.back()
        device.settle(500)

        // Publishing while the app runs shows that Settings picks up the new version when it is
        // opened again, with no relaunch.
        backend.server().publishAndroidVersion(101, "1.0.1", false)
        device.reveal("tv_set")
        device.tap("tv_set")
        device.settle(500)
        device.reveal("set_update")
        assertEquals("立即更新", (device.find("set_update_tips") as android.widget.TextView).text.toString())
        device.tap("set_update")
        device.settle(300)
        assertNotNull(device.find("最新版本：1.0.1"))
        // Declining an optional update closes the dialog.
        device.tap("暂不更新")
        device.settle(300)
        assertNull(device.find("btn_detail"))
    }
}
