/*
 * Handles a choice in the buy dialog by placing an order through requestHomeModel: position 1
 * orders the whole drama by dramaId, and any other position orders the single episode by
 * dramaSeriesId.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.RadioDramaSeriesBean
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * 购买单集还是整部剧的dialog
 *
 */
internal class DramaSeriesNewPlayActivityShowBuyDramaDialog1(
    private val seriesBean: RadioDramaSeriesBean,
    private val activity: DramaSeriesNewPlayActivity
) : Lambda<Unit>(2), Function2<String, Int, Unit> {
    /**
     * The label string is not read; only position decides.
     */
    override fun invoke(it: String, position: Int) {
        if (position == 1) {
            activity.requestHomeModel.dramaPlaceOrder(
                "",
                seriesBean.dramaId ?: ""
            )
        } else {
            activity.requestHomeModel.dramaPlaceOrder(
                seriesBean.dramaSeriesId!!,
                ""
            )
        }
    }
}
