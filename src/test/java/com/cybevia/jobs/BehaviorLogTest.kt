/*
 * Checks that the app sends behaviour records to the backend, both for a page visit after login
 * and for a crash on a worker thread. behaviorLogs() returns each record as a string map keyed by
 * fields such as action, actionTarget and memberId.
 */
package com.cybevia.jobs

import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BehaviorLogTest {
    @get:Rule
    val backend = BackendRule()

    private val device = Device()

    @Test
    fun openingTheVipPageLogsItOnTheBackend() {
        device.launch()
        device.settle(4000)
        device.logIn(backend, "13800000071")
        device.tap("vip_open")
        device.settle(1500)
        val logs = backend.server().behaviorLogs()
        // The memberId check ties the page record to the logged-in user.
        assertTrue(logs.toString(), logs.any { it["action"] == "page" && it["actionTarget"] == "Vip" && it["memberId"] != null })
    }

    @Test
    fun anUncaughtExceptionIsReportedToTheBackend() {
        device.launch()
        device.settle(3000)
        // join makes the throw finish before polling starts. The app is launched first so that its
        // crash handling is in place.
        Thread { throw IllegalStateException("boom in a worker") }.apply { start(); join() }
        var report: Map<String, String>? = null
        // The report can arrive late, so this polls up to 40 times with a real 100 ms sleep
        // between tries.
        for (i in 0 until 40) {
            report = backend.server().behaviorLogs().firstOrNull { it["action"] == "app_exception" }
            if (report != null) break
            Thread.sleep(100)
        }
        assertTrue(report.toString(), report!!["extraData"]!!.contains("boom in a worker"))
        // The report carries the installed version code, 100.
        assertTrue(report["appVersion"] == "100")
    }
}
