/*
 * Each public method starts one network call through the framework's request helper and posts that
 * call's state into its own LiveData field, which screens observe. No method reads another's
 * result, so they can run in any order. checkDrama and the feedback list and add calls serve drama
 * requests, while the plan list and like calls serve the update schedule.
 */
package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.ApiPagerResponse
import com.cybevia.bean.CheckDramaBean
import com.cybevia.bean.DramaUpdatePlanListBean
import com.cybevia.bean.ProblemFeedBackListBean
import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 求剧: drama requests are feedback of problemClass "0".
 */
class RequestQiuJvModel : BaseViewModel() {

    /**
     * LiveData holds one value at a time, so each getProblemFeedBackList call replaces the page
     * shown before. A caller that pages must merge the pages itself.
     */
    val getProblemFeedBackListResult = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<ProblemFeedBackListBean>>>>()
    val problemFeedbackAddResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * state 0 = not found, 1 = the drama exists (dramaId), 2 = already asked for.
     */
    val checkDramaResult = MutableLiveData<ResultState<CheckDramaBean>>()
    val getDramaUpdatePlanListResult = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<DramaUpdatePlanListBean>>>>()
    /**
     * true = the plan is now liked, false = no longer liked.
     */
    val dramaUpdatePlanLikeResult = MutableLiveData<ResultState<Boolean>>()

    fun getProblemFeedBackList(map: HashMap<String, String>) {
        request({ apiService.getProblemFeedBackList(map) }, getProblemFeedBackListResult)
    }

    fun problemFeedbackAdd(map: HashMap<String, String>) {
        request({ apiService.problemFeedbackAdd(map) }, problemFeedbackAddResult)
    }

    /**
     * The name is passed unchanged. Its answer lands in checkDramaResult, so a caller observing it
     * can branch on the state codes listed there before calling problemFeedbackAdd.
     */
    fun checkDrama(dramaName: String) {
        request({ apiService.checkDrama(dramaName) }, checkDramaResult)
    }

    fun getDramaUpdatePlanList(map: HashMap<String, String>) {
        request({ apiService.getDramaUpdatePlanList(map) }, getDramaUpdatePlanListResult)
    }

    /**
     * Only planId is sent. The Boolean posted to dramaUpdatePlanLikeResult lets a list item update
     * its like state without reloading the list.
     */
    fun dramaUpdatePlanLike(planId: String) {
        request({ apiService.dramaUpdatePlanLike(planId) }, dramaUpdatePlanLikeResult)
    }
}
