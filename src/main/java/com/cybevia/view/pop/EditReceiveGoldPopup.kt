/*
 * Centred dialog that puts the reward count num into its message. Only the confirm button is wired
 * here: it dismisses first and then calls the receive callback, which does nothing until set.
 */
package com.cybevia.view.pop

import android.content.Context
import android.widget.TextView
import com.cybevia.R
import com.lxj.xpopup.core.CenterPopupView

/** 领取成功弹窗：the profile reward of [num] beans has been received. */
class EditReceiveGoldPopup(context: Context, val num: String) : CenterPopupView(context) {
    private var receiveCallBack: () -> Unit = {}

    fun setReceiveCallBack(callBack: () -> Unit) {
        receiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_num).text = "恭喜获得${num}音豆"
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            dismiss()
            receiveCallBack()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_receive_edit_gold_layout
}
