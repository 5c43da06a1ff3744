/*
 * Creates a fresh DramaHorizontalAdapter on every invoke call, usable as a no-argument lambda.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.DramaHorizontalAdapter

internal object JdAdapterFactory : Function0<DramaHorizontalAdapter> {
    override fun invoke(): DramaHorizontalAdapter = DramaHorizontalAdapter()
}
