// Stand-in for the JetpackMvvm base library (not served): string and JSON helpers.
package me.hgj.jetpackmvvm.ext.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.google.gson.Gson

fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, flag) else Html.fromHtml(this)

fun Any?.toJson(): String = Gson().toJson(this)
