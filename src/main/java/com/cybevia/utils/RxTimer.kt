package com.cybevia.utils

import android.os.Handler
import android.os.Looper

/**
 * 定时器：calls [IRxNext.doNext] on the main thread every interval, with 0, 1, 2... until cancelled.
 */
class RxTimer {

    interface IRxNext {
        fun doNext(number: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    /** Starts ticking every [milliseconds] (the first tick after one interval), replacing any earlier ticking. */
    fun interval(milliseconds: Long, next: IRxNext) {
        cancel()
        var number = 0L
        task = object : Runnable {
            override fun run() {
                // The next tick is queued first, so doNext may cancel this timer.
                handler.postDelayed(this, milliseconds)
                next.doNext(number++)
            }
        }.also { handler.postDelayed(it, milliseconds) }
    }

    fun cancel() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}
