package com.cybevia.viewmodel.request

import com.google.gson.reflect.TypeToken
import com.cybevia.bean.RadioDramaBean

//Gson 解析 ArrayList<RadioDramaBean> 所用的类型
class RadioDramaListType : TypeToken<ArrayList<RadioDramaBean>>()
