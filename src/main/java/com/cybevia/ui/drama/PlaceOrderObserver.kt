/*
 * Reloads the drama detail for the activity's dramaId after an order succeeds; the order bean
 * itself is not read.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.DramaPlaceOrderBean

internal class PlaceOrderObserver(private val activity: DramaDetailActivity) : (DramaPlaceOrderBean) -> Unit {
    override fun invoke(p1: DramaPlaceOrderBean) {
        activity.requestHomeModel.dramaDetail(activity.dramaId)
    }
}
