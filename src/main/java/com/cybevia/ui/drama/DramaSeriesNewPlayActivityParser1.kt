/*
 * Danmaku parser whose parse returns a new, empty Danmakus collection on every call, so it
 * supplies no comments.
 */
package com.cybevia.ui.drama

import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class DramaSeriesNewPlayActivityParser1 : BaseDanmakuParser() {
    override fun parse(): IDanmakus {
        return Danmakus()
    }

}
