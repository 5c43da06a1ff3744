/*
 * Fetches the CDN line list from apiService, replacing any earlier list. It then probes the lines
 * one at a time by requesting test/ok.txt under each lineDomain, and calls changeCdn for the first
 * line that answers with a body. changeCdn sets changeCdnResult to true once the server accepts
 * the switch. cdnList acts as a shared queue: its head is the line under test and is removed
 * before the next probe starts from the callback.
 */
package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.cybevia.bean.CdnBean
import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestCdnModel : BaseViewModel() {
    private val cdnList = ArrayList<CdnBean>()
    val changeCdnResult = MutableLiveData<Boolean>()
    fun getCdnList() {
        request(
            block = { apiService.getCdnList() },  //请求体
            success = {//请求成功
                cdnList.clear()
                cdnList.addAll(it)
                passCdn()
            }
        )
    }

    // Probes the first CDN line; on failure drops it and tries the next one.
    private fun passCdn() {
        // When every line has failed, probing stops here and changeCdnResult is left unchanged.
        if (cdnList.isEmpty()) return
        val cdnBean = cdnList[0]
        OkGo.get<String>(cdnBean.lineDomain + "test/ok.txt")
            .tag(this)
            .execute(object : StringCallback() {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>?) {
                    if (response?.body() != null) {
                        changeCdn(cdnBean.lineId)
                    } else {
                        cdnList.removeAt(0)
                        passCdn()
                    }
                }

                override fun onError(response: com.lzy.okgo.model.Response<String>?) {
                    super.onError(response)
                    cdnList.removeAt(0)
                    passCdn()
                }
            })
    }

    fun changeCdn(lineId: String) {
        request(
            block = { apiService.changeCdn(lineId) },  //请求体
            success = {//请求成功
                changeCdnResult.value = true
            }
        )
    }
}
