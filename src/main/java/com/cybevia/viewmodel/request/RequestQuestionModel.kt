/*
 * Fetches one page of the problem feedback list with the caller's query map and posts its loading,
 * success or error state to a single LiveData, which is its only state.
 */
package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.ApiPagerResponse
import com.cybevia.bean.ProblemFeedBackListBean
import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestQuestionModel : BaseViewModel() {

    val getProblemFeedBackListResult = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<ProblemFeedBackListBean>>>>()

    /**
     * [map] holds pageNum, pageSize and, to filter, problemClass.
     */
    fun getProblemFeedBackList(map: HashMap<String, String>) {
        request({ apiService.getProblemFeedBackList(map) }, getProblemFeedBackListResult)
    }
}
