// Stands in for the QQ open SDK's sign-in (com.tencent.tauth). login() asks the QQ app (activity
// com.tencent.open.agent.AgentActivity of com.tencent.mobileqq) to sign in; its answer comes back as the
// activity result, a JSON string (openid, access_token, ...) in extra "key_response", which
// onActivityResultData hands to the listener. No QQ app installed: the listener gets an error.
package com.tencent.tauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.json.JSONException
import org.json.JSONObject

class Tencent private constructor(private val appId: String) {
    var openId = ""
        private set
    private var accessToken = ""

    val isSessionValid: Boolean
        get() = openId.isNotEmpty() && accessToken.isNotEmpty()

    fun login(activity: Activity, scope: String, listener: IUiListener): Int {
        val intent = Intent().setClassName(QQ_PACKAGE, "com.tencent.open.agent.AgentActivity")
            .putExtra("client_id", appId).putExtra("scope", scope)
        if (intent.resolveActivity(activity.packageManager) == null) {
            listener.onError(UiError(-6, "未安装QQ", "no activity answers $QQ_PACKAGE sign-in"))
            return -1
        }
        activity.startActivityForResult(intent, REQUEST_LOGIN)
        return 0
    }

    companion object {
        const val QQ_PACKAGE = "com.tencent.mobileqq"
        const val REQUEST_LOGIN = 11101
        private var current: Tencent? = null

        @JvmStatic
        fun createInstance(appId: String, context: Context, authorities: String): Tencent = Tencent(appId).also { current = it }

        /** Reads a sign-in answer; false when the result is not one. */
        @JvmStatic
        fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?, listener: IUiListener): Boolean {
            if (requestCode != REQUEST_LOGIN) return false
            val answer = data?.getStringExtra("key_response")
            if (resultCode != Activity.RESULT_OK) listener.onCancel()
            else if (answer == null) listener.onError(UiError(-4, "登录失败", data?.getStringExtra("key_error_detail") ?: ""))
            else try {
                val json = JSONObject(answer)
                current?.apply { openId = json.optString("openid"); accessToken = json.optString("access_token") }
                listener.onComplete(json)
            } catch (e: JSONException) {
                listener.onError(UiError(-4, "登录失败", answer))
            }
            return true
        }
    }
}

interface IUiListener {
    fun onComplete(response: Any?)
    fun onError(e: UiError)
    fun onCancel()
    fun onWarning(code: Int)
}

class UiError(@JvmField val errorCode: Int, @JvmField val errorMessage: String, @JvmField val errorDetail: String)
