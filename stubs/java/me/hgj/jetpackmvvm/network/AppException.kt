// Stand-in for the JetpackMvvm base library (not served): the error a request ends with.
package me.hgj.jetpackmvvm.network

class AppException(
    val errCode: Int,
    error: String?,
    val errorLog: String? = error,
    val throwable: Throwable? = null
) : Exception(error) {
    val errorMsg: String = error ?: "请求失败，请稍后再试"
}
