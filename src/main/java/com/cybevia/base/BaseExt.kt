package com.cybevia.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import java.lang.reflect.ParameterizedType

/** The class given as type argument [index] of the generic base class that this object extends. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(index: Int): Class<T> {
    var type = javaClass.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return type.actualTypeArguments[index] as Class<T>
}

/** Inflates the binding class [DB] through its generated static `inflate(inflater, parent, attachToParent)`. */
@Suppress("UNCHECKED_CAST")
internal fun <DB : ViewDataBinding> Class<DB>.inflate(inflater: LayoutInflater, parent: ViewGroup?): DB =
    getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as DB

/** 加载中弹窗：a spinner over a message, which back cannot close. */
internal class LoadingDialog(context: Context) : Dialog(context) {
    private val message = TextView(context).apply { setTextColor(Color.WHITE) }

    init {
        setCancelable(false)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply { setColor(0xCC000000.toInt()); cornerRadius = padding / 2f }
            addView(ProgressBar(context))
            addView(message)
        })
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun show(text: String) {
        message.text = text.ifEmpty { "加载中..." }
        if (!isShowing) show()
    }
}

/**
 * A popup's lifecycle and view-models: created with its content, resumed while shown, back to created when
 * dismissed, destroyed (view-models cleared) when the popup is destroyed.
 */
internal class PopupScope(private val owner: LifecycleOwner) : ViewModelStoreOwner {
    var lifecycle = LifecycleRegistry(owner)
        private set
    override val viewModelStore = ViewModelStore()

    fun <VM : ViewModel> create(vmClass: Class<VM>): VM {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) lifecycle = LifecycleRegistry(owner)
        lifecycle.currentState = Lifecycle.State.CREATED
        return ViewModelProvider(this)[vmClass]
    }

    fun moveTo(state: Lifecycle.State) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        lifecycle.currentState = state
        if (state == Lifecycle.State.DESTROYED) viewModelStore.clear()
    }
}

/** Calls the callback that fits [resultState] (popups show no loading for it). */
fun <T> parseState(resultState: ResultState<T>, onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)? = null) {
    when (resultState) {
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
        is ResultState.Loading -> {}
    }
}

/** The same, called with the popup or screen that observes the state. */
@Suppress("UNUSED_PARAMETER")
fun <T> parseState(owner: LifecycleOwner, resultState: ResultState<T>, onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)? = null) =
    parseState(resultState, onSuccess, onError)
