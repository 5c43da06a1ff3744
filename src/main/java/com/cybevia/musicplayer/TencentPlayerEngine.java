/*
 * Wraps a Tencent TXVodPlayer as the playback engine for MusicPlayerService. It turns the player's
 * event callbacks into Handler messages and app-wide event posts. setHandler must be called before
 * setDataSource, because the listener sends to mHandler without checking it. With autoplay off,
 * setDataSource only loads the stream; the prepared event then resumes playback and sets
 * mIsPrepared, which gates duration() and setSpeed(). Times are converted between the player's
 * seconds and the milliseconds used elsewhere.
 */
package com.cybevia.musicplayer;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.cybevia.MyApplication;
import com.cybevia.bean.PlayDramaTimeBean;
import com.cybevia.bean.PlayErrorInfoBean;
import com.cybevia.musicplayer.subtitle.model.SubtitleEngineConfig;
import com.cybevia.utils.CacheUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import java.lang.ref.WeakReference;

public class TencentPlayerEngine {
    private String TAG = "TencentPlayerEngine";

    private TXVodPlayer mCurrentMediaPlayer;

    private Handler mHandler;

    /**
     * Held weakly so the engine does not keep the service alive; the completion branch reads its
     * wake lock through get().
     */
    private final WeakReference<MusicPlayerService> mService;

    /**
     * True only after setDataSource accepted a path; cleared by stop() and by the playback error
     * branch.
     */
    private boolean mIsInitialized = false;

    /**
     * Set by the first prepared event after each setDataSource, and cleared by setDataSourceImpl
     * and stop().
     */
    private boolean mIsPrepared = false;

