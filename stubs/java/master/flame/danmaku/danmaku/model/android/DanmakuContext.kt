// Stands in for DanmakuFlameMaster's settings (master.flame.danmaku.danmaku.model.android): scroll speed, text
// scale, rows and margin the view uses, the bullet factory, and the plain bullet list.
package master.flame.danmaku.danmaku.model.android

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.IDanmakus

class DanmakuContext private constructor() {
    @JvmField
    val mDanmakuFactory = DanmakuFactory()
    internal var speedFactor = 1f
    internal var textScale = 1f
    internal var maxLines: Map<Int, Int> = emptyMap()
    internal var margin = 0

    /** How long a scrolling bullet takes to cross the view. */
    internal val duration get() = (3800 * speedFactor).toLong()

    fun setScrollSpeedFactor(factor: Float) = apply { speedFactor = factor }
    fun setScaleTextSize(scale: Float) = apply { textScale = scale }
    fun setMaximumLines(lines: Map<Int, Int>) = apply { maxLines = lines }
    fun setDanmakuMargin(margin: Int) = apply { this.margin = margin }

    // Bullets are text views here: stroke style, merging, overlap and cache drawing have no part to play.
    fun setDanmakuStyle(style: Int, size: Float) = this
    fun setDuplicateMergingEnabled(enabled: Boolean) = this
    fun preventOverlapping(types: Map<Int, Boolean>) = this
    fun setCacheStuffer(stuffer: SpannedCacheStuffer, proxy: Any?) = this

    companion object {
        @JvmStatic
        fun create() = DanmakuContext()
    }
}

class DanmakuFactory {
    fun createDanmaku(type: Int) = BaseDanmaku(type)
}

class Danmakus : IDanmakus {
    override val items = ArrayList<BaseDanmaku>()
}

class SpannedCacheStuffer
