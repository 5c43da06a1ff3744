package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.TokenBean
import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestLoginModel : BaseViewModel() {

    val getTokenResult = MutableLiveData<ResultState<TokenBean>>()
    val refreshTokenResult = MutableLiveData<ResultState<TokenBean>>()
    /**
     * API addresses, the first one to use; nothing in this model posts it.
     */
    val getBaseUrlResult = MutableLiveData<ResultState<ArrayList<String>>>()

    /**
     * Token of this device, also before login.
     */
    fun getToken(deviceCode: String, channelId: String, inviteCode: String) {
        val map = queryOf("deviceCode" to deviceCode, "channelId" to channelId, "inviteCode" to inviteCode)
        request({ apiService.getToken(map) }, getTokenResult)
    }

    fun refreshToken() {
        request({ apiService.refreshToken() }, refreshTokenResult)
    }
}
