package com.cybevia.musicplayer.subtitle.model

/**
 * 字幕引擎的共享状态：the player's last reported position, in ms.
 */
class SubtitleEngineConfig {
    companion object {
        var mCurrentPosition = 0
    }
}
