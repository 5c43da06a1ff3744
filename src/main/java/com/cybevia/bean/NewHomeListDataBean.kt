/*
 * Holds one home list section: its heading fields, counts, optional rank and label lists, and
 * drama items.
 */
package com.cybevia.bean

/**
 * ranksVos and labelVoList default to null, so readers must null-check them, while data has no
 * default and can be reassigned.
 */
data class NewHomeListDataBean (
    val columnId: String,
    val title: String,
    val icon: String,
    val param: String,
    val miniText: String,
    val type: Int,
    val total: Int,
    val ranksVos: ArrayList<HomeRankList>? = null,
    val labelVoList: ArrayList<HomeLabelBean>? = null,
    var data: ArrayList<RadioDramaBean>
)
