/*
 * Drives the profile editor end to end against the backend rule. One test edits nickname, sex,
 * birthday, email, tags and avatar, then checks both the screen and the user the backend reports.
 * The other test checks that the completion button unlocks once nickname, sex and birthday are
 * set, and that claiming it raises the bean balance. Each test logs in with its own phone number,
 * so account state on the backend does not carry between them. Steps run as tap, settle, assert,
 * and each assertion reads a view only after the settle before it.
 */
package com.cybevia.jobs

import android.widget.TextView
import com.cybevia.harness.Device
import com.cybevia.harness.lastToast
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import com.cybevia.ui.adapter.EditTagListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    /**
     * As a JUnit rule, the backend is set up before each test and torn down after it; the tests
     * reach it through backend.server().
     */
    @get:Rule
    val backend = BackendRule()

    private val device = Device()

    /**
     * Reads a view's text by id. The non-null cast fails if find returns null or a view that is
     * not a TextView.
     */
    private fun text(id: String) = (device.find(id) as TextView).text.toString()

    @Test
    fun editedFieldsAreSavedAndTheNameShowsOnTheMineTab() {
        device.launch()
        device.settle(4000)
        device.logIn(backend, "13800000041")
        device.tap("tv_edit_info")
        device.settle(500)
        // Checks that the editor is on top before any field is touched, since every later tap
        // targets its views.
        assertEquals("NewUserEditActivity", device.top!!.javaClass.simpleName)

        device.tap("tv_nickname_value")
        device.settle(500)
        device.type("et_name", "听剧人")
        device.tap("tv_save")
        device.settle(800)
        assertEquals("听剧人", text("tv_nickname_value"))
        device.tap("cl_sex")
        device.settle(300)
        device.tap("女")
        device.settle(800)
        assertEquals("女", text("tv_sex_value"))
        device.tap("cl_birthday")
        device.settle(300)
        // The birthday picker is confirmed without moving it, so the date is unknown. Only its
        // yyyy-MM-dd shape is checked, and the value is kept to compare with the saved user.
        device.tap("finish_btn")
        device.settle(800)
        val birthday = text("tv_birthday_value")
        assertTrue(birthday, Regex("\\d{4}-\\d{2}-\\d{2}").matches(birthday))
        device.tap("cl_email")
        device.settle(300)
        device.type("et_email", "fan@example.com")
        device.tap("tv_code")
        device.settle(500)
        // The email code is taken from the backend's record of what it sent to this address, just
        // as a user would read it from mail.
        device.type("et_code", backend.server().sentCode("fan@example.com"))
        device.tap("tv_sure")
        device.settle(800)
        assertEquals("fan@example.com", text("tv_email_value"))
        device.tap("cl_tag")
        device.settle(500)
        device.tap("悬疑推理")
        device.tap("治愈")
        device.tap("tv_sure")
        device.settle(800)
        // Chosen tags appear joined by a comma with no space.
        assertEquals("悬疑推理,治愈", text("tv_tag_value"))
        device.tap("cl_tag")
        device.settle(500)
        // Reopening the picker and reading the adapter's checked rows shows the choice was saved,
        // not just displayed. single() fails if more than one list uses this adapter.
        val tags = device.listsOf<EditTagListAdapter>().single().adapter as EditTagListAdapter
        assertEquals(listOf("悬疑推理", "治愈"), tags.data.filter { it.isCheck }.map { it.labelName })
        device.tap("iv_cancel")
        device.settle(300)
        device.tap("iv_head")
        device.settle(500)
        // Position 2 is the second picture, because position 0 of the gallery is the camera cell.
        device.pickFromGallery(2)
        device.settle(1500)
        assertEquals("NewUserEditActivity", device.top!!.javaClass.simpleName)

        // storedUser asks the backend for the user behind the saved token, so the checks below see
        // what was saved rather than what is on screen.
        val user = device.storedUser()
        assertTrue(user.avatar, user.avatar!!.startsWith(backend.server().origin() + "/file/"))
        assertEquals("听剧人", user.userName)
        // The test expects the female option to be stored as 1.
        assertEquals("1", user.sex)
        assertEquals(birthday, user.birthday)
        assertEquals("fan@example.com", user.email)
        device.back()
        device.settle(800)
        // Leaving the editor returns to the main screen on tab 4, where the header must already
        // show the new name.
        assertEquals(4, device.mainTab())
        assertEquals("听剧人", text("user_name"))
    }

    @Test
    fun theProfileRewardIsPaidOnceTheProfileIsComplete() {
        device.launch()
        device.settle(4000)
        device.logIn(backend, "13800000042")
        device.tap("tv_edit_info")
        device.settle(500)
        // Before any field is filled, the completion button is visible but disabled.
        assertTrue(device.find("tv_complete")!!.visibility == android.view.View.VISIBLE)
        assertTrue(!device.find("tv_complete")!!.isEnabled)
        device.tap("tv_nickname_value")
        device.settle(500)
        // The empty nickname is refused with a toast and no settle, and the same input field is
        // then retyped.
        device.type("et_name", "")
        device.tap("tv_save")
        assertEquals("请输入昵称", lastToast())
        device.type("et_name", "听剧人")
        device.tap("tv_save")
        device.settle(800)
        device.tap("cl_sex")
        device.settle(300)
        device.tap("男")
        device.settle(800)
        device.tap("cl_birthday")
        device.settle(300)
        device.tap("finish_btn")
        device.settle(800)
        // Nickname, sex and birthday are enough to enable the button; this test sets no email,
        // tags or avatar.
        assertTrue(device.find("tv_complete")!!.isEnabled)
        // The balance is read before claiming; it is nullable and is compared as a double
        // afterwards.
        val before = device.storedUser().bambooBeanBalance
        device.tap("tv_complete")
        device.settle(800)
        assertTrue(text("tv_num").startsWith("恭喜获得"))
        device.tap("tv_sure")
        device.settle(800)
        val user = device.storedUser()
        assertTrue("$before -> ${user.bambooBeanBalance}", user.bambooBeanBalance!!.toDouble() > before!!.toDouble())
        // isReceiveGold equal to 1 marks the reward as claimed, so it cannot be counted twice.
        assertEquals(1, user.isReceiveGold)
    }
}
