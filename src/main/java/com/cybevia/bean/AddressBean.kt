package com.cybevia.bean

/**
 * 收货地址; isDefault "1" = 默认地址
 */
data class AddressBean(
    var addrId: String? = "",
    var fullName: String? = "",
    var phonenumber: String? = "",
    var province: String? = "",
    var city: String? = "",
    var area: String? = "",
    var detailAddr: String? = "",
    var isDefault: String? = ""
)
