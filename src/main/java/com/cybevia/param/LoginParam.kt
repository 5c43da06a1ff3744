/*
 * Carries phone number, code, device code and invite code, each null by default.
 */
package com.cybevia.param

data class LoginParam(
    var phonenumber:String?=null,
    var code:String?=null,
    val deviceCode:String?=null,
    val inviteCode:String?=null,
)
