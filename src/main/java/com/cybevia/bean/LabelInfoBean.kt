/*
 * Pairs a label with its class ids and names; labelName and isChoose stay mutable, and isChoose
 * starts false.
 */
package com.cybevia.bean

data class LabelInfoBean(
    val labelId : Long,
    var labelName: String,
    val classId: Long,
    val className: String,
    var isChoose:Boolean = false
)
