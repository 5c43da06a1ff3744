/*
 * Empty no-argument callback; invoking it has no effect at all.
 */
package com.cybevia.ui.drama

internal object DownLoadTipsPopHandler : () -> Unit {
    override fun invoke() {
    }
}
