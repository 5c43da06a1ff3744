package com.cybevia.base

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 居中弹窗基类：a centred popup that owns the view-model [VM] and is the LifecycleOwner of what it observes
 * (resumed while shown); createObserver runs after onCreate made the content.
 */
abstract class BaseCenterDialogViewModel<VM : BaseViewModel>(context: Context) : CenterPopupView(context),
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
}
