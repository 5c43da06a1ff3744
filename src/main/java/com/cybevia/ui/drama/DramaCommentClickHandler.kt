/*
 * Click callback that ignores the DramaCommentBean passed to it entirely.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.DramaCommentBean

internal object DramaCommentClickHandler : (DramaCommentBean) -> Unit {
    override fun invoke(it: DramaCommentBean) {
    }
}
