/*
 * An OkHttp interceptor that passes each request on and then checks the response for an expired
 * login. An HTTP 401 status opens the login screen at once and leaves the body unread. Otherwise
 * it reads the body text, swaps in a copy so callers can still read it, and parses the text with
 * Gson as ApiResponse. A 401 in the JSON code field opens the same login screen. Malformed JSON is
 * only printed, and the response is still returned.
 */
package com.cybevia.network

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.cybevia.bean.ApiResponse
import com.cybevia.ui.user.UserLoginMainActivity
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.toJson
import me.hgj.jetpackmvvm.util.LogUtils
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class TokenOutInterceptor: Interceptor {

    private var loseNum: Int = 0

    /**
     * Created on first parse and then reused by every later call on this interceptor.
     */
    val gson: Gson by lazy {
        Gson()
    }
    private val wsMainHandler = Handler(Looper.getMainLooper())
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //这里可以针对业务需求进行
        var response = chain.proceed(chain.request())
        var responseBody: ResponseBody? = null

        // Responses with no body or no content type are returned unchanged.
        if(response.body != null && response.body!!.contentType() != null){
            try {
                // The HTTP status is checked first, so a 401 body is never read or parsed.
                if (response.code == 401){
                    // 在这里处理respCode
                    val application = appContext
                    val intent = Intent(appContext, UserLoginMainActivity::class.java)
                    //需要注意的是需要为 Intent 添加 flag，因为这里是从非 Activity 的类中启动 Activity 的。
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    application.startActivity(intent)
                }else{
                    val mediaType: MediaType? = response.body!!.contentType()
                    // string() reads and closes the body, so a copy is built from the same text
                    // and swapped in at once; otherwise callers would get an already consumed body.
                    val content = response.body!!.string()
                    responseBody = ResponseBody.create(mediaType, content)
                    response = response.newBuilder().body(responseBody).build()
                    // Gson gives null for empty text, so an empty body returns the rebuilt
                    // response here.
                    val apiResponse = gson.fromJson(content, ApiResponse::class.java) ?: return response
                    val data = apiResponse.data
                    // 检查响应JSON中是否有需要处理的内容
                    val toJson = data.toJson()
                    LogUtils.debugInfo("toJson：$toJson")

                    // 在这里处理respCode
                    if (apiResponse.code == 401) {
                        // 重新登录
                        val application = appContext
                        // FLAG_ACTIVITY_NEW_TASK below is needed because appContext is not an
                        // Activity.
                        val intent = Intent(appContext, UserLoginMainActivity::class.java)
                        //需要注意的是需要为 Intent 添加 flag，因为这里是从非 Activity 的类中启动 Activity 的。
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        application.startActivity(intent)
                    }
                }
            }catch (e: JsonSyntaxException){
                e.printStackTrace()
            }
        }
        return response
    }
}
