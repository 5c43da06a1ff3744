/*
 * Holds one problem category and whether the user has selected it.
 */
package com.cybevia.bean

data class ProblemClassBean(var problemClass: String = "",
                            //问题类别
                            var problemClassName: String = "",
                            var isChoose: Boolean = false,//是否选择了此分类
) {
    /**
     * Alias of isChoose; Java callers set it through choose(v).
     */
    var choose get() = isChoose; @JvmName("choose") set(v) { isChoose = v }
}
