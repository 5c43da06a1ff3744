/*
 * Holds a typed entry with a required title; the optional text fields default to empty strings and
 * memberIdentity to 1.
 */
package com.cybevia.bean

data class ItemCouponBannerBean(val type:Int,
                                val title: String,
                                val time:String?="",
                                val price: String?="",
                                val id: String?="",
                                val memberIdentity: Int? = 1)
