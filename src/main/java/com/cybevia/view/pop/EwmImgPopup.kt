/*
 * Centre popup that shows a QR picture, loaded by Glide from url, with an optional caption, and
 * saves what the image view shows to the album. The close icon only dismisses.
 */
package com.cybevia.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.cybevia.R
import com.cybevia.utils.ImageSaveUtils
import com.lxj.xpopup.core.CenterPopupView

/** 二维码弹窗：a QR picture from [url] with its caption [txt], which can be saved to the album. */
class EwmImgPopup(context: Context, val url: String, val txt: String) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val ivImg = findViewById<ImageView>(R.id.iv_img)
        Glide.with(this).load(url).into(ivImg)
        findViewById<TextView>(R.id.tv_txt).apply {
            text = txt
            // An empty caption removes the text view from the layout instead of leaving a blank
            // line.
            visibility = if (txt.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // The bitmap is drawn from the view itself, so it is whatever is on screen when the
            // user taps. A null result from the save counts as a failure.
            val saved = ImageSaveUtils.saveBitmapToAlbum(context, ImageUtils.view2Bitmap(ivImg))
            ToastUtils.showShort(if (saved != null) "已保存到相册" else "保存失败")
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId() = R.layout.ewm_img_layout
}
