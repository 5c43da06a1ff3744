// Stands in for VasDolly's channel reader (com.tencent.vasdolly.helper.ChannelReaderUtil): the distribution
// channel written into the installed APK's zip comment, or "" when it carries none.
package com.tencent.vasdolly.helper

import android.content.Context
import java.io.IOException
import java.util.zip.ZipFile

object ChannelReaderUtil {
    @JvmStatic
    fun getChannel(context: Context): String = try {
        ZipFile(context.applicationInfo.sourceDir).use { it.comment?.trim() ?: "" }
    } catch (e: IOException) {
        ""
    }
}
