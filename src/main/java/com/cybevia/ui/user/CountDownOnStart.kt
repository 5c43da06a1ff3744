/*
 * Runs the optional onStart action when invoked with a collector; it emits nothing itself.
 */
package com.cybevia.ui.user

import kotlinx.coroutines.flow.FlowCollector

class CountDownOnStart(
    private val onStart: (() -> Unit)?
) : suspend FlowCollector<Int>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        onStart?.invoke()
    }
}
