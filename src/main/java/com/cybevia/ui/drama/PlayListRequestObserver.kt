/*
 * Requests the play list only when the emitted flag is true.
 */
package com.cybevia.ui.drama

private class PlayListRequestObserver(private val activity: DramaDetailActivity) : (Boolean) -> Unit {
    override fun invoke(t: Boolean) {
        if (t)
            activity.requestHomeModel.getPlayList()
    }
}
