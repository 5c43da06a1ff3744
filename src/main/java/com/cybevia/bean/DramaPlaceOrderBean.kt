package com.cybevia.bean

/** 剧集购买下单结果 (api/drama/placeOrder); the caller only reloads the detail */
class DramaPlaceOrderBean
