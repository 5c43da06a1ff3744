package com.cybevia.bean

/**
 * @des 标签列表bean类
 */
data class HomeLabelBean(
  val labelId: Long,
  val labelName: String,
  var isChoose: Boolean = false,
  val dramaInfoVos: ArrayList<RadioDramaBean>
)
