/*
 * Creates a fresh DramaHorizontalZjAdapter on every invoke call, usable as a no-argument lambda.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.DramaHorizontalZjAdapter

internal object ZjAdapterFactory : Function0<DramaHorizontalZjAdapter> {
    override fun invoke(): DramaHorizontalZjAdapter = DramaHorizontalZjAdapter()
}
