package com.cybevia.viewmodel.request

import com.cybevia.network.apiService

//首页角标数据
suspend fun requestHomeBadge() = apiService.getHomeBadge()
