/*
 * Callback taking an Int that ignores the value and does nothing.
 */
package com.cybevia.ui.drama

internal object DurationTipsPopHandler : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
