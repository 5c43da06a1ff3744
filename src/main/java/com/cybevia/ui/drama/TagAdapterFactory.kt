/*
 * Factory making a new DramaTagAdapter, the activity's nested type, on each call.
 */
package com.cybevia.ui.drama

internal object TagAdapterFactory : () -> DramaDetailActivity.DramaTagAdapter {
    override fun invoke() = DramaDetailActivity.DramaTagAdapter()
}
