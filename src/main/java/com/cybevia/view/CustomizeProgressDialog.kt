package com.cybevia.view

import android.content.Context
import com.cybevia.base.LoadingDialog

/** 进度弹窗：the loading dialog with the text given to [setMessage] ("加载中..." when none). */
open class CustomizeProgressDialog(context: Context) {
    private val dialog = LoadingDialog(context)
    private var message = ""

    fun setMessage(message: String) {
        this.message = message
    }

    fun show() = dialog.show(message)

    fun dismiss() = dialog.dismiss()
}
