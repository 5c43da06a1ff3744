package com.cybevia.view.select_pic

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A grid that lays out all its rows and leaves scrolling to the page around it. */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically() = false
}
