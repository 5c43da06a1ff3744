package com.cybevia.viewmodel.request

import com.cybevia.network.apiService

//获取图片
suspend fun requestImg( map: HashMap<String, String>) = apiService.getImg(map)
