/*
 * Zero-argument function object that creates a fresh RequestUserModel on each invoke, usable
 * wherever a Function0 supplier is accepted.
 */
package com.cybevia.ui.drama

import com.cybevia.viewmodel.request.RequestUserModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object DramaSeriesNewPlayActivityRequestUserModel2 :
    Lambda<RequestUserModel>(0), Function0<RequestUserModel> {
    override fun invoke(): RequestUserModel {
        return RequestUserModel()
    }
}
