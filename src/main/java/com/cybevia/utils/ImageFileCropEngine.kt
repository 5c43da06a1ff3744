package com.cybevia.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * 图片裁剪, without a crop screen: the centred square of the picture (a square avatar) or, with [freeStyle],
 * the whole picture, is written where PictureSelector asks and handed back to it as the crop result.
 */
class ImageFileCropEngine(private val freeStyle: Boolean, private val context: Context) : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val result = try {
            val source = decodeBitmap(context, srcUri)!!
            val side = minOf(source.width, source.height)
            val cropped = if (freeStyle) source
            else Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
            context.contentResolver.openOutputStream(destinationUri)!!.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.width)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.height)
        } catch (e: Exception) {
            null
        }
        @Suppress("DEPRECATION")
        fragment.onActivityResult(requestCode, if (result != null) Activity.RESULT_OK else Crop.RESULT_CROP_ERROR, result)
    }
}
