package com.cybevia.viewmodel.request

import com.cybevia.network.apiService

//问题反馈详情
suspend fun requestFeedBackDetails(id:String) = apiService.getFeedBackDetails(id)
