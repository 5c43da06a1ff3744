// Stands in for XPopup's image viewer (com.lxj.xpopup.core.ImageViewerPopupView): a full-screen pager of the
// images with "n/total", a tap closes it, a long press goes to the listener, and 保存 copies the image to the
// gallery.
package com.lxj.xpopup.core

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cybevia.R
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

class ImageViewerPopupView(
    context: Context, private val urls: List<Any>, private val position: Int, private val showSave: Boolean,
    private val bgColor: Int, private val loader: XPopupImageLoader, private val srcViewUpdate: OnSrcViewUpdateListener?,
    private val longPress: OnImageViewerLongPressListener?
) : BasePopupView(context) {
    override fun contentParams() = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onCreate() {
        super.onCreate()
        popupContentView.setBackgroundColor(bgColor)
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = urls.size
            // A plain ImageView, so pictures cannot be pinch-zoomed or panned here, unlike
            // XPopup's viewer, which shows each image in a zoomable photo view.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setOnClickListener { dismiss() }
                setOnLongClickListener { longPress?.onLongPressed(this@ImageViewerPopupView, pager.currentItem); longPress != null }
            }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                loader.loadImage(position, urls[position], holder.itemView as ImageView)
        }
        popupContentView.addView(pager)
        val index = label(Gravity.BOTTOM or Gravity.START)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(page: Int) {
                index.text = "${page + 1}/${urls.size}"
                srcViewUpdate?.onSrcViewUpdate(this@ImageViewerPopupView, page)
            }
        })
        pager.setCurrentItem(position, false)
        if (showSave) label(Gravity.BOTTOM or Gravity.END).apply { text = "保存"; setOnClickListener { save(urls[pager.currentItem]) } }
    }

    private fun label(gravity: Int) = TextView(context).also {
        it.setTextColor(0xFFFFFFFF.toInt())
        it.setPadding(40, 40, 40, 40)
        popupContentView.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
    }

    private fun save(url: Any) = Thread {
        val saved = runCatching {
            val file = loader.getImageFile(context, url)!!
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            resolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        }.isSuccess
        post { Toast.makeText(context, if (saved) R.string.xpopup_saved_to_gallery else R.string.xpopup_saved_fail, Toast.LENGTH_SHORT).show() }
    }.start()
}
