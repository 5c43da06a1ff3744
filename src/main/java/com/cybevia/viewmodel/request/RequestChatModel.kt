/*
 * Chat view model that issues chat API calls through the request helper and publishes results in
 * LiveData for the UI to observe. The list, background and greeting calls pass the helper's
 * ResultState straight through. The send and duration calls handle success and failure themselves,
 * and post a ChatListBean either way.
 */
package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.cybevia.bean.ApiPagerResponse
import com.cybevia.bean.ChatListBean
import com.cybevia.bean.GetAiChatBackgroundImgBean
import com.cybevia.bean.MessageHelloBean
import com.cybevia.network.apiService
import com.cybevia.param.AddMessageParam
import java.util.ArrayList
import java.util.HashMap
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestChatModel : BaseViewModel() {
    private var requestNum = 0
    val sendMessageResult = MutableLiveData<ChatListBean>()
    val sendMessageFailResult = MutableLiveData<ChatListBean>()
    val getAiChatListResult = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<ChatListBean>>>>()
    val getAiChatBackgroundImgResult = MutableLiveData<ResultState<GetAiChatBackgroundImgBean>>()
    val getMessageHelloResult = MutableLiveData<ResultState<MessageHelloBean>>()
    val getAudioTimeResult = MutableLiveData<ChatListBean>()

    fun sendMessage(addMessageParam: AddMessageParam, uuid: String) {
        request({ apiService.sendMessage(addMessageParam) }, {
            // The server reply gets the caller's uuid, so observers can match it to the message
            // that was sent.
            it.uuid = uuid
            sendMessageResult.value = it
        }, {
            // On failure a bean holding only the uuid is posted, so the matching pending message
            // can be flagged.
            sendMessageFailResult.value = ChatListBean(uuid = uuid)
            ToastUtils.showShort(it.errorMsg)
        })
    }

    fun getAiChatList(map: HashMap<String, String>) {
        request({ apiService.getAiChatList(map) }, getAiChatListResult)
    }

    fun getAiChatBackgroundImg() {
        request({ apiService.getAiChatBackgroundImg() }, getAiChatBackgroundImgResult)
    }

    fun getMessageHello() {
        request({ apiService.getMessageHello() }, getMessageHelloResult)
    }

    fun getAudioTime(chatListBean: ChatListBean, isFirst: Boolean = false) {
        // A null id is sent as an empty string.
        request({ apiService.getAiChatDuration(chatListBean.id ?: "") }, {
            chatListBean.duration = it.duration
            getAudioTimeResult.value = chatListBean
        }, {
            // A failure still posts the same bean with duration 0.
            chatListBean.duration = 0L
            getAudioTimeResult.value = chatListBean
        })
    }

}
