/*
 * ViewModel that holds the requests made by the home, playback, comment, member, pay and feedback
 * screens. Each public method starts a request through the request extension and posts the answer
 * into one of the LiveData fields below, which the screens observe. Every observer of one instance
 * sees every post to a field. Paged lists go through PageLoader instances, and each keeps its own
 * page counter. downDramaToLocal downloads a file itself with OkGo's OkHttp client and reports
 * through plain posts rather than ResultState.
 */
package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cybevia.bean.BarrageBean
import com.cybevia.bean.ClassLabelBean
import com.cybevia.bean.DramaClass
import com.cybevia.bean.DramaPlaceOrderBean
import com.cybevia.bean.DramaCommentBean
import com.cybevia.bean.FreeDurationBean
import com.cybevia.bean.HomeBadgeBean
import com.cybevia.bean.HotSearchBean
import com.cybevia.bean.MineServerListBean
import com.cybevia.bean.NewHomeListDataBean
import com.cybevia.bean.NoticeBean
import com.cybevia.bean.PayChannelBean
import com.cybevia.bean.PayChannelListBean
import com.cybevia.bean.PreferentialPriceBean
import com.cybevia.bean.ProblemClassBean
import com.cybevia.bean.ProblemFeedbackBean
import com.cybevia.bean.RadioDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.bean.StateBean
import com.cybevia.bean.UpdateDateListBean
import com.cybevia.bean.UpdateInfoBean
import com.cybevia.bean.UploadResultBean
import com.cybevia.bean.VipTipsBean
import com.cybevia.eventViewModel
import com.cybevia.network.ListDataUiState
import com.cybevia.network.apiService
import com.lzy.okgo.OkGo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MultipartBody
import okhttp3.Request
import java.io.File

class RequestHomeModel : BaseViewModel() {

