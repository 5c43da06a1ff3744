package com.cybevia.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 服务器返回的外层数据：code 200 is success, 401 asks to log in again; msg is readable text.
 */
data class ApiResponse<T>(val code: Int, val msg: String?, val data: T) : BaseResponse<T>() {
    override fun isSucces() = code == 200
    override fun getResponseData() = data
    override fun getResponseCode() = code
    override fun getResponseMsg() = msg ?: ""
}
