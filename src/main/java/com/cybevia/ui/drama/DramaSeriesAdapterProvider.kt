/*
 * Builds a new DramaSeriesNewAdapter on every invoke and keeps no shared instance here.
 */
package com.cybevia.ui.drama

import com.cybevia.ui.adapter.DramaSeriesNewAdapter

/** 创建选集列表适配器。 */
internal object DramaSeriesAdapterProvider : Function0<DramaSeriesNewAdapter> {
    override fun invoke(): DramaSeriesNewAdapter = DramaSeriesNewAdapter()
}
