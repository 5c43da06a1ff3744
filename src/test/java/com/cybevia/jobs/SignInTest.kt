/*
 * Logs in, opens the home page and expects the automatic sign-in dialog with its coin reward. It
 * then taps the sign icon again and expects a toast ending in 您已签到.
 */
package com.cybevia.jobs

import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J21: the home page signs in once a day and shows the sign list; a second sign-in is refused. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun homeSignsInOnceAndTheSignIconIsRefusedTheSameDay() {
        val device = Device()
        device.launch()
        device.settle(4000)
        device.logIn(backend)
        device.tap("首页")
        device.settle(1000)
        assertTrue(device.describe(), device.find("签到成功 第") != null)
        // The first sign-in of the day shows +5 coins.
        assertEquals("+5", (device.find("tv_coin_num") as android.widget.TextView).text.toString())
        device.tap("知道了")
        device.settle(300)
        device.tap("iv_sign")
        device.settle(1000)
        val toast = ShadowToast.getLatestToast()
        // The toast text is taken from ShadowToast's text, or else from a custom view that is a
        // TextView, or else from a ViewGroup's TextView children joined with commas.
        val text = ShadowToast.getTextOfLatestToast() ?: (toast?.view as? android.widget.TextView)?.text?.toString()
            ?: (toast?.view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).mapNotNull { (g.getChildAt(it) as? android.widget.TextView)?.text?.toString() }.joinToString() }
        // endsWith accepts any prefix in front of the refusal, and text.toString() turns a null
        // into the failure message "null".
        assertTrue(text.toString(), text.toString().endsWith("您已签到"))
    }
}
