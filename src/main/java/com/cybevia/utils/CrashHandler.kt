/*
 * Installs itself as the process-wide default uncaught-exception handler and keeps the handler
 * that was there before. On a crash it builds a report from device details and the stack text,
 * sends it as JSON in a blocking HTTP POST, and logs it, all on a fresh single thread that the
 * crashing thread waits on. Only after that does it pass the exception to the earlier handler.
 * init must run before a crash for any of this to happen, and the companion's lazy property
 * supplies one shared instance.
 */
package com.cybevia.utils

import android.content.Context
import android.os.Build
import android.os.Looper

import com.blankj.utilcode.util.TimeUtils

import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import me.hgj.jetpackmvvm.network.interceptor.logging.DefaultFormatPrinter
import me.hgj.jetpackmvvm.network.interceptor.logging.FormatPrinter
import me.hgj.jetpackmvvm.util.LogUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class CrashHandler : Thread.UncaughtExceptionHandler {

    companion object {

        /**
         * SYNCHRONIZED lazy creates exactly one instance even when several threads reach it first.
         */
        val crashHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CrashHandler() }

    }


    private var context: Context? = null

    /**
     * Stays null if init never ran or no default handler existed, and uncaughtException then skips
     * the chaining call.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Replaces any earlier default handler. That handler is kept and called after each crash report.
     */
    fun init(context: Context){
        this.context=context
        val current = Thread.getDefaultUncaughtExceptionHandler()
        // A second init (a new Application in the same process) must not chain to itself.
        if (current !== this) defaultHandler = current
        Thread.setDefaultUncaughtExceptionHandler (this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        ex.printStackTrace()
        handleException(ex)
        // On a device the previous handler is the platform's: crash dialog, then the process ends.
        defaultHandler?.uncaughtException(thread, ex)
    }
    private fun handleException(ex: Throwable) {
        // A new executor is made for each crash, and shutdown followed by awaitTermination with
        // Long.MAX_VALUE blocks the crashing thread until the report finishes or the thread is
        // interrupted.
        val singleExecutor = Executors.newSingleThreadExecutor()
        singleExecutor.execute {
            // The looper is quit before Looper.loop(), so the loop returns after the upload and the log.
            Looper.prepare()
            val errInfo = StringUtils.getThrowableErrorInfo(ex)
            // Putting a line break before every "at " in the trace starts each stack frame on its
            // own line.
            val errContent =
                "手机品牌：${android.os.Build.BRAND}\n手机型号：${android.os.Build.MODEL}\n" +
                        "APP版本：1.0.0\n" +
                        "系统版本：${android.os.Build.VERSION.RELEASE}\n" +
                        "系统sdk版本：${android.os.Build.VERSION.SDK_INT}\n" +
                        errInfo.replace("at ", "\nat ")
            uploadDebug("app_exception", errContent)
            LogUtils.debugInfo("app_exception", errContent)
            Looper.myLooper()?.quitSafely()
            Looper.loop()
        }
        singleExecutor.shutdown()
        try {
            singleExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            // Restores the interrupt flag and stops waiting, so the earlier handler may run before
            // the upload ends.
            Thread.currentThread().interrupt()
        }
    }

    private fun uploadDebug(type: String, content: String) {
        // execute() below is synchronous, and Android rejects network calls on the main thread,
        // which is another reason this runs inside the executor.
        val client = OkHttpClient()
        val supportedType = "application/json; charset=utf-8".toMediaType()
        val deviceInfo = "手机品牌：${android.os.Build.BRAND}\n" +
                "手机型号：${android.os.Build.MODEL}\n" +
                "系统版本：${android.os.Build.VERSION.RELEASE}\n" +
                "系统sdk版本：${android.os.Build.VERSION.SDK_INT}\n"
        val json = JSONObject()
        json.put("action", type)
        json.put("deviceInfo", deviceInfo)
        // The "100" here and in the AppVersion header is a fixed string, separate from the 1.0.0
        // written into the report text.
        json.put("appVersion", "100")
        json.put(
            "actionTime",
            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        )
        json.put("extraData", content)
        val requestBody = json.toString().toRequestBody(supportedType)
        // getToken() can be null, and toString() then sends the text "null" as the Authorization
        // value.
        val request = Request.Builder().post(requestBody)
            .addHeader("Authorization", CacheUtil.getToken().toString())
            .addHeader("Connection", "close")
            .addHeader("DeviceModel", "${Build.BRAND}_${Build.MODEL}")
            .addHeader("AppVersion", "100")
            .url(HttpApiService.BASE_URL + "api/behaviorLog/add")
            .build()
        mPrinter.printJsonRequest(request, json.toString())
        // Only IOException is caught, and the response body is read and printed only for a
        // successful response.
        try {
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    val result = response.body?.string() ?: ""
                    mPrinter.printJsonRequest(request, result)
                }
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    /**
     * Declared after uploadDebug but initialized when the instance is constructed, so it is set
     * before any crash can reach that method.
     */
    private val mPrinter: FormatPrinter = DefaultFormatPrinter()


}
