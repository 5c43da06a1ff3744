/*
 * No-op zero-argument callback; invoking it has no effect and returns Unit.
 */
package com.cybevia.ui.drama

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object DramaSeriesNewPlayActivityShowPermissionTips1 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
