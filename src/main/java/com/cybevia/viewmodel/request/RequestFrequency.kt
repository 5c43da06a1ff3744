package com.cybevia.viewmodel.request

import com.cybevia.network.apiService

//获取次数
suspend fun requestFrequency() = apiService.getFrequency()
