package com.cybevia.param

/**
 * 用户行为
 * @property action 操作行为
 * @property actionTarget 操作目标
 * @property deviceInfo 设备信息
 * @property actionTime 操作时间
 * @property referrer 来源
 * @property extraData 扩展数据
 * @property appVersion app版本
 * @property remark 备注
 */
data class AddBehaviorLogParam(
    var action:String?=null,
    var actionTarget:String?=null,
    var deviceInfo:String?=null,
    var actionTime:String?=null,
    var referrer:String?=null,
    var extraData:String?=null,
    var appVersion:String?=null,
    var remark:String?=null,
)
