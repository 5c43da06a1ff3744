/*
 * Dismisses the share-image popup held in a shared reference, reading element only when invoked.
 */
package com.cybevia.ui.drama

import com.cybevia.view.pop.ShowShareImgPopup
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class DramaSeriesNewPlayActivityShowSharePop1(
    private val showShareImgPopup: Ref.ObjectRef<ShowShareImgPopup>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The popup may be assigned after this callback is created but must be set before it runs.
        showShareImgPopup.element.dismiss()
    }
}
