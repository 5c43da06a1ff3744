package com.cybevia.view.pop

import androidx.appcompat.app.AppCompatActivity

/** 客服邮箱弹窗. */
class MineEmailDialog(activity: AppCompatActivity) : MineKufuYumingDialog(activity, 0)
