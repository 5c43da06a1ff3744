/*
 * Factory returning a new DramaSeriesAdapter on every call, never a shared one.
 */
package com.cybevia.ui.drama

import com.cybevia.ui.adapter.DramaSeriesAdapter

internal object DramaSeriesAdapterFactory : () -> DramaSeriesAdapter {
    override fun invoke() = DramaSeriesAdapter()
}
