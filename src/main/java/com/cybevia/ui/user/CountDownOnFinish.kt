/*
 * Runs the optional onFinish action whatever throwable is passed, so normal completion and failure
 * are handled alike.
 */
package com.cybevia.ui.user

import kotlinx.coroutines.flow.FlowCollector

class CountDownOnFinish(
    private val onFinish: (() -> Unit)?
) : suspend FlowCollector<Int>.(Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, throwable: Throwable?) {
        onFinish?.invoke()
    }
}
