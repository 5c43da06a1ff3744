package com.cybevia.bean

/**
 * 用户积分
 */
data class IntegralAmountBean(
  /*积分数*/
  var integralAmount: String = ""
)
