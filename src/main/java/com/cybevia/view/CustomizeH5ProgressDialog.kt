package com.cybevia.view

import android.content.Context

/** 网页加载弹窗：shown while a web page loads. */
class CustomizeH5ProgressDialog(context: Context) : CustomizeProgressDialog(context) {
    init {
        setMessage("页面加载中...")
    }
}
