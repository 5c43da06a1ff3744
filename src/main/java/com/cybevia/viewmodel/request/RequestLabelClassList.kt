package com.cybevia.viewmodel.request

import com.cybevia.network.apiService

//标签分类列表
suspend fun requestLabelClassList() = apiService.getLabelClassList()
