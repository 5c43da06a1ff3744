// Stands in for AppUpdate's downloader (com.azhon.appupdate.manager.DownloadManager): fetches the APK over OkHttp
// into the app's download folder, telling the listener its start, byte progress, file or error. It shows no
// notification, so the small icon is not used.
package com.azhon.appupdate.manager

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

class DownloadManager private constructor(private val context: Context, private val url: String?, private val name: String,
                                          private val listener: OnDownloadListenerAdapter?) {
    private val main = Handler(Looper.getMainLooper())

    class Builder(private val context: Context) {
        private var url: String? = null
        private var name = "update.apk"
        private var listener: OnDownloadListenerAdapter? = null

        init {
            Constant.AUTHORITIES = context.packageName + ".fileProvider"
        }

        fun apkUrl(url: String?) = apply { this.url = url }
        fun apkName(name: String) = apply { this.name = name }
        fun smallIcon(icon: Int) = this
        fun onDownloadListener(listener: OnDownloadListenerAdapter) = apply { this.listener = listener }
        fun build() = DownloadManager(context.applicationContext, url, name, listener)
    }

    fun download() {
        main.post { listener?.start() }
        val request = try {
            Request.Builder().url(url ?: "").build()
        } catch (e: IllegalArgumentException) {
            return fail(e)
        }
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = fail(e)

            override fun onResponse(call: Call, response: Response) {
                try {
                    save(response)
                } catch (e: IOException) {
                    fail(e)
                }
            }
        })
    }

    private fun save(response: Response) = response.use {
        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
        val body = it.body!!
        val max = body.contentLength().toInt()
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        val apk = File(dir.apply { mkdirs() }, name)
        var done = 0
        apk.outputStream().use { out ->
            body.byteStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    done += n
                    val progress = done
                    main.post { listener?.downloading(max, progress) }
                }
            }
        }
        // The listener alone is told the file is ready; the library's own downloader, by default,
        // also opens the package installer itself once the download ends.
        main.post { listener?.done(apk) }
    }

    private fun fail(e: Throwable) {
        main.post { listener?.error(e) }
    }
}
