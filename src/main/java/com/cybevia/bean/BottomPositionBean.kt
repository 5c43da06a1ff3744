/*
 * Immutable position and type; only classId is optional, nullable and defaulting to empty.
 */
package com.cybevia.bean

data class BottomPositionBean(val position: Int, val type: String, val classId: String? = "")
