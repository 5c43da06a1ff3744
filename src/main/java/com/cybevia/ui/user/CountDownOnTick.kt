/*
 * Suspending wrapper that passes each received time straight to onTick.
 */
package com.cybevia.ui.user

class CountDownOnTick(
    private val onTick: (Int) -> Unit
) : suspend (Int) -> Unit {
    override suspend fun invoke(time: Int) {
        onTick(time)
    }
}
