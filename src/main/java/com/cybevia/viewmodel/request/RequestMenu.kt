package com.cybevia.viewmodel.request

import com.cybevia.network.apiService

//获取菜单

suspend fun requestMenu() = apiService.getMenu()
