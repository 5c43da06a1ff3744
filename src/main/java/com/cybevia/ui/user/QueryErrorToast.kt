/*
 * Error callback that ignores the exception details and shows a fixed short toast reporting a
 * server query failure.
 */
package com.cybevia.ui.user

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

internal object QueryErrorToast : (AppException) -> Unit {
    override fun invoke(apiException: AppException) {
        ToastUtils.showShort("查询服务器数据出错了~")
    }
}
