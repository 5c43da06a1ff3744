package com.cybevia.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.lxj.xpopup.core.BottomPopupView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 底部弹窗基类：a bottom popup that owns the view-model [VM] and is the LifecycleOwner of what it observes
 * (resumed while shown); createObserver runs after onCreate made the content.
 */
abstract class BaseDialogViewModel<VM : BaseViewModel>(context: Context) : BottomPopupView(context),
    LifecycleOwner, ViewModelStoreOwner {

    private val scope = PopupScope(this)
    override val lifecycle: Lifecycle get() = scope.lifecycle
    override val viewModelStore get() = scope.viewModelStore
    lateinit var mViewModel: VM

    override fun onCreate() {
        super.onCreate()
        mViewModel = scope.create(typeArgument(0))
        createObserver()
    }

    open fun createObserver() {}

    override fun onShow() {
        super.onShow()
        scope.moveTo(Lifecycle.State.RESUMED)
    }

    override fun onDismiss() {
        super.onDismiss()
        scope.moveTo(Lifecycle.State.CREATED)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.moveTo(Lifecycle.State.DESTROYED)
    }

    /** Shows the popup as a part of [container] (a bar in the page, not over the window) until the page ends. */
    fun showIn(container: ViewGroup) {
        if (parent != null) return
        if (popupContentView.childCount == 0) {
            LayoutInflater.from(context).inflate(implLayoutId, popupContentView, true)
            onCreate()
        }
        popupInfo.isDismissOnTouchOutside = false
        container.addView(this)
        onShow()
        activity?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                popupInfo.isDestroyOnDismiss = true
                dismiss()
            }
        })
    }
}
