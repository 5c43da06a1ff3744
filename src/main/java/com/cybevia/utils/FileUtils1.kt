package com.cybevia.utils

import android.webkit.MimeTypeMap
import java.io.File

object FileUtils1 {

    /** The MIME type of [file] by its extension (e.g. "image/jpeg"), or null when unknown. */
    fun getMIMEType(file: File): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
}