    val dramaDetailResult = MutableLiveData<ResultState<RadioDramaBean>>()
    val dramaSeriesDetailResult = MutableLiveData<ResultState<RadioDramaSeriesBean>>()
    /**
     * This field gets the drama's detail, not the add answer, because addPlayList loads the drama
     * after adding it.
     */
    val addPlayListResult = MutableLiveData<ResultState<RadioDramaBean>>()
    /**
     * Episodes to play from; nothing in this model posts it.
     */
    val dramaResult = MutableLiveData<ResultState<List<RadioDramaSeriesBean>>>()
    val getPlayListResult = MutableLiveData<ResultState<List<RadioDramaSeriesBean>>>()
    /**
     * A downloaded episode, with localURl set to its file.
     */
    val downDramaResult = MutableLiveData<RadioDramaSeriesBean>()
    /**
     * The query fields hold a flag derived from the server's state, not the raw answer.
     */
    val likeQueryResult = MutableLiveData<ResultState<Boolean>>()
    val collectQueryResult = MutableLiveData<ResultState<Boolean>>()
    val saveOrCancelLikeDramaResult = MutableLiveData<ResultState<Int>>()
    val saveOrCancelCollectResult = MutableLiveData<ResultState<StateBean>>()
    /**
     * Only set on success, to the server's answer.
     */
    val unlockDramaResult = MutableLiveData<Boolean>()
    /**
     * This is only ever set from dramaPlaceOrder's success, so a failed order posts nothing here.
     */
    val dramaPlaceOrderResult = MutableLiveData<DramaPlaceOrderBean>()
    val getBarrageListResult = MutableLiveData<ResultState<List<BarrageBean>>>()
    val sendBarrageResult = MutableLiveData<ResultState<Boolean>>()
    val freeDurationResult = MutableLiveData<ResultState<FreeDurationBean>>()
    val addCommentResult = MutableLiveData<ResultState<DramaCommentBean>>()
    /**
     * It holds the new reply, which ReplyListDialog appends to its list.
     */
    val replyCommentResult = MutableLiveData<ResultState<DramaCommentBean>>()
    /**
     * 1 = now liked, 0 = no longer liked.
     */
    val commentLikeResult = MutableLiveData<ResultState<Int>>()
    /**
     * It holds the comment itself; its replyList carries the replies.
     */
    val dramaCommentDetailResult = MutableLiveData<ResultState<DramaCommentBean>>()
    /**
     * It holds only the rows of one page from getHomeMoreList, with no paging state, and nothing
     * is posted on failure.
     */
    val getHomeMoreListResult = MutableLiveData<ArrayList<RadioDramaBean>>()
    val getNewHomeDataResult = MutableLiveData<ResultState<ArrayList<NewHomeListDataBean>>>()
    /**
     * memberSubjectList posts here in the same ListDataUiState shape as the PageLoader lists.
     */
    val memberSubjectListResult = MutableLiveData<ListDataUiState<RadioSubjectBean>>()
    val getDateListResult = MutableLiveData<ResultState<List<UpdateDateListBean>>>()
    val getDramaClassListResult = MutableLiveData<ResultState<ArrayList<DramaClass>>>()
    /**
     * Each get-prefixed property like this one returns the very same LiveData as the field it
     * names, so observing either one sees the same posts.
     */
    val getGetDramaClassListResult get() = getDramaClassListResult
    val getDramaStateListResult = MutableLiveData<ResultState<ArrayList<StateBean>>>()
    val getGetDramaStateListResult get() = getDramaStateListResult
    val getLabelClassListResult = MutableLiveData<ResultState<List<ClassLabelBean>>>()
    val queryHotSearchListResult = MutableLiveData<ResultState<ArrayList<HotSearchBean>>>()
    val getQueryHotSearchListResult get() = queryHotSearchListResult
    val queryHotSearchListV3Result = MutableLiveData<ResultState<ArrayList<RadioDramaBean>>>()
    val getFrequencyResult = MutableLiveData<ResultState<Int>>()
    val getHomeBadgeResult = MutableLiveData<ResultState<HomeBadgeBean>>()
    val memberSubjectDetailResult = MutableLiveData<ResultState<RadioSubjectBean>>()
    val collectQuerySubjectResult = MutableLiveData<ResultState<Boolean>>()
    val saveOrCancelSubjectCollectResult = MutableLiveData<ResultState<StateBean>>()
    /**
     * getImg answers by key: mall_text -> 5, mall_text1 -> 6, invite_url -> 9, any other key -> 7.
     */
    val getImgResult5 = MutableLiveData<ResultState<String>>()
    val getImgResult6 = MutableLiveData<ResultState<String>>()
    val getImgResult7 = MutableLiveData<ResultState<String>>()
    val getImgResult9 = MutableLiveData<ResultState<String>>()
    val getMenuResult = MutableLiveData<ResultState<List<MineServerListBean>>>()
    val getNotReadNumResult = MutableLiveData<ResultState<Int>>()
    val topNoticeResult = MutableLiveData<ResultState<NoticeBean>>()
    /**
     * VIP expiry reminder; nothing in this model posts it.
     */
    val checkValidTimeResult = MutableLiveData<ResultState<VipTipsBean>>()
    val queryUpdateResult = MutableLiveData<ResultState<ArrayList<UpdateInfoBean>>>()
    val getPayChannelResult = MutableLiveData<ResultState<PayChannelBean>>()
    val getPayChannelV2Result = MutableLiveData<ResultState<ArrayList<PayChannelListBean>>>()
    val preferentialPriceV2Result = MutableLiveData<ResultState<PreferentialPriceBean>>()
    val getPreferentialPriceV2Result get() = preferentialPriceV2Result
    val problemClassListResult = MutableLiveData<ResultState<ArrayList<ProblemClassBean>>>()
    val problemFeedbackAddResult = MutableLiveData<ResultState<Boolean>>()
    val problemFeedbackReplyContentResult = MutableLiveData<ResultState<Boolean>>()
    val feedBackDetailsResult = MutableLiveData<ResultState<ProblemFeedbackBean>>()
    val uploadResult = MutableLiveData<ResultState<UploadResultBean>>()
    val queryConfigQQResult = MutableLiveData<ResultState<String>>()
    val queryConfigQQEwmResult = MutableLiveData<ResultState<String>>()
    val queryConfigWxResult = MutableLiveData<ResultState<String>>()
    val queryConfigWxEwmResult = MutableLiveData<ResultState<String>>()

