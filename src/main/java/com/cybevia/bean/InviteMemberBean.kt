/*
 * An invited member's user name and avatar, both nullable strings defaulting empty.
 */
package com.cybevia.bean

data class InviteMemberBean(
    var userName: String? = "",
    var avatar: String? = ""
)
