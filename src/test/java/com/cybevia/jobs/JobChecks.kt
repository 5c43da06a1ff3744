package com.cybevia.jobs

import androidx.viewpager2.widget.ViewPager2
import com.cybevia.bean.UserInfoBean
import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.ui.main.MainActivity
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertTrue

/** The main screen's current tab (4 is Mine), or -1 when the main screen is not on top. */
fun Device.mainTab(): Int = (top as? MainActivity)?.findViewById<ViewPager2>(com.cybevia.R.id.mainViewpager)?.currentItem ?: -1

/** Who the stand-in says the stored token belongs to. */
fun Device.storedUser(): UserInfoBean {
    val model = RequestUserModel()
    model.getUserInfo()
    settle(500)
    return (model.userInfoData.value as ResultState.Success).data
}

/** Reads the captcha on screen, asks for the SMS code and returns it, as the user reads both. */
fun Device.askCode(backend: BackendRule, phone: String, phoneField: String = "login_phone", button: String = "login_get"): String {
    type(phoneField, phone)
    type("et_image_code", backend.server().lastCaptcha())
    tap(button)
    settle(500)
    return backend.server().sentCode(phone)
}

/** In the gallery the screen opened: the user allows it, looks at picture [position] (0 is the camera), chooses it and confirms. */
fun Device.pickFromGallery(position: Int) {
    assertTrue(answerPermissions(true))
    settle(500)
    assertTrue(describe(), item("recycler", position))
    settle(300)
    assertTrue(describe(), tap("select_click_area"))
    assertTrue(tap("ps_tv_complete"))
}

/** An account with a password, made on the stand-in through the app's model (set-up, not the job under test). */
fun Device.register(backend: BackendRule, phone: String, password: String) {
    val model = RequestUserModel()
    model.getUserVerifyCode(phone)
    settle(500)
    model.register(phone, backend.server().sentCode(phone), password, "dev", "", "")
    settle(500)
}
