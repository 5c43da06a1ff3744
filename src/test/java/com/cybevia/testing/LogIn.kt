package com.cybevia.testing

import android.widget.CheckBox
import com.cybevia.harness.Device

/**
 * Logs in the way a user does: the Mine tab opens the login screen, the image captcha and the SMS code are read as
 * the user would read them (here from the stand-in), then the code login returns to the previous screen.
 */
fun Device.logIn(backend: BackendRule, phone: String = "13800000001") {
    if (top?.javaClass?.simpleName != "UserLoginMainActivity") tap("我的")
    settle(500)
    type("login_phone", phone)
    type("et_image_code", backend.server().lastCaptcha())
    tap("login_get")
    settle(500)
    type("login_code", backend.server().sentCode(phone))
    (find("login_check") as CheckBox).isChecked = true
    tap("login_submit")
    settle(1500)
}
