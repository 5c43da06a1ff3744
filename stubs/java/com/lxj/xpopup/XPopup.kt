// Stands in for XPopup's entry point (com.lxj.xpopup.XPopup): the Builder gathers the options the app sets and
// hands them to the popup it shows.
package com.lxj.xpopup

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.interfaces.XPopupImageLoader

class XPopup {
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun dismissOnBackPressed(value: Boolean) = apply { info.isDismissOnBackPressed = value }
        fun dismissOnTouchOutside(value: Boolean) = apply { info.isDismissOnTouchOutside = value }
        fun autoOpenSoftInput(value: Boolean) = apply { info.autoOpenSoftInput = value }
        fun autoFocusEditText(value: Boolean) = apply { info.autoFocusEditText = value }
        fun hasShadowBg(value: Boolean) = apply { info.hasShadowBg = value }
        fun isDestroyOnDismiss(value: Boolean) = apply { info.isDestroyOnDismiss = value }
        fun setPopupCallback(callback: XPopupCallback?) = apply { info.xPopupCallback = callback }

        // Drag to close, lifting over the keyboard and dialog-or-view mode: the stand-in always shows a plain
        // view in the activity, without drag gestures or keyboard offset.
        fun enableDrag(value: Boolean) = this
        fun moveUpToKeyboard(value: Boolean) = this
        fun isViewMode(value: Boolean) = this

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also { it.popupInfo = info }

        /** A full-screen pager over [urls] opened at [currentPosition]; placeholders and looping are not drawn. */
        fun asImageViewer(
            srcView: ImageView?, currentPosition: Int, urls: List<Any>, isInfinite: Boolean, isShowPlaceHolder: Boolean,
            placeholderColor: Int, placeholderStroke: Int, placeholderRadius: Int, isShowSaveBtn: Boolean, bgColor: Int,
            srcViewUpdateListener: OnSrcViewUpdateListener?, imageLoader: XPopupImageLoader,
            longPressListener: OnImageViewerLongPressListener?
        ): BasePopupView = asCustom(
            ImageViewerPopupView(context, urls, currentPosition, isShowSaveBtn, bgColor, imageLoader, srcViewUpdateListener, longPressListener)
        )
    }
}
