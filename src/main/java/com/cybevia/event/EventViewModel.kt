package com.cybevia.event

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.AddressBean
import com.cybevia.bean.BottomPositionBean
import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.DramaCommentBean
import com.cybevia.bean.Music
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.bean.StatusChangedBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class EventViewModel : BaseViewModel(){

    val finishActivity: EventLiveData<Boolean> = EventLiveData()
    val checkPrivacyBoxEvent: EventLiveData<Boolean> = EventLiveData()
    val conversationEvent: EventLiveData<Boolean> = EventLiveData()
    val mainPositionEvent: EventLiveData<Int> = EventLiveData()


    /**
     * Unlike the fields around it this is a var: assigning a new instance leaves observers
     * attached to the old one, which then receive nothing.
     */
    var bottomBarRefreshEvent: EventLiveData<String> = EventLiveData()


    /**
     * 播放模式改变事件
     */
    val playModeEvent: EventLiveData<Int> = EventLiveData()

    /**
     * 播放服务播放状态改变事件
     */
    val metaChangedEvent: EventLiveData<Music> = EventLiveData()
    val vipPauseEvent: EventLiveData<Music> = EventLiveData()
    val statusChangedEvent: EventLiveData<StatusChangedBean> = EventLiveData()
    val playlistEvent: EventLiveData<String> = EventLiveData()
    val cleanPlaylistEvent: EventLiveData<String> = EventLiveData()

    /**
     * 登录成功通知
     */
    val loginSuccess: EventLiveData<Boolean> = EventLiveData()
    val registerSuccess: EventLiveData<Boolean> = EventLiveData()
    val loginOut: EventLiveData<Boolean> = EventLiveData()

    /**
     * 免费时长变化
     */
    val freeDurationChange: EventLiveData<Int> = EventLiveData()

    /**
     * 免费时长变化通知（暂停时长计时器）
     */
    val freeDurationChangeOnPause: EventLiveData<Boolean> = EventLiveData()

    val recordClean: EventLiveData<Int> = EventLiveData()

    val paySuccess: EventLiveData<Boolean> = EventLiveData()

    val addressChoose: EventLiveData<AddressBean> = EventLiveData()

    val integralExchangeSuccess: EventLiveData<Boolean> = EventLiveData()

    val homeChangeDateEvent: EventLiveData<Boolean> = EventLiveData()

    val commentChange: EventLiveData<DramaCommentBean> = EventLiveData()


    val collectGo: EventLiveData<String> = EventLiveData()

    val collectGo1: EventLiveData<String> = EventLiveData()
    val earphone: EventLiveData<String> = EventLiveData()

    //广播剧播放
    val currentPlaySeriesTitleEvent: EventLiveData<RadioDramaSeriesBean> = EventLiveData()
    val mainBottomPositionEvent: EventLiveData<BottomPositionBean> = EventLiveData()
    val addJvSuccessEvent: EventLiveData<Boolean> = EventLiveData()
    val addQuestionSuccessEvent: EventLiveData<String> = EventLiveData()
    val downDramaStatusEvent: EventLiveData<RadioDramaSeriesBean> = EventLiveData()
    val popupDownDramaStatusEvent: EventLiveData<RadioDramaSeriesBean> = EventLiveData()
    /**
     * Several fields from here on are plain MutableLiveData: an observer that attaches later still
     * receives the last posted value, so these behave as state rather than one-off events.
     */
    val buyDramaSuccessEvent: MutableLiveData<MutableList<String>> = MutableLiveData()
    /**
     * Changing this list in place does not notify observers; only a new setValue or postValue
     * does.
     */
    val deleteLocalFileSuccessEvent: MutableLiveData<MutableList<DownMusicBean>> = MutableLiveData()


    /**
     * 下载通知
     */
    val downDramaSuccessEvent: MutableLiveData<RadioDramaSeriesBean> = MutableLiveData()
    val downDramaFailEvent: MutableLiveData<RadioDramaSeriesBean> = MutableLiveData()
    val downNotificationEvent: MutableLiveData<Boolean> = MutableLiveData()

    val dramaSeekbarProgressEvent: MutableLiveData<Int> = MutableLiveData()

    val getQQOpenIdEvent: EventLiveData<String> = EventLiveData()
    val getWxLoginCodeEvent: EventLiveData<String> = EventLiveData()
    /**
     * 播放完成
     */
    val seekbarCompleteEvent: EventLiveData<Boolean> = EventLiveData()

    /**
     * 广播剧播放时暂停
     */
    val dramaPauseEvent: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 网络监听
     */
    val networkStatusEvent: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Plain MutableLiveData like the network flag, so the last value is redelivered to new
     * observers.
     */
    val socketNotificationEvent: MutableLiveData<Boolean> = MutableLiveData()
    val socketMessageEvent: EventLiveData<String> = EventLiveData()

    //播放服务
    val MetaChangedBottomEvent: MutableLiveData<Music> = MutableLiveData()
    val StatusChangedBottomEvent: MutableLiveData<StatusChangedBean> = MutableLiveData()
}
