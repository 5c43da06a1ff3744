package com.cybevia.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object ShareUtil {

    /** Offers the image at [uri] to the apps that can share an image, under the chooser title [title]. */
    fun shareImage(context: Context, uri: Uri?, title: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(send, title)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
