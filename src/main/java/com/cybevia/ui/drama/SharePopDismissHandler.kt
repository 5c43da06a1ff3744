/*
 * Dismisses whichever ShowShareImgPopup the shared ObjectRef holds at call time, so the popup can
 * be assigned after this handler is built.
 */
package com.cybevia.ui.drama

import com.cybevia.view.pop.ShowShareImgPopup

import kotlin.jvm.internal.Ref

internal class SharePopDismissHandler(val showShareImgPopup: Ref.ObjectRef<ShowShareImgPopup>) : () -> Unit {
    override fun invoke() {
        showShareImgPopup.element.dismiss()
    }
}
