package com.cybevia.bean

/**
 * @des 热搜的实体类
 */
data class HotSearchBean(
  var id: String = "",
  var keyword: String = ""
)
