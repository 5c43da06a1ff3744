/*
 * Builds a new VipQyAdapter on each call, taking no arguments.
 */
package com.cybevia.ui.user

import com.cybevia.ui.adapter.VipQyAdapter

internal object VipQyAdapterProvider : () -> VipQyAdapter {
    override fun invoke() = VipQyAdapter()
}
