/*
 * Factory that builds a new MineServerListAdapter on every call, with nothing cached.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.MineServerListAdapter

object MineServerListAdapterProvider : () -> MineServerListAdapter {
    override fun invoke(): MineServerListAdapter {
        return MineServerListAdapter()
    }
}
