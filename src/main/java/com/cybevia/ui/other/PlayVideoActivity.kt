/*
 * Plays the single video whose address arrives as the "url" extra, using a VideoView-style widget
 * with a stock MediaController. Playback starts once the player reports it is prepared, and it
 * starts again on completion, so the clip loops.
 */
package com.cybevia.ui.other

import android.media.MediaPlayer
import android.os.Bundle
import android.widget.MediaController
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityPlayVideoBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PlayVideoActivity : BaseActivity<BaseViewModel, ActivityPlayVideoBinding>(){

    var url=""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // The template turns a missing extra into the text "null" instead of a null value.
        url = "${intent.getStringExtra("url")}"

        mDatabind.jzVideo.setVideoPath(url)
        mDatabind.jzVideo.setMediaController(MediaController(this))
        mDatabind.jzVideo.setOnPreparedListener(MediaPlayer.OnPreparedListener {
            mDatabind.jzVideo.start()
        })
        // Restarting on completion makes the video loop until the screen is closed.
        mDatabind.jzVideo.setOnCompletionListener {
            mDatabind.jzVideo.start()
        }

    }

    override fun createObserver() {

    }

    override fun initData() {
    }
}
