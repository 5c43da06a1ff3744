// Stand-in for the JetpackMvvm base library (not served): a LiveData for events, delivered to each observer
// once and not replayed to observers that come later (over the served unpeek-livedata).
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

open class EventLiveData<T> : UnPeekLiveData<T>() {

    /**
     * [owner] is the activity (or a context that is one) whose lifecycle bounds the observer. Each call observes
     * through its own wrapper, so one observer may serve several screens.
     */
    fun observeInActivity(owner: Any, observer: Observer<in T>) =
        observe(owner as LifecycleOwner, Observer<T> { observer.onChanged(it) })

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) =
        observe(fragment.viewLifecycleOwnerLiveData.value ?: fragment, Observer<T> { observer.onChanged(it) })
}
