// Stands in for XPopup's Glide image loader (com.lxj.xpopup.util.SmartGlideImageLoader): loads viewer images
// with Glide, showing errImg when one fails.
package com.lxj.xpopup.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

class SmartGlideImageLoader(private val highQuality: Boolean, private val errImg: Int) : XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        val request = Glide.with(imageView).load(uri).error(errImg)
        (if (highQuality) request.override(Target.SIZE_ORIGINAL) else request).into(imageView)
    }

    override fun getImageFile(context: Context, uri: Any): File? = Glide.with(context).downloadOnly().load(uri).submit().get()
}
