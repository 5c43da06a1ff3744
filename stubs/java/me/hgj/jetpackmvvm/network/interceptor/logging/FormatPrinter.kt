// Stand-in for the JetpackMvvm base library (not served): prints a request and its body to the log.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Request

interface FormatPrinter {
    fun printJsonRequest(request: Request, bodyString: String)
}

class DefaultFormatPrinter : FormatPrinter {
    override fun printJsonRequest(request: Request, bodyString: String) {
        Log.i("HttpLog", "${request.method} ${request.url}\n$bodyString")
    }
}
