package com.cybevia

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.cybevia.event.AppViewModel
import com.cybevia.event.EventViewModel
import com.cybevia.objectbox.ObjectBox
import com.cybevia.utils.CrashHandler
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.appContext

/**
 * 应用入口：sets up the key-value store, ObjectBox and the app-wide view-models that every screen shares.
 */
class MyApplication : Application(), ViewModelStoreOwner {

    companion object {
        lateinit var instance: MyApplication
        lateinit var appViewModel: AppViewModel
        lateinit var eventViewModel: EventViewModel

        /** Whether the user has free listening time left (set from freeDuration). */
        var hasDuration = false

        /** The ad SDK is never started in this build, so free time is never earned by a video. */
        var isAdSdkReady = false
    }

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        MMKV.initialize(this)
        CrashHandler.crashHandler.init(this)
        ObjectBox.init(this)
        val provider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        appViewModel = provider[AppViewModel::class.java]
        eventViewModel = provider[EventViewModel::class.java]
    }
}

/** The app-wide event bus, as a function (several screens call it so). */
fun getEventViewModel(): EventViewModel = MyApplication.eventViewModel
