/*
 * Builds a new payment channel list adapter on each call.
 */
package com.cybevia.ui.user

import com.cybevia.ui.adapter.PayChannelListAdapter

internal object VipBuyFragmentPayChannelListAdapterFactory : () -> PayChannelListAdapter {
    override fun invoke() = PayChannelListAdapter()
}
