/*
 * Backs the message center. Notice types, mark-all-read and single notice or message details post
 * into plain LiveData, while the two lists go through PageLoader instances that expose their own
 * result objects. The list methods pass isRefresh and their query map to the loader, which decides
 * which page to ask for.
 */
package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.NoticeBean
import com.cybevia.bean.NoticeTypeBean
import com.cybevia.bean.StationMsgBean
import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 消息中心: notices and station messages.
 */
class RequestServiceModel : BaseViewModel() {

    val noticeTypeListResult = MutableLiveData<ResultState<ArrayList<NoticeTypeBean>>>()
    val allReadResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * Each loader must be declared before the field that reads its result. Property initializers
     * run top to bottom, so a loader declared later would still be null here and the model would
     * throw while being built.
     */
    private val msgPages = PageLoader<StationMsgBean>()
    /**
     * This is read once when the model is built, so it stays the object the loader exposed then.
     * Observers attach here rather than to the private loader.
     */
    val getStationMsgListResult = msgPages.result
    private val noticePages = PageLoader<NoticeBean>()
    val getNoticeListResult = noticePages.result
    val noticeDetailResult = MutableLiveData<ResultState<NoticeBean>>()
    val stationMsgDetailResult = MutableLiveData<ResultState<StationMsgBean>>()

    fun noticeTypeList() {
        request({ apiService.noticeTypeList() }, noticeTypeListResult)
    }

    fun getStationMsgList(isRefresh: Boolean) {
        msgPages.load(this, isRefresh, hashMapOf()) { apiService.getStationMsgList(it) }
    }

    /**
     * Notices of one [type]; "" gives all of them.
     */
    fun getNoticeList(isRefresh: Boolean, type: String) {
        // The lambda receives the loader's query map as it and sends it to the endpoint. Anything
        // beyond the noticeType pair, such as page numbers, can only come from the loader.
        noticePages.load(this, isRefresh, queryOf("noticeType" to type)) { apiService.getNoticeList(it) }
    }

    fun allRead() {
        request({ apiService.allRead() }, allReadResult)
    }

    /**
     * One notice; the server marks it read.
     */
    fun noticeDetail(noticeId: String) {
        request({ apiService.noticeDetail(noticeId) }, noticeDetailResult)
    }

    fun getStationMsgDetails(msgId: String) {
        request({ apiService.getStationMsgDetails(msgId) }, stationMsgDetailResult)
    }
}
