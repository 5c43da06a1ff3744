package com.cybevia.utils

import com.cybevia.network.ApiKtService

/**
 * 运行时的服务地址与状态：the API base that the splash fetches, the websocket address from the splash
 * config, whether the captcha is on, and whether the download service is bound.
 */
object HttpApiService {
    var BASE_URL = ApiKtService.SERVER_URL
    var SOCKET_URL = ""
    var openCheckCode = false
    var downServiceConnection = false
}
