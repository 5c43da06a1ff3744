package com.cybevia.bean

/** 积分商城订单 (api/integral/queryOrderDetail, queryOrderList); no screen reads its fields */
class ProductOrderBean
