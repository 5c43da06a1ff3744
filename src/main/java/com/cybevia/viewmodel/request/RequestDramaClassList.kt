package com.cybevia.viewmodel.request

import com.cybevia.network.apiService

//获取剧集类型列表
suspend fun requestDramaClassList() = apiService.getDramaClassList()
