// Stands in for DanmakuFlameMaster's view contract and draw callbacks (master.flame.danmaku.controller).
package master.flame.danmaku.controller

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

interface IDanmakuView {
    val isPrepared: Boolean
    val isPaused: Boolean
    fun setCallback(callback: DrawHandler.Callback?)
    fun prepare(parser: BaseDanmakuParser, config: DanmakuContext?)
    fun enableDanmakuDrawingCache(enable: Boolean)
    fun addDanmaku(item: BaseDanmaku)
    fun start()
    fun pause()
    fun resume()
    fun seekTo(ms: Long?)
    fun show()
    fun hide()
    fun release()
}

/**
 * Here DrawHandler only holds Callback; in the library it is the Handler that drives drawing.
 */
class DrawHandler private constructor() {
    interface Callback {
        fun prepared()
        fun updateTimer(timer: DanmakuTimer)
        fun danmakuShown(danmaku: BaseDanmaku)
        fun drawingFinished()
    }
}
