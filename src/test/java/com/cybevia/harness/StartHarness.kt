/*
 * Runs the app from its launcher against BackendRule's server inside one long Robolectric test
 * with native graphics. Each line read from the file named by harness.input, or else from standard
 * input, is one command for Device. The first word picks the action and the rest of the line is
 * its argument. After every command the main looper settles for 200 ms and a new prompt is
 * printed. The session ends on quit or at the end of input.
 */
package com.cybevia.harness

import com.cybevia.testing.BackendRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's host (README): the backend stand-in on loopback, then the app from its launcher, driven by
 * typed commands read from standard input or from the file named by -Dharness.input.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHarness {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun run() {
        val device = Device()
        // The QQ sign-in activity is added before launch, so it resolves when the app asks for it.
        device.installQq()
        device.launch()
        println(device.describe())
        val input = System.getProperty("harness.input")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        // Screenshots go under target/screenshots unless harness.shots names another folder.
        val shots = File(System.getProperty("harness.shots", "target/screenshots"))
        print("> ")
        for (line in input.lineSequence()) {
            // With limit 3, "type et_input hello world" splits into type, et_input and "hello
            // world", so typed text keeps its spaces. An empty line gives one empty word.
            val words = line.trim().split(Regex("\\s+"), limit = 3)
            // Everything after the first space: "tap 我的" gives "我的", and a line with no space
            // gives "".
            val rest = line.trim().substringAfter(' ', "")
            // Empty lines and lines whose first word is exactly # do nothing. item with two
            // arguments taps in the named list, and with one in the first list. wait without a
            // number waits 1000 ms. A non-number for item or scroll makes toInt throw and ends the
            // run. quit leaves the loop.
            val done = when (words[0]) {
                "", "#" -> true
                "screen" -> { println(device.describe()); true }
                "tap" -> device.tap(rest)
                "type" -> words.size == 3 && device.type(words[1], words[2])
                "back" -> { device.back(); true }
                "item" -> if (words.size == 3) device.item(words[1], words[2].toInt()) else device.item(null, rest.toInt())
                "scroll" -> words.size == 3 && device.scroll(words[1], words[2].toInt())
                "wait" -> { device.settle(rest.toLongOrNull() ?: 1000); true }
                "shot" -> { File(shots, rest.ifEmpty { "screen.png" }).also { device.shot(it); println("saved $it") }; true }
                "wx" -> { device.answerWeChatLogin(rest); true }
                "qq" -> { device.answerQqLogin(rest); true }
                "allow", "deny" -> device.answerPermissions(words[0] == "allow")
                "js" -> rest.split(Regex("\\s+"), limit = 3).let { device.js(it[0], it.getOrElse(1) { "" }, it.getOrElse(2) { "" }) }
                "quit" -> break
                else -> { println("commands: screen, tap ID|TEXT, type ID TEXT, back, item [LIST] N, scroll ID N, wait MS, shot FILE, wx CODE, qq OPENID, allow|deny (permission dialog), js ACTION PARAM [TITLE], quit"); true }
            }
            // Device calls return false when the key matches nothing on screen.
            if (!done) println("not found: $rest")
            // This lets work posted by the command run before the next prompt.
            device.settle(200)
            print("> ")
        }
        println()
    }
}
