/*
 * Downloads episodes in the background one at a time. Each start command, and each true download
 * notice, reloads the pending records from ObjectBox and asks RequestHomeModel to fetch the first
 * one. On success, the record is marked done and cached music entries are pointed at the local
 * file. On failure, the record is deleted. In both cases downingMid is cleared and the next record
 * is loaded. The observers registered with observeForever in onCreate must be removed in
 * onDestroy.
 */
package com.cybevia.ui.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.lifecycle.Observer

import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.eventViewModel
import com.cybevia.objectbox.ObjectBox
import com.cybevia.utils.HttpApiService
import com.cybevia.viewmodel.request.RequestHomeModel

import me.hgj.jetpackmvvm.util.LogUtils

class DramaDownService : Service() {

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    private val downList = arrayListOf<DownMusicBean>()
    // mid of the episode being fetched, so a second notice does not start it again
    private var downingMid: String? = null
    override fun onCreate() {
        super.onCreate()
        HttpApiService.downServiceConnection = true

        requestHomeModel.downDramaResult.observeForever(mObserver)
        eventViewModel.downNotificationEvent.observeForever(mDownNotifyObserver)
        eventViewModel.downDramaFailEvent.observeForever(mDownFailObserver)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        downloadDrama()
        return super.onStartCommand(intent, flags, startId)
    }


    //下载剧本
    private fun downloadDrama(){
        // Only records with downStatus 1 count as pending; a finished record gets 2 in mObserver,
        // so it drops out of the next scan.
        val downArray = ObjectBox.queryDownMusicList().filter {
            (it.downStatus == 1)
        }
        downList.clear()
        downList.addAll(downArray)

        if(downArray.isEmpty()){
            HttpApiService.downServiceConnection = false
            return
        }
        val down = downArray[0]
        // A notice that arrives while mid A downloads finds A still first, so this returns and A
        // is not requested twice.
        if (down.mid == downingMid) return
        downingMid = down.mid
        val needDownBean = RadioDramaSeriesBean().apply {
            this.dramaSeriesId = down.mid
            this.dramaId = down.albumId
            title = down.title
            this.trackURl = down.uri
        }
        LogUtils.warnInfo("------DramaDownService","开始下载:"+down.title)
        requestHomeModel.downDramaToLocal(needDownBean)
    }

    private val mObserver  = Observer<RadioDramaSeriesBean> {
        //下载完成
        val isExit = ObjectBox.findDownMusicByMid(it.dramaSeriesId?:"")
        if (isExit != null) {
            //将下载信息保存.
            isExit.downStatus = 2 //下载成功
            isExit.lyric = it.localURl //本地路径
            ObjectBox.saveDownMusicList(isExit)
        }

        //更新音乐列表缓存.
        val musicArray = ObjectBox.queryMusicList()
        // Every cached entry with the same mid gets the local path in lyric, and then the whole
        // list is saved back.
        musicArray.forEach { music ->
            if(music.mid == it.dramaSeriesId){
                //替换成本地路径
                music.lyric = it.localURl
            }
        }
        ObjectBox.saveMusicList(musicArray)

        //更新页面元素的下载状态.
        eventViewModel.downDramaStatusEvent.value = it
        downList.removeFirstOrNull() //移除下载好的.
        // Clearing this before the rescan lets the next pending record start.
        downingMid = null
        downloadDrama()
    }

    private val mDownNotifyObserver  = Observer<Boolean>{
        if(it){
            LogUtils.warnInfo("------DramaDownService","通知下载")
            downloadDrama()
        }
    }

    //当下载失败.
    private val mDownFailObserver  = Observer<RadioDramaSeriesBean>{ bean ->
        val clearData = ObjectBox.queryDownMusicList().find {
            (it.mid == bean.dramaSeriesId)
        }
        if(clearData != null){
            //清除下载记录.
            ObjectBox.deleteDownMusic(clearData)
        }
        // Deleting the record keeps the failed episode out of the rescan, so the queue moves on
        // instead of retrying it.
        downList.removeFirstOrNull()
        downingMid = null
        downloadDrama() //继续下载.
    }


    override fun onDestroy() {
        super.onDestroy()

        HttpApiService.downServiceConnection = false
        // Each forever observer from onCreate is removed here; otherwise the shared LiveData would
        // keep calling into this destroyed service.
        requestHomeModel.downDramaResult.removeObserver(mObserver)
        eventViewModel.downNotificationEvent.removeObserver(mDownNotifyObserver)
        eventViewModel.downDramaFailEvent.removeObserver(mDownFailObserver)

    }



}
