package com.cybevia.bean

/**
 * 音豆充值档位; isChoose is set on the client
 */
data class BambooInfoBean(
    var bambooBeanId: String? = "",
    var bambooBeanNum: String? = "",
    var giveBambooBeanNum: String? = "",
    var price: String? = "",
    var tip: String? = "",
    var selected: Boolean = false,
    var isChoose: Boolean = false
)