    /**
     * Each PageLoader keeps its own page counter, so comments, dramas, recommendations, both
     * ranking lists and feedback page independently. The public result fields are the loaders' own
     * LiveData.
     */
    private val commentPages = PageLoader<DramaCommentBean>()
    val dramaCommentListResult = commentPages.result
    private val dramaPages = PageLoader<RadioDramaBean>()
    val dramaAllListResult = dramaPages.result
    val getDramaAllListResult get() = dramaAllListResult
    private val recommendPages = PageLoader<RadioDramaBean>()
    val dramaRecommendListResult = recommendPages.result
    private val bangDanPages = PageLoader<RadioDramaBean>()
    val dramaBangDanListResult = bangDanPages.result
    private val mainBangDanPages = PageLoader<RadioDramaBean>()
    val dramaMainBangDanListResult = mainBangDanPages.result
    private val feedbackPages = PageLoader<ProblemFeedbackBean>()
    val problemFeedbackListResult = feedbackPages.result

    fun dramaDetail(dramaId: String) {
        request({ apiService.dramaDetail(dramaId) }, dramaDetailResult)
    }

    fun dramaSeriesDetail(dramaSeriesId: String) {
        request({ apiService.dramaSeriesDetail(dramaSeriesId)!! }, dramaSeriesDetailResult)
    }

    /**
     * Puts the drama's episodes on the play list, then loads the drama to play them from.
     */
    fun addPlayList(dramaId: String) {
        // If the add fails, the thrown AppException carries the server's code and msg and ends the
        // block before dramaDetail is called. So a drama only reaches addPlayListResult after a
        // successful add.
        request({
            apiService.addPlayList(hashMapOf("dramaId" to dramaId)).run { if (!isSucces()) throw AppException(code, msg) }
            apiService.dramaDetail(dramaId)
        }, addPlayListResult)
    }

    fun getPlayList() {
        request({ apiService.getPlayList() }, getPlayListResult)
    }

    fun likeQuery(dramaId: String) {
        // Any state other than 0 counts as true, e.g. 2 → liked. collectQuery and
        // collectQuerySubject use the same rule.
        requestMap({ apiService.collectLikes(dramaId) }, likeQueryResult) { it.state != 0 }
    }

    fun collectQuery(dramaId: String) {
        requestMap({ apiService.collectQuery(dramaId) }, collectQueryResult) { it.state != 0 }
    }

    fun saveOrCancelLikeDrama(dramaId: String) {
        request({ apiService.saveOrCancelLikeDrama(hashMapOf("dramaId" to dramaId)) }, saveOrCancelLikeDramaResult)
    }

    fun saveOrCancelCollect(dramaId: String) {
        request({ apiService.saveOrCancelCollect(hashMapOf("dramaId" to dramaId)) }, saveOrCancelCollectResult)
    }

    /**
     * Buys one episode or, with an empty [dramaSeriesId], the whole drama with beans.
     */
    fun dramaPlaceOrder(dramaSeriesId: String, dramaId: String) {
        // queryOf drops empty values, so an empty dramaSeriesId is not sent at all and only
        // dramaId goes out.
        request({ apiService.dramaPlaceOrder(queryOf("dramaSeriesId" to dramaSeriesId, "dramaId" to dramaId)) }, { dramaPlaceOrderResult.value = it })
    }

    fun unlockDrama(map: HashMap<String, String>) {
        request({ apiService.unlockDrama(map) }, { unlockDramaResult.value = it })
    }

    fun unlockDrama(dramaSeriesId: String) = unlockDrama(hashMapOf("dramaSeriesId" to dramaSeriesId))

    fun addPlayRecord(dramaSeriesId: String) {
        // The answer is ignored; only the call matters.
        request({ apiService.addPlayRecord(hashMapOf("dramaSeriesId" to dramaSeriesId)) }, {})
    }

