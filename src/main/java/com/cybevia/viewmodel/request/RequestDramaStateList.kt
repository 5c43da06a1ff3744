package com.cybevia.viewmodel.request

import com.cybevia.network.apiService

//获取剧集状态列表
suspend fun requestDramaStateList() = apiService.getDramaStateList()
