package com.cybevia.ui.user

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CountDownEmitter(
    private val total: Int
) : suspend FlowCollector<Int>.() -> Unit {
    // Emits total down to 0, one value per second
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // Includes 0, so total = 3 emits 3, 2, 1, 0 over about 4 s, since the delay also follows
        // 0. A negative total emits nothing.
        for (time in total downTo 0) {
            collector.emit(time)
            delay(1000)
        }
    }
}
