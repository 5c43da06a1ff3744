// Stand-in for OkGo (not served): GET requests over OkHttp, with callbacks on the main thread.
package com.lzy.okgo

import com.lzy.okgo.request.GetRequest
import okhttp3.OkHttpClient

object OkGo {
    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient()

    @JvmStatic
    fun <T> get(url: String): GetRequest<T> = GetRequest(url)
}
