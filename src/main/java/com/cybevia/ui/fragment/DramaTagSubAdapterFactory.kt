/*
 * Creates a fresh DramaTagSubAdapter on every invoke, usable as a no-argument lambda.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.DramaTagSubAdapter

internal object DramaTagSubAdapterFactory : Function0<DramaTagSubAdapter> {
    override fun invoke(): DramaTagSubAdapter = DramaTagSubAdapter()
}
