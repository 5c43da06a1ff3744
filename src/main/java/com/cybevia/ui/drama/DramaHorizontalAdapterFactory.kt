/*
 * Factory returning a new DramaHorizontalAdapter on every call, never a shared one.
 */
package com.cybevia.ui.drama

import com.cybevia.ui.adapter.DramaHorizontalAdapter

internal object DramaHorizontalAdapterFactory : () -> DramaHorizontalAdapter {
    override fun invoke() = DramaHorizontalAdapter()
}
