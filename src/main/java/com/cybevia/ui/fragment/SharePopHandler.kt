/*
 * Shows the share popup using only the first string; an empty list does nothing.
 */
package com.cybevia.ui.fragment

class SharePopHandler(private val fragment: MineFragment) : (ArrayList<String>) -> Unit {
    override fun invoke(bean: ArrayList<String>) {
        if (bean.isNotEmpty()) {
            fragment.showSharePop(bean[0])
        }
    }
}
