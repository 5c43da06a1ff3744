/*
 * Handles a sign-in result: true reloads the sign-in list through the welfare model, and false
 * shows a short toast with today's date formatted as yyyy-MM-dd followed by an already-signed-in
 * notice.
 */
package com.cybevia.ui.fragment

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils

class SignResultHandler(private val fragment: MineFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.requestWelfareModel.signList()
        } else {
            ToastUtils.showShort(
                TimeUtils.millis2String(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd"
                ) + " 您已签到"
            )
        }
    }
}
