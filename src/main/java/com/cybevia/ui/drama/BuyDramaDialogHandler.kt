/*
 * Converts a two-argument dialog callback into an order request on the activity's home model and
 * ignores the string argument.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.RadioDramaSeriesBean

internal class BuyDramaDialogHandler(
    val seriesBean: RadioDramaSeriesBean,
    val activity: DramaDetailActivity
) : (String, Int) -> Unit {
    override fun invoke(s: String, d: Int) {
        // A value of 1 orders by drama id, with null becoming empty; any other value orders by
        // series id, which must not be null.
        if (d == 1) {
            activity.requestHomeModel.dramaPlaceOrder("", seriesBean.dramaId ?: "")
        } else {
            activity.requestHomeModel.dramaPlaceOrder(seriesBean.dramaSeriesId!!, "")
        }
    }

}
