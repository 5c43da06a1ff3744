package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.ApiPagerResponse
import com.cybevia.bean.InviteRecordListBean
import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestInviteModel : BaseViewModel() {

    /**
     * Days of SVIP the invites have earned.
     */
    val giveVipNumResult = MutableLiveData<ResultState<Int>>()
    val getInviteRuleConfigResult = MutableLiveData<ResultState<String>>()
    val getInviteUserConfigResult = MutableLiveData<ResultState<String>>()
    /**
     * Only set on success, to true.
     */
    val fastReceiveResult = MutableLiveData<Boolean>()
    val receiveInviteResult = MutableLiveData<Boolean>()
    /**
     * Share pictures, the first one to show.
     */
    val inviteImageData = MutableLiveData<ResultState<ArrayList<String>>>()
    /**
     * Invite records and the drama poster address; nothing in this model posts them.
     */
    val inviteRecordListDataResult = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<InviteRecordListBean>>>>()
    val generatePosterImageData = MutableLiveData<ResultState<String>>()

    fun giveVipNum() {
        request({ apiService.giveVipNum() }, giveVipNumResult)
    }

    fun getInviteRuleConfig() {
        request({ apiService.getInviteRuleConfig() }, getInviteRuleConfigResult)
    }

    fun getInviteUserConfig() {
        request({ apiService.getInviteUserConfig() }, getInviteUserConfigResult)
    }

    fun fastReceive() {
        request({ apiService.fastReceive() }, { fastReceiveResult.value = true })
    }

    /**
     * [map] holds the "id" of the invite record whose reward is taken.
     */
    fun receiveInvite(map: HashMap<String, String>) {
        request({ apiService.receiveInvite(map) }, { receiveInviteResult.value = true })
    }

    fun getInviteRecordList(map: HashMap<String, String> = hashMapOf()) {
        request({ apiService.getInviteRecordList(map) }, inviteRecordListDataResult)
    }

    fun getInviteImage() {
        request({ apiService.requestInviteImage() }, inviteImageData)
    }
}