    TencentPlayerEngine(final MusicPlayerService service) {
        mService = new WeakReference<MusicPlayerService>(service);
        mCurrentMediaPlayer = new TXVodPlayer(mService.get());
        TXVodPlayConfig config = new TXVodPlayConfig();
        config.setEnableRenderProcess(false);
        mCurrentMediaPlayer.setConfig(config);
        // With autoplay off, loading does not start playback by itself; the prepared branch below
        // calls resume().
        mCurrentMediaPlayer.setAutoPlay(false);
        mCurrentMediaPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                // Progress event: the bundle values are in milliseconds and go to the drama
                // seekbar LiveData, the subtitle engine and the handler.
                if (event == 2005) {
                    //播放进度
                    int playable_duration_ms = bundle.getInt("EVT_PLAYABLE_DURATION_MS");
                    int progress_ms = bundle.getInt("EVT_PLAY_PROGRESS_MS");
                    int duration_ms = bundle.getInt("EVT_PLAY_DURATION_MS");
                    LogUtils.e(TAG, "progress_ms：" + progress_ms + ",duration_ms:" + duration_ms);

                    MyApplication.Companion.getEventViewModel().getDramaSeekbarProgressEvent().postValue(progress_ms);
                    SubtitleEngineConfig.Companion.setMCurrentPosition(progress_ms);

                    PlayDramaTimeBean timeBean = new PlayDramaTimeBean(progress_ms, duration_ms);
                    // Message 16 carries a PlayDramaTimeBean, and message 7 carries an Integer 0
                    // as its obj; both are sent right away in that order.
                    Message progressMessage = mHandler.obtainMessage(16, timeBean);
                    Message refreshBufferMessage = mHandler.obtainMessage(7, 0);
                    mHandler.sendMessage(progressMessage);
                    mHandler.sendMessage(refreshBufferMessage);
                } else if (event == 2013) {
                    //准备播放
                    mCurrentMediaPlayer.resume();

                    // resume() runs on every prepared event, but message 8 is sent only once per
                    // data source, because setDataSourceImpl resets mIsPrepared before each new
                    // load.
                    if (!mIsPrepared) {
                        // 数据源改变
                        mIsPrepared = true;
                        Message playerPreparedMessage = mHandler.obtainMessage(8);
                        mHandler.sendMessage(playerPreparedMessage);
                    }
                } else if (event == 2006) {
                    //播放完毕
                    if (mCurrentMediaPlayer != null) {
                        mHandler.sendEmptyMessage(2);
                    } else {
                        //获取锁
                        mService.get().mWakeLock.acquire(30000);
                        mHandler.sendEmptyMessage(4);
                        mHandler.sendEmptyMessage(3);
                    }
                } else if (event == -2301 || event == -6007) {
                    /**
                     * 播放出错
                     */
                    mIsInitialized = false;
                    // Both error codes are handled alike: the engine is marked uninitialized,
                    // playback stops and clears the last frame, and a PlayErrorInfoBean with the
                    // event code in both fields goes to the handler as message 5 after 500 ms.
                    mCurrentMediaPlayer.stopPlay(true); // true代表清除最后一帧画面

                    PlayErrorInfoBean errorInfo = new PlayErrorInfoBean(event, event);
                    Message playerErrorMessage = mHandler.obtainMessage(5, errorInfo);
                    mHandler.sendMessageDelayed(playerErrorMessage, 500);
                } else if (event == 2019) {
                    // This event only signals seekbar completion through the app event model.
                    MyApplication.Companion.getEventViewModel().getSeekbarCompleteEvent().postValue(true);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
    }

    public TXVodPlayer getMp() {
        return mCurrentMediaPlayer;
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    public void setDataSource(final String path) {
        // A null path or an exception from the player leaves mIsInitialized false.
        mIsInitialized = setDataSourceImpl(mCurrentMediaPlayer, path);
    }

    private boolean setDataSourceImpl(final TXVodPlayer player, final String path) {
        if (path == null) {
            return false;
        }
        try {
            // The old stream is stopped only if it is still playing; startVodPlay is then called
            // for the new path either way.
            if (player.isPlaying()) {
                player.stopPlay(true);
            }
            // Reset before startVodPlay so that the next prepared event counts as new and sends
            // message 8 again.
            mIsPrepared = false;
            player.startVodPlay(path);
            LogUtils.d(TAG, "播放地址：" + path);
        } catch (final Exception e) {
            LogUtils.e(TAG, "Exception:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
        return true;
    }

    // 音频播放速度
    public boolean setSpeed(float speed) {
        // Returns false below API 23 or when setRate throws. Before the player is prepared it
        // returns true without changing the rate or the cached speed, which CacheUtil stores only
        // after setRate succeeds.
        boolean result = true;
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            try {
                if (mIsPrepared && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    mCurrentMediaPlayer.setRate(speed);
                    CacheUtil.INSTANCE.setSpeed(speed);
                }
            } catch (Exception e) {
                result = false;
                Log.e(TAG, "setPlaySpeed: ", e);
            }
        } else {
            result = false;
        }
        return result;
    }

    public void setVolume(final float vol) {
    }

    public void setHandler(final Handler handler) {
        mHandler = handler;
    }

    public boolean isPrepared() {
        return mIsPrepared;
    }

    public void start() {
        LogUtils.e(TAG, "start");
        // resume() serves both for the first start and after pause, since autoplay is off.
        mCurrentMediaPlayer.resume();
    }

    public void stop() {
        LogUtils.e(TAG, "stop");
        try {
            mCurrentMediaPlayer.stopPlay(true);
            // The flags are cleared only if stopPlay did not throw IllegalStateException.
            mIsInitialized = false;
            mIsPrepared = false;
        } catch (final IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        LogUtils.e(TAG, "release");
        // Unlike stop(), this leaves mIsInitialized and mIsPrepared unchanged.
        mCurrentMediaPlayer.stopPlay(true);
    }

    public void pause() {
        LogUtils.e(TAG, "pause");
        mCurrentMediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mCurrentMediaPlayer.isPlaying();
    }

    public long duration() {
        if (mIsPrepared) {
            // getDuration() is in seconds and is scaled before truncation, so 12.7 s gives 12700
            // ms. Until prepared this returns 0.
            return (long) (mCurrentMediaPlayer.getDuration() * 1000);
        } else {
            return 0;
        }
    }

    public long position() {
        try {
            // The same scaling applies here: 3.9 s gives 3900 ms. -1 is returned only when an
            // IllegalStateException is thrown.
            return (long) (mCurrentMediaPlayer.getCurrentPlaybackTime() * 1000);
        } catch (final IllegalStateException ignored) {
        }
        return -1;
    }

    public void seek(final long whereto) {
        LogUtils.d("=======onStopTrackingTouch", whereto+"");
        // Converts milliseconds to the player's seconds: 4500 becomes 4.5. Float division keeps
        // the fraction that integer division would drop.
        float progress_s = whereto / (float)1000;
        mCurrentMediaPlayer.seek(progress_s, false);
    }

    public int getAudioSessionId() {
        return 0;
    }
}
