package com.cybevia.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64

object StringUtils {

    private val phoneRegex = Regex("^1[3-9]\\d{9}$")
    private val emailRegex = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")
    private val bracketRegex = Regex("[(（][^)）]*[)）]")

    /** The picture in a base64 text (with or without a "data:image/...;base64," head), or null if it is none. */
    fun base642Bitmap(base64: String?): Bitmap? = try {
        val bytes = Base64.decode(base64!!.substringAfter("base64,"), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: Exception) {
        null
    }

    /** A mainland mobile number: 11 digits starting 13-19. */
    fun isValidPhoneNumber(phone: String?): Boolean = phone != null && phoneRegex.matches(phone)

    fun isEmail(email: String): Boolean = emailRegex.matches(email)

    /** Hides the middle four digits: 13812345678 → 138****5678. */
    fun changPhoneNumber(phone: String): String =
        if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone

    /** [text] with what stands in brackets, (…) or （…）, in [color] (the actions in an AI reply). */
    fun getColoredText(text: String, color: Int): CharSequence = SpannableString(text).apply {
        bracketRegex.findAll(text).forEach {
            setSpan(ForegroundColorSpan(color), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** The throwable and its causes with their stack frames, on one line ("... at a.b(C.kt:1) at ..."). */
    fun getThrowableErrorInfo(throwable: Throwable): String =
        generateSequence(throwable) { it.cause }.joinToString(" Caused by: ") { t ->
            t.toString() + t.stackTrace.joinToString("") { " at $it" }
        }

    fun hasQueryParams(url: String): Boolean = url.contains("?")

    fun isLastCharSlash(text: String?): Boolean = text?.endsWith("/") == true

    /** Opens [url] in the phone's browser (浏览器). */
    fun toLiuLanQi(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            com.blankj.utilcode.util.ToastUtils.showShort("无法打开链接")
        }
    }
}
