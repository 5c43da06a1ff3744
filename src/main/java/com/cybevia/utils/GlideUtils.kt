package com.cybevia.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.utils.ActivityCompatHelper

/** Image loading over Glide; a context whose activity is gone loads nothing. */
object GlideUtils {

    /** [url] cropped into a circle, with [placeholder] (a drawable id, 0 for none) while loading or on failure. */
    fun loadCircleAvatar(context: Context, imageView: ImageView?, url: Any?, placeholder: Int = 0) {
        if (imageView == null || !ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
            .into(imageView)
    }

    /** [url] centre-cropped with corners rounded by [radius] dp (0 for square corners). */
    fun loadImageRound(context: Context, imageView: ImageView?, url: Any?, radius: Int, placeholder: Int = 0) {
        if (imageView == null || !ActivityCompatHelper.assertValidRequest(context)) return
        val options = if (radius > 0) {
            RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(context, radius.toFloat())))
        } else RequestOptions.centerCropTransform()
        Glide.with(context).load(url).apply(options.placeholder(placeholder).error(placeholder)).into(imageView)
    }

    /** The (animated, if it is a GIF) picture [resId]. */
    fun loadGif(context: Context, imageView: ImageView, resId: Int) {
        if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).load(resId).into(imageView)
    }
}
