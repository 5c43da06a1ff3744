// Stand-in for the JetpackMvvm base library (not served): an ObservableField that never holds null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get()!!
}
