package com.cybevia.bean

/**
 * Amounts and times stay strings defaulting to empty; parse them before any arithmetic or sorting.
 */
data class IntegralLogBean(

  //积分id
  var logId: String = "",

  //用户id
  var memberId: String = "",

  //积分数
  var amount: String = "",

  //积分类型
  var incomeType: String = "",

  //备注
  var remark: String = "",

  //来源
  var sourceType: String = "",

  //时间
  var createTime: String = "",

  //积分数
  var integralAmount: String = ""
)
