/*
 * Zero-argument function object that creates a fresh RequestInviteModel on each invoke, usable
 * wherever a Function0 supplier is accepted.
 */
package com.cybevia.ui.drama

import com.cybevia.viewmodel.request.RequestInviteModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object DramaSeriesNewPlayActivityRequestInviteModel2 : Lambda<RequestInviteModel>(0),
    Function0<RequestInviteModel> {
    override fun invoke(): RequestInviteModel {
        return RequestInviteModel()
    }
}
