package com.cybevia.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Time spans as text. */
object FormatUtil {

    /** [millis] as hours:minutes:seconds, e.g. 3 723 000 → "01:02:03" (hours may pass 24; below zero is 0). */
    fun formatTime(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** A coupon's or offer's remaining time, as [formatTime]. */
    fun formatCouponTime(millis: Long): String = formatTime(millis)

    /** [seconds] as hours:minutes:seconds. */
    fun formatTime1(seconds: Int): String = formatTime(seconds * 1000L)

    /** A voice message's length in seconds as 8" or 1'05". */
    fun formatAudioTime(seconds: Long): String =
        if (seconds < 60) "$seconds\"" else String.format(Locale.ROOT, "%d'%02d\"", seconds / 60, seconds % 60)

    /** A span of [millis] (under a day) in [pattern], e.g. 1 800 000 with "HH:mm" → "00:30". */
    fun distime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
}
