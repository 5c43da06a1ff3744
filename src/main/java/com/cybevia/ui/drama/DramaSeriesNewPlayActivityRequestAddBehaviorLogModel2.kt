/*
 * Zero-argument function object that builds a new RequestAddBehaviorLogModel each time it is
 * invoked.
 */
package com.cybevia.ui.drama

import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object DramaSeriesNewPlayActivityRequestAddBehaviorLogModel2 :
    Lambda<RequestAddBehaviorLogModel>(0), Function0<RequestAddBehaviorLogModel> {
    /**
     * Nothing is cached, so every call gives a separate model instance with its own state.
     */
    override fun invoke(): RequestAddBehaviorLogModel {
        return RequestAddBehaviorLogModel()
    }
}
