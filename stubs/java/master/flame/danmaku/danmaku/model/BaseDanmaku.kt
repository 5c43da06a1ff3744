// Stands in for DanmakuFlameMaster's model (master.flame.danmaku.danmaku.model): one bullet comment with its
// time on the play clock, the clock, and a collection of bullets.
package master.flame.danmaku.danmaku.model

open class BaseDanmaku(@JvmField val type: Int) {
    var text: CharSequence? = null
    var padding = 0
    var priority = 0
    var isLive = false

    /** When it appears, in ms of the play clock. */
    var time = 0L
    var textSize = 0f
    var textColor = 0

    companion object {
        const val TYPE_SCROLL_RL = 1
        const val TYPE_FIX_TOP = 5
    }
}

class DanmakuTimer {
    var currMillisecond = 0L
}

interface IDanmakus {
    val items: MutableList<BaseDanmaku>
}
