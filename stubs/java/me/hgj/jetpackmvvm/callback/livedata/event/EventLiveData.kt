// Stand-in for the JetpackMvvm base library (not served): a LiveData for events, delivered to each observer
// once and not replayed to observers that come later (over the served unpeek-livedata).
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

open class EventLiveData<T> : UnPeekLiveData<T>() {

    /** [owner] is the activity (or a context that is one) whose lifecycle bounds the observer. */
    fun observeInActivity(owner: Any, observer: Observer<in T>) =
        observe(owner as LifecycleOwner, observer)

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) =
        observe(fragment.viewLifecycleOwnerLiveData.value ?: fragment, observer)
}
