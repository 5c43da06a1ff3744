package com.cybevia.network

import android.widget.Toast
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.AppException

/**
 * 请求失败的统一处理：shows the server's text. A 401 already opened the login screen (TokenOutInterceptor).
 */
object BaseAppException {
    fun handleException(e: AppException) {
        if (e.errCode != 401) Toast.makeText(appContext, e.errorMsg, Toast.LENGTH_SHORT).show()
    }
}
