/*
 * Carries drama fields plus paging and sorting values, all nullable strings that default to empty
 * rather than null.
 */
package com.cybevia.param

data class DramaParam(
    var name:String?="",
    var relatedName:String?="",
    val subjectId:String?="",
    val state:String?="",
    val classId:String?="",
    val memberId:String?="",
    val pageSize:String?="",
    val pageNum:String?="",
    val orderByColumn:String?="",
    val isAsc:String?="",
    val dramaId:String?="",
    val dramaSeriesId:String?="",
) {
}
