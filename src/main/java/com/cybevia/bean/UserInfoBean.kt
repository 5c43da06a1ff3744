/*
 * Holds a user's profile, balances and membership fields, each with a default so a partly filled
 * response still builds an object. id defaults to "0" rather than empty, while validTime,
 * svipValidTime and labelVoList default to null, so readers of those must handle null. It extends
 * JsonParcelable and carries a CREATOR, so it can travel as a Parcelable.
 */
package com.cybevia.bean

/**
 * 用户信息, cached whole by CacheUtil.saveUser. memberIdentity 0/1 普通 2 VIP 3 SVIP;
 * isBindEmail / isSetPassword are "true"/"false" texts.
 */
data class UserInfoBean(
    var id: String = "0",
    var memberId: String? = "",
    var userName: String? = "",
    var name: String? = "",
    var avatar: String? = "",
    var icon: String? = "",
    var freeSrc: String? = "",
    var phonenumber: String? = "",
    var email: String? = "",
    var sex: String? = "",
    var birthday: String? = "",
    var inviteCode: String? = "",
    var isLogin: Boolean = false,
    var isBindEmail: String? = "",
    var isSetPassword: String? = "",
    var isReceiveGold: Int = 0,
    var wxRegister: Int = 0,
    var bambooBeanBalance: String? = "",
    var commissionBalance: String? = "",
    var integralAmount: String? = "",
    var memberIdentity: Int = 0,
    var memberType: String = "",
    var isForeverVip: Int = 0,
    var validTime: String? = null,
    var svipValidTime: String? = null,
    var labelVoList: ArrayList<LabelInfoBean>? = null
) : JsonParcelable() {
    /**
     * Kotlin exposes a companion named CREATOR as a static field of that name, which is where
     * Android's Parcelable lookup expects it.
     */
    companion object CREATOR : JsonParcelable.Creator<UserInfoBean>(UserInfoBean::class.java)
}
