package com.cybevia.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

/** Saving pictures to the phone's album. */
object ImageSaveUtils {

    interface SaveCallBack {
        /** [path] is where the picture now lies. */
        fun saveSuccess(path: String?)

        fun saveFail(error: String?) {}
    }

    /** Copies the picture [file] into the album (Pictures), then tells [callBack] on the calling thread. */
    fun saveBmpToAlbum(context: Context, file: File, callBack: SaveCallBack) {
        try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // The type comes from the picture's bytes: a downloaded cache file's name (e.g. "….0") doesn't tell it.
            val type = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
                file.inputStream().use { BitmapFactory.decodeStream(it, null, this) }
            }.outMimeType ?: "image/jpeg"
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: "jpg"
            val dest = File(dir, "IMG_${System.currentTimeMillis()}.$extension")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, dest.name)
                    put(MediaStore.Images.Media.MIME_TYPE, type)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                context.contentResolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
            } else {
                file.copyTo(dest, true)
                MediaScannerConnection.scanFile(context, arrayOf(dest.path), null, null)
            }
            callBack.saveSuccess(dest.path)
        } catch (e: Exception) {
            callBack.saveFail(e.message)
        }
    }

    /** Saves [bitmap] into the album as a JPEG (through a file in the cache); where it now lies, or null when it could not. */
    fun saveBitmapToAlbum(context: Context, bitmap: Bitmap): String? {
        val file = File(context.cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
        var saved: String? = null
        runCatching { file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } }
            .onSuccess { saveBmpToAlbum(context, file, object : SaveCallBack { override fun saveSuccess(path: String?) { saved = path } }) }
        file.delete()
        return saved
    }

    /** The album's content uri for the picture at [file] (for sharing it), adding it to the album if needed. */
    fun getImageContentUri(context: Context, file: File): Uri? {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        context.contentResolver.query(
            images, arrayOf(MediaStore.Images.Media._ID), MediaStore.Images.Media.DATA + "=?", arrayOf(file.path), null
        )?.use { if (it.moveToFirst()) return Uri.withAppendedPath(images, it.getLong(0).toString()) }
        if (!file.exists()) return null
        return context.contentResolver.insert(images, ContentValues().apply { put(MediaStore.Images.Media.DATA, file.path) })
    }
}
