package com.cybevia.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import kotlin.concurrent.thread

/**
 * 图片压缩：on a worker thread, each picture is scaled down to at most 1280 px on its long side and saved as a
 * JPEG (quality 80) in the cache; a GIF, or a picture that can't be read, is left as it is.
 */
class ImageCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        val main = Handler(Looper.getMainLooper())
        thread {
            source.forEach { uri ->
                val out = try {
                    if (context.contentResolver.getType(uri) == "image/gif") null
                    else File(context.cacheDir, "compress_${System.nanoTime()}.jpg").also { file ->
                        file.outputStream().use { decodeBitmap(context, uri)!!.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                    }.absolutePath
                } catch (e: Exception) {
                    null
                }
                // PictureSelector knows each picture by its path: a content uri as text, or a plain file path.
                val key = if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path else uri.toString()
                main.post { call?.onCallback(key, out) }
            }
        }
    }
}

/** The picture at [uri], sampled down (by powers of two) until its long side is at most [maxSide] px. */
internal fun decodeBitmap(context: Context, uri: Uri, maxSide: Int = 1280): Bitmap? {
    val resolver = context.contentResolver
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / sample > maxSide) sample *= 2
    return resolver.openInputStream(uri)?.use {
        BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
    }
}
