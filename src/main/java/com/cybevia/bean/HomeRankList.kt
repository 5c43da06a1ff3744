/*
 * Carries one ranking tab's ids, selection flag and optional drama list; choose simply reads and
 * writes isChoose.
 */
package com.cybevia.bean

/**
 * @des 首页排行类
 */
data class HomeRankList(
  val rankId: String, val title: String, val param: String,
  var isChoose: Boolean = false,
  val dramaInfoVos: java.util.ArrayList<RadioDramaBean>? = null
) {
    /**
     * The JvmName avoids a JVM clash with setChoose, which isChoose already generates.
     */
    var choose get() = isChoose; @JvmName("choose") set(v) { isChoose = v }
}
