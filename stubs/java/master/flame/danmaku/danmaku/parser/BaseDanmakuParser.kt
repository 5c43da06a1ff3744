// Stands in for DanmakuFlameMaster's parser (master.flame.danmaku.danmaku.parser): gives the bullets a view starts with.
package master.flame.danmaku.danmaku.parser

import master.flame.danmaku.danmaku.model.IDanmakus

abstract class BaseDanmakuParser {
    abstract fun parse(): IDanmakus
}
