/*
 * Returns a new CommentAdapter instance each time it is invoked.
 */
package com.cybevia.ui.drama

import com.cybevia.ui.adapter.CommentAdapter

private object CommentAdapterFactory : () -> CommentAdapter {
    override fun invoke(): CommentAdapter = CommentAdapter()
}
