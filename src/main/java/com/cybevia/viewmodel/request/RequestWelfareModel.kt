/*
 * Runs the daily sign-in and fetches the sign-in list, each into its own LiveData. The two calls
 * are independent, so sign does not refresh signListResult by itself.
 */
package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.SignListBean
import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestWelfareModel : BaseViewModel() {

    /**
     * true = signed in now, false = already signed in today.
     */
    val signResult = MutableLiveData<ResultState<Boolean>>()
    val signListResult = MutableLiveData<ResultState<ArrayList<SignListBean>>>()

    fun sign() {
        request({ apiService.sign() }, signResult)
    }

    fun signList() {
        request({ apiService.signList() }, signListResult)
    }
}
