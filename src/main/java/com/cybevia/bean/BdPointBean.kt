/*
 * Pairs a fixed position with a mutable selection flag, neither defaulted.
 */
package com.cybevia.bean

data class BdPointBean(val position: Int, var isChoose: Boolean)
