/*
 * Passes a non-empty sign-in list to the fragment's popup; an empty list shows nothing.
 */
package com.cybevia.ui.fragment

import com.cybevia.bean.SignListBean

class SignListHandler(private val fragment: MineFragment) :
    (ArrayList<SignListBean>) -> Unit {
    override fun invoke(bean: ArrayList<SignListBean>) {
        if (bean.size > 0) {
            fragment.showSignListPop(bean)
        }
    }
}
