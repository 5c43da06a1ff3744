/*
 * Creates a fresh DramaVerticalAdapter1 on every invoke call, usable as a no-argument lambda.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.DramaVerticalAdapter1

internal object WeekHotAdapterFactory : Function0<DramaVerticalAdapter1> {
    override fun invoke(): DramaVerticalAdapter1 = DramaVerticalAdapter1()
}
