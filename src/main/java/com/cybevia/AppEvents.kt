package com.cybevia

import com.cybevia.event.EventViewModel

/** The app-wide event bus. */
val eventViewModel: EventViewModel
    get() = MyApplication.eventViewModel
