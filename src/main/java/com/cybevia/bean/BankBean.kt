/*
 * Holds a bank name and a mutable selection flag, both defaulted.
 */
package com.cybevia.bean

data class BankBean(
    var bankName: String = "",
    var isChoose: Boolean = false
)
