/*
 * A drama label's id and name, plus an isCheck selection flag.
 */
package com.cybevia.bean

data class DramaLabelBean(
    var labelId: String? = "",
    var labelName: String? = "",
    var isCheck: Boolean = false
)
