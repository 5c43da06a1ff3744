/*
 * Holds one product banner's image address, nullable, empty by default.
 */
package com.cybevia.bean

data class ProductBannerBean(
    var bannerImg: String? = ""
)
