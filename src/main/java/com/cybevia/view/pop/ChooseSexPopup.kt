/*
 * Bottom sheet with two choices: the man row passes "0" and the woman row "1" to the callback,
 * always after dismissing. Cancel dismisses without calling back, and an unset callback does
 * nothing.
 */
package com.cybevia.view.pop

import android.content.Context
import android.widget.TextView
import com.cybevia.R
import com.lxj.xpopup.core.BottomPopupView

/** 选择性别：hands "0" (男) or "1" (女) to the caller. */
class ChooseSexPopup(context: Context) : BottomPopupView(context) {
    private var positiveCallBack: (String) -> Unit = {}

    fun setPositiveCallBack(callBack: (String) -> Unit) {
        positiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_man).setOnClickListener { choose("0") }
        findViewById<TextView>(R.id.tv_woman).setOnClickListener { choose("1") }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    private fun choose(sex: String) {
        dismiss()
        positiveCallBack(sex)
    }

    override fun getImplLayoutId() = R.layout.choose_sex_pop
}
