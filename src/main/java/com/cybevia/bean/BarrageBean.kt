/*
 * Carries one barrage entry; nullable strings default to empty, and memberIdentity defaults to 1.
 */
package com.cybevia.bean

data class BarrageBean(
    var id: String? = "",
    var content: String? = "",
    var memberId: String? = "",
    var memberName: String? = "",
    var dramaId: String? = "",
    var dramaName: String? = "",
    var bulletScreenTime: Int = 0,
    var memberIdentity: Int = 1,
    var bulletScreenTimePosition: String? = ""
)
