/*
 * Pairs an integer group, defaulting to 0, with a RadioDramaBean list that starts empty.
 */
package com.cybevia.param

import com.cybevia.bean.RadioDramaBean

data class GroupDramaBean(
    var group: Int = 0,
    var dats: MutableList<RadioDramaBean>? = ArrayList(),
) {
}
