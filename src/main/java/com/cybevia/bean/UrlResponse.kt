/*
 * Adapts a code, msg and data response to BaseResponse: success means code 200, and a null msg
 * reads as empty text.
 */
package com.cybevia.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 接口地址列表的返回，in the same shape as [ApiResponse].
 */
data class UrlResponse<T>(val code: Int, val msg: String?, val data: T) : BaseResponse<T>() {
    override fun isSucces() = code == 200
    override fun getResponseData() = data
    override fun getResponseCode() = code
    override fun getResponseMsg() = msg ?: ""
}
