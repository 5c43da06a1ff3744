package com.cybevia.viewmodel.request

import com.cybevia.network.apiService

//弹幕列表
suspend fun requestBarrageList(dramaId: String) = apiService.getBarrageList(dramaId)
