/*
 * Callback taking a series bean and a position that ignores both arguments and does nothing when
 * invoked.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.RadioDramaSeriesBean
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object DramaSeriesNewPlayActivityShowSeriesPop3 : Lambda<Unit>(2),
    Function2<RadioDramaSeriesBean, Int, Unit> {
    override fun invoke(bean: RadioDramaSeriesBean, position: Int) {
    }
}
