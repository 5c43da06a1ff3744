/*
 * Shows the edit-info label when the received flag is false and hides it completely when it is
 * true.
 */
package com.cybevia.ui.fragment

import android.view.View

class EditInfoVisibilityHandler(private val fragment: MineFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.mDatabind.tvEditInfo.visibility =
            if (!it) View.VISIBLE else View.GONE
    }
}
