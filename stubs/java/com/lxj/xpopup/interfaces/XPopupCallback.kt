// Stands in for XPopup's popup callbacks (com.lxj.xpopup.interfaces): a popup's life told to the app, and how
// the image viewer loads, saves and reports its images.
package com.lxj.xpopup.interfaces

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import java.io.File

interface XPopupCallback {
    fun onCreated(popupView: BasePopupView?) {}
    fun beforeShow(popupView: BasePopupView?) {}
    fun onShow(popupView: BasePopupView?) {}
    fun beforeDismiss(popupView: BasePopupView?) {}
    fun onDismiss(popupView: BasePopupView?) {}

    /** True when the callback handled back itself. */
    fun onBackPressed(popupView: BasePopupView?): Boolean = false
    fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
    fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {}
    fun onClickOutside(popupView: BasePopupView?) {}
}

open class SimpleCallback : XPopupCallback

interface XPopupImageLoader {
    fun loadImage(position: Int, uri: Any, imageView: ImageView)

    /** The image as a local file, loaded from a worker thread. */
    fun getImageFile(context: Context, uri: Any): File?
}

fun interface OnSrcViewUpdateListener {
    fun onSrcViewUpdate(popupView: BasePopupView, position: Int)
}

fun interface OnImageViewerLongPressListener {
    fun onLongPressed(popupView: BasePopupView, position: Int)
}
