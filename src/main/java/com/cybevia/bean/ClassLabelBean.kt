/*
 * Groups a numeric class id and name with a mutable ArrayList of LabelInfoBean entries.
 */
package com.cybevia.bean

data class ClassLabelBean(
    val classId: Long,
    val className: String,
    val labelInfoList: ArrayList<LabelInfoBean>
)
