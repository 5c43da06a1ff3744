/*
 * Zero-argument function object that creates a fresh RequestHomeModel on each invoke, usable
 * wherever a Function0 supplier is accepted.
 */
package com.cybevia.ui.drama

import com.cybevia.viewmodel.request.RequestHomeModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object DramaSeriesNewPlayActivityRequestHomeModel2 :
    Lambda<RequestHomeModel>(0), Function0<RequestHomeModel> {
    override fun invoke(): RequestHomeModel {
        return RequestHomeModel()
    }
}
