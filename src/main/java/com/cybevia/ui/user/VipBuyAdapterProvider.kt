/*
 * Builds a new VipBuyAdapter on each call, taking no arguments.
 */
package com.cybevia.ui.user

import com.cybevia.ui.adapter.VipBuyAdapter

internal object VipBuyAdapterProvider : () -> VipBuyAdapter {
    override fun invoke() = VipBuyAdapter()
}
