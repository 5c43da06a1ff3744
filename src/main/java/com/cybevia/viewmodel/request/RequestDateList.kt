package com.cybevia.viewmodel.request

import com.cybevia.network.apiService

//获取更新日期列表
suspend fun requestDateList() = apiService.getDateList()