    /**
     * Downloads the episode's trackURl into the app's files; the bean, with localURl set, goes to
     * downDramaResult, a failure to eventViewModel.downDramaFailEvent.
     */
    fun downDramaToLocal(bean: RadioDramaSeriesBean) {
        viewModelScope.launch {
            // A null trackURl becomes an empty URL. Request.Builder rejects it inside runCatching,
            // so that case ends on the failure path.
            val url = bean.trackURl ?: ""
            // The file name is the series id plus the URL's last segment without its query. For
            // example, id 12 and .../audio/ep1.mp3?t=5 give drama/12_ep1.mp3 under filesDir.
            val file = File(appContext.filesDir, "drama/${bean.dramaSeriesId}_" + url.substringAfterLast('/').substringBefore('?'))
            // Network and disk work run on the IO dispatcher. The LiveData writes after it run
            // back on viewModelScope's main thread, where .value may be set.
            val saved = withContext(Dispatchers.IO) {
                runCatching {
                    // use closes the response, and with it the body stream, even when copying
                    // throws.
                    OkGo.okHttpClient.newCall(Request.Builder().url(url).build()).execute().use {
                        // A non-2xx reply throws with the HTTP code and message, so it takes the
                        // same path as any other failure.
                        if (!it.isSuccessful) throw AppException(it.code, it.message)
                        // This creates the drama folder on first use, since writing into a missing
                        // folder would fail.
                        file.parentFile?.mkdirs()
                        file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                    }
                }.onFailure { file.delete() }.isSuccess
            }
            // Only a complete file sets localURl. The same bean object is posted in both cases.
            if (saved) {
                bean.localURl = file.absolutePath
                downDramaResult.value = bean
            } else {
                // A failure goes to the app-wide eventViewModel, not to a field of this model, so
                // any screen observing downDramaFailEvent hears of it.
                eventViewModel.downDramaFailEvent.value = bean
            }
        }
    }

    fun getBarrageList(dramaSeriesId: String) {
        request({ requestBarrageList(dramaSeriesId) }, getBarrageListResult)
    }

    /**
     * [time] is the playback second the barrage belongs to.
     */
    fun sendBarrage(content: String, dramaSeriesId: String, time: String) {
        // The server field for [time] is bulletScreenTime.
        val map = hashMapOf("content" to content, "dramaSeriesId" to dramaSeriesId, "bulletScreenTime" to time)
        request({ apiService.sendBarrage(map) }, sendBarrageResult)
    }

    fun freeDuration() {
        request({ apiService.freeDuration() }, freeDurationResult)
    }

    /**
     * Comments of one episode, or of the whole drama when only [dramaId] is given. [sort] and [type]
     * are the same choice: "0" hottest first, "1" newest first.
     */
    fun dramaCommentList(isRefresh: Boolean, dramaSeriesId: String? = null, dramaId: String? = null, sort: String? = null, type: String? = null) {
        // [sort] wins when both are given. "0" orders by likeCount, and anything else, null
        // included, orders by createTime; for example, sort null and type "0" → likeCount. Null
        // ids are dropped by queryOf.
        val map = queryOf(
            "dramaSeriesId" to dramaSeriesId, "dramaId" to dramaId, "orderByColumn" to if ((sort ?: type) == "0") "likeCount" else "createTime"
        )
        commentPages.load(this, isRefresh, map) { apiService.dramaCommentList(it) }
    }

    fun addComment(dramaSeriesId: String, content: String) {
        request({ apiService.addComment(hashMapOf("dramaSeriesId" to dramaSeriesId, "content" to content)) }, addCommentResult)
    }

    fun replyComment(commentId: String, content: String) {
        request({ apiService.replyComment(hashMapOf("commentId" to commentId, "content" to content)) }, replyCommentResult)
    }

    fun commentLike(commentId: String) {
        // The same call likes and unlikes. No direction is sent, and the answer tells which state
        // the comment ended in.
        request({ apiService.commentLike(hashMapOf("commentId" to commentId)) }, commentLikeResult)
    }

    /** One comment with its replies. */
    fun dramaCommentDetail(commentId: String) {
        request({ apiService.dramaCommentDetail(commentId) }, dramaCommentDetailResult)
    }

    /**
     * Drama list with the given filters (empty ones are not sent). [isMoreData] true asks for the first
     * page. A [day] gives that day's updates, [recommend] / [isRecommend] the recommended dramas.
     */
    fun dramaAllList(
        isMoreData: Boolean,
        classId: String = "",
        state: String = "",
        listenPermission: String = "",
        firstLetter: String = "",
        zimuState: String = "",
        pageSize: Int = 20,
        size: Int? = null,
        labelIds: String = "",
        keyword: String = "",
        day: String = "",
        orderByColumn: String = "",
        isOnly: String = "",
        recommend: Boolean = false,
        isRecommend: Boolean = false
    ) {
        // pageSize is always sent, and [size], when given, overrides [pageSize], e.g. size 10 →
        // "10". Since the key is already in the map, PageLoader sends it as it is and uses it for
        // its hasMore test.
        val map = queryOf(
            "classId" to classId, "state" to state, "listenPermission" to listenPermission, "firstLetter" to firstLetter,
            "zimuState" to zimuState, "labelIds" to labelIds, "keyword" to keyword, "day" to day,
            "orderByColumn" to orderByColumn, "isOnly" to isOnly, "pageSize" to "${size ?: pageSize}"
        )
        // isMoreData is passed as PageLoader's isRefresh. True restarts at page 1; false asks for
        // the page after the last one loaded.
        dramaPages.load(this, isMoreData, map) {
            // The branches are checked in order, so a non-empty day picks todayUpdateList even
            // when recommend is set. All three endpoints share dramaAllListResult and one page
            // counter.
            when {
                day.isNotEmpty() -> apiService.todayUpdateList(it)
                recommend || isRecommend -> apiService.dramaRecommendList(it)
                else -> apiService.dramaAllList(it)
            }
        }
    }

    fun dramaRecommendList(isRefresh: Boolean, map: HashMap<String, String>) {
        // The caller's map is used as it is, so PageLoader writes any missing pageNum and pageSize
        // into it and they stay there.
        recommendPages.load(this, isRefresh, map) { apiService.dramaRecommendList(it) }
    }

    /**
     * 榜单: [params] hold a subjectId or an orderByColumn.
     */
    fun dramaBangDanList(params: Map<String, String>) {
        // This is always a refresh, so it always asks for page 1. The params are copied into a new
        // HashMap, so the paging keys PageLoader adds never reach the caller's map.
        bangDanPages.load(this, true, HashMap(params)) { apiService.dramaHotList(it) }
    }

    fun dramaMainBangDanList(isRefresh: Boolean, map: HashMap<String, String>) {
        // As in dramaRecommendList, the caller's map receives any missing paging keys and keeps
        // them.
        mainBangDanPages.load(this, isRefresh, map) { apiService.dramaHotList(it) }
    }

    /**
     * One page of a home column's list for the screen [owner]; [param] is the column's query ("a=1&b=2").
     */
    fun getHomeMoreList(owner: Any, param: String, pageSize: Int, pageNum: Int, orderByColumn: String) {
        val map = HashMap<String, String>()
        // Pieces without "=" are skipped, and each piece splits at its first "=". For example,
        // "classId=3&x&a=b=c" gives classId→3 and a→"b=c".
        param.split("&").forEach { if (it.contains("=")) map[it.substringBefore("=")] = it.substringAfter("=") }
        // These are added after parsing, so the three keys override the same keys from [param].
        map += mapOf("pageSize" to "$pageSize", "pageNum" to "$pageNum", "orderByColumn" to orderByColumn)
        request({ apiService.dramaAllList(map) }, { getHomeMoreListResult.value = it.rows })
    }

    fun getNewHomeData() {
        request({ apiService.getNewHomeData() }, getNewHomeDataResult)
    }

    /**
     * The subjects come as one list, posted as a single page.
     */
    fun memberSubjectList(isRefresh: Boolean) {
        // isEmpty follows the list's size, and isFirstEmpty is true only when a refresh comes back
        // empty.
        request({ apiService.memberSubjectList(hashMapOf()) }, {
            memberSubjectListResult.value = ListDataUiState(
                isSuccess = true, isRefresh = isRefresh, isEmpty = it.isEmpty(), isFirstEmpty = isRefresh && it.isEmpty(), listData = it
            )
        }, { memberSubjectListResult.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh) })
    }

    fun memberSubjectAddClickNum(subjectId: String) {
        request({ apiService.memberSubjectAddClickNum(hashMapOf("subjectId" to subjectId)) }, {})
    }

    fun memberSubjectDetail(subjectId: String) {
        request({ apiService.memberSubjectDetail(subjectId) }, memberSubjectDetailResult)
    }

    fun collectQuerySubject(subjectId: String) {
        requestMap({ apiService.collectQuerySubject(subjectId) }, collectQuerySubjectResult) { it.state != 0 }
    }

    fun saveOrCancelSubjectCollect(subjectId: String) {
        request({ apiService.saveOrCancelSubjectCollect(hashMapOf("subjectId" to subjectId)) }, saveOrCancelSubjectCollectResult)
    }

    fun getDateList() {
        request({ requestDateList() }, getDateListResult)
    }

    fun getDramaClassList() {
        request({ requestDramaClassList() }, getDramaClassListResult)
    }

    fun getDramaStateList() {
        request({ requestDramaStateList() }, getDramaStateListResult)
    }

    fun getLabelClassList() {
        request({ requestLabelClassList() }, getLabelClassListResult)
    }

    fun queryHotSearchList() {
        request({ apiService.queryHotSearchList() }, queryHotSearchListResult)
    }

    fun queryHotSearchListV3() {
        request({ apiService.queryHotSearchListV3() }, queryHotSearchListV3Result)
    }

    fun getFrequency() {
        request({ requestFrequency() }, getFrequencyResult)
    }

    fun getHomeBadge() {
        request({ requestHomeBadge() }, getHomeBadgeResult)
    }

    fun getImg(configKey: String) {
        // Keys with their own field can load side by side. Every other key shares getImgResult7,
        // so two such keys in flight at once answer on the same field.
        val result = when (configKey) {
            "mall_text" -> getImgResult5
            "mall_text1" -> getImgResult6
            "invite_url" -> getImgResult9
            else -> getImgResult7
        }
        request({ requestImg(hashMapOf("configKey" to configKey)) }, result)
    }

    fun getMenu() {
        request({ requestMenu() }, getMenuResult)
    }

    fun getNotReadNum() {
        request({ apiService.getNotReadNum() }, getNotReadNumResult)
    }

    fun getNoticeIndex() {
        // The answer is ignored and nothing is posted.
        request({ apiService.getNoticeIndex() }, {})
    }

    fun topNotice() {
        request({ apiService.topNotice() }, topNoticeResult)
    }

    fun queryUpdate() {
        request({ apiService.queryUpdate() }, queryUpdateResult)
    }

    /**
     * 会员到期提醒; no answer counts as expireDay 0.
     */
    fun checkValidTime() {
        requestMap({ apiService.checkValidTime() }, checkValidTimeResult) { it ?: VipTipsBean() }
    }

    fun getPayChannel() {
        requestMap({ apiService.getPayChannel() }, getPayChannelResult) { it!! }
    }

    fun getPayChannelV2() {
        request({ apiService.getPayChannelV2() }, getPayChannelV2Result)
    }

    /**
     * Price of a VIP product or a bean package after the coupon, if any.
     */
    fun preferentialPriceV2(productId: String?, couponId: String = "") {
        // A null productId or an empty couponId is left out of the query.
        val map = queryOf("productId" to productId, "couponId" to couponId)
        request({ apiService.preferentialPriceV2(map) }, preferentialPriceV2Result)
    }

    fun problemClassList() {
        request({ apiService.problemClassList() }, problemClassListResult)
    }

    /**
     * [type] is the kind of attachment (0 pictures, 1 video), [imgs] the comma-joined ossIds.
     */
    fun problemFeedbackAdd(type: String, detailContent: String, memberId: String, problemClass: String, imgs: String) {
        // [type] is sent under the key fileType. Unlike with queryOf, empty values are sent too.
        val map = hashMapOf(
            "fileType" to type, "detailContent" to detailContent, "memberId" to memberId, "problemClass" to problemClass, "imgs" to imgs
        )
        request({ apiService.problemFeedbackAdd(map) }, problemFeedbackAddResult)
    }

    fun problemFeedbackList(isRefresh: Boolean) {
        // Feedback has no filters, so the map starts empty and PageLoader adds only the paging
        // keys.
        feedbackPages.load(this, isRefresh, hashMapOf()) { apiService.problemFeedbackList(it) }
    }

    fun getFeedBackDetails(id: String) {
        request({ requestFeedBackDetails(id) }, feedBackDetailsResult)
    }

    fun problemFeedbackReplyContent(id: String, content: String) {
        request({ apiService.problemFeedbackReplyContent(hashMapOf("id" to id, "content" to content)) }, problemFeedbackReplyContentResult)
    }

    fun upload(part: MultipartBody.Part) {
        request({ apiService.upload(part) }, uploadResult)
    }

    fun queryConfigQQ() {
        request({ apiService.queryConfigQQ() }, queryConfigQQResult)
    }

    fun queryConfigQQEwm() {
        request({ apiService.queryConfigQQEwm() }, queryConfigQQEwmResult)
    }

    fun queryConfigWx() {
        request({ apiService.queryConfigWx() }, queryConfigWxResult)
    }

    fun queryConfigWxEwm() {
        request({ apiService.queryConfigWxEwm() }, queryConfigWxEwmResult)
    }
}
