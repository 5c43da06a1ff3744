/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation at runtime, so no method has a body and each method's behavior comes from its
 * annotations. Each relative path is resolved against the base URL given to the Retrofit builder.
 * Every method except dramaSeriesDetail1 is a suspend function that returns the decoded body
 * directly, so callers run it in a coroutine and catch HttpException for non-2xx statuses and
 * IOException for network failures. dramaSeriesDetail1 returns a Call that the caller must execute
 * or enqueue. Most payloads come wrapped in ApiResponse, paged lists add ApiPagerResponse inside
 * it, and most parameters travel in the URL even on POST.
 */
package com.cybevia.network

import com.cybevia.bean.AdNumBean
import com.cybevia.bean.AddressBean
import com.cybevia.bean.ApiPagerResponse
import com.cybevia.bean.ApiResponse
import com.cybevia.bean.AppSplashConfigBean
import com.cybevia.bean.ArticleBean
import com.cybevia.bean.BambooInfoBean
import com.cybevia.bean.BambooRecordBean
import com.cybevia.bean.BankBean
import com.cybevia.bean.BarrageBean
import com.cybevia.bean.CdnBean
import com.cybevia.bean.ChatDurationBean
import com.cybevia.bean.ChatListBean
import com.cybevia.bean.CheckDramaBean
import com.cybevia.bean.ClassLabelBean
import com.cybevia.bean.CommissionListBean
import com.cybevia.bean.CouponBean
import com.cybevia.bean.DramaClass
import com.cybevia.bean.DramaClassSub
import com.cybevia.bean.DramaCommentBean
import com.cybevia.bean.DramaLabelBean
import com.cybevia.bean.DramaPlaceOrderBean
import com.cybevia.bean.DramaUpdatePlanListBean
import com.cybevia.bean.FreeDurationBean
import com.cybevia.bean.GetAiChatBackgroundImgBean
import com.cybevia.bean.GetBitmapCodeBean
import com.cybevia.bean.GetBuyPriceBean
import com.cybevia.bean.HomeBadgeBean
import com.cybevia.bean.HotSearchBean
import com.cybevia.bean.IntegralAmountBean
import com.cybevia.bean.IntegralLogBean
import com.cybevia.bean.IntegralProductBean
import com.cybevia.bean.InviteExplainBean
import com.cybevia.bean.InviteMemberBean
import com.cybevia.bean.InviteRecordListBean
import com.cybevia.bean.InviteRuleBean
import com.cybevia.bean.InviteTopBean
import com.cybevia.bean.MessageHelloBean
import com.cybevia.bean.MineServerListBean
import com.cybevia.bean.MiniListBean
import com.cybevia.bean.NewHomeListDataBean
import com.cybevia.bean.NoticeBean
import com.cybevia.bean.NoticeTypeBean
import com.cybevia.bean.OrderBean
import com.cybevia.bean.PayChannelBean
import com.cybevia.bean.PayChannelListBean
import com.cybevia.bean.PayConfigBean
import com.cybevia.bean.PlayRecordBean
import com.cybevia.bean.PosterImageBean
import com.cybevia.bean.PreferentialPriceBean
import com.cybevia.bean.ProblemClassBean
import com.cybevia.bean.ProblemFeedBackListBean
import com.cybevia.bean.ProblemFeedbackBean
import com.cybevia.bean.ProblemSuperBean
import com.cybevia.bean.ProductBannerBean
import com.cybevia.bean.ProductOrderBean
import com.cybevia.bean.PurchasedDramaBean
import com.cybevia.bean.RadioDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.bean.RadioSubjectListBean
import com.cybevia.bean.SignListBean
import com.cybevia.bean.StateBean
import com.cybevia.bean.StationMsgBean
import com.cybevia.bean.TokenBean
import com.cybevia.bean.UpdateDateListBean
import com.cybevia.bean.UpdateInfoBean
import com.cybevia.bean.UploadResultBean
import com.cybevia.bean.UrlResponse
import com.cybevia.bean.UserInfoBean
import com.cybevia.bean.VersionBean
import com.cybevia.bean.VipProductBean
import com.cybevia.bean.VipRecordBean
import com.cybevia.bean.VipTipsBean
import com.cybevia.bean.VipTipsBean1
import com.cybevia.bean.VipTipsBean2
import com.cybevia.bean.WithdrawRecordBean
import com.cybevia.param.AddBehaviorLogParam
import com.cybevia.param.AddMessageParam

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 *
 * @description 统一接口管理，便于统一查看和维护
 */
interface ApiKtService {

    /**
     * A companion object lets an interface hold constants, and a const val inside it compiles to a
     * static field that Java callers can read too.
     */
    companion object {

        /**
         * Base address for the Retrofit builder. Retrofit rejects a base URL whose path does not
         * end in a slash. The paths below have no leading slash, so api/drama/dramaList is
         * appended after the base path instead of replacing it.
         */
        const val SERVER_URL = "https://www.service.example/prod-api/"
    }

    /**
     * Plain GET with no parameters, sitting directly under the base path rather than under api/
     * like the rest.
     */
    @GET("captchaImage")
    suspend fun getBitmapCode(): ApiResponse<GetBitmapCodeBean>

    /**
     * Sends no parameters; the Boolean arrives inside the ApiResponse envelope.
     */
    @GET("api/member/checkMemberInfo")
    suspend fun checkMemberInfo(): ApiResponse<Boolean>

    /**
     * Both arguments become URL-encoded query parameters, so captchaCode=ab12 and account=x go out
     * as ?captchaCode=ab12&account=x. checkCaptcha near the end calls the same path but takes its
     * parameters from a map instead of fixed names.
     */
    @GET("api/member/checkCaptchaCode")
    suspend fun checkCaptchaCode(
        @Query("captchaCode") captchaCode: String,
        @Query("account") account: String
    ): ApiResponse<Boolean>
    /**
     * 获取接口地址
     */
    @GET("#")
    suspend fun getBaseUrl(): UrlResponse<ArrayList<String>>

    /**
     * Retrofit URL-encodes the value before placing it in {dramaId}, so an id containing '/' is
     * sent as %2F and stays one path segment.
     */
    @GET("api/drama/dramaDetail/{dramaId}")
    suspend fun dramaDetail(
        @Path("dramaId") dramaId: String
    ): ApiResponse<RadioDramaBean>

    /**
     * The ? on the return type makes Kotlin callers handle null before they read the envelope.
     * dramaSeriesDetail1 just below requests the same path through a Call instead of a coroutine.
     */
    @GET("api/drama/dramaSeriesDetail/{dramaSeriesId}")
    suspend fun dramaSeriesDetail(
        @Path("dramaSeriesId") dramaSeriesId: String
    ): ApiResponse<RadioDramaSeriesBean>?

    @GET("api/drama/dramaSeriesDetail/{dramaSeriesId}")
    fun dramaSeriesDetail1(
        @Path("dramaSeriesId") dramaSeriesId: String
    ): Call<ApiResponse<RadioDramaSeriesBean>>

    /**
     * Each map entry becomes one query parameter, so an empty map requests the bare path. The list
     * arrives nested inside ApiPagerResponse, inside ApiResponse.
     */
    @GET("api/drama/dramaList")
    suspend fun dramaAllList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    /**
     * Unpaged and takes no parameters; the whole subject list comes back in one response.
     */
    @GET("api/drama/subjectList")
    suspend fun dramaSubjectList(): ApiResponse<ArrayList<RadioSubjectBean>>

    /**
     * Returns DramaClass items, while the v2 route below returns DramaClassSub. Callers pick the
     * method that matches the model they render.
     */
    @GET("api/class/queryList")
    suspend fun getDramaClassList(): ApiResponse<ArrayList<DramaClass>>

    /**
     * Same resource as getDramaClassList under a v2 path, decoded into a different bean type.
     */
    @GET("api/class/v2/queryList")
    suspend fun getV2DramaClassList(): ApiResponse<ArrayList<DramaClassSub>>

    /**
     * Decodes into the same DramaClass type as getDramaClassList but from a separate route, so the
     * two lists can differ in content.
     */
    @GET("api/class/queryHostClassData")
    suspend fun queryHostClassData(): ApiResponse<ArrayList<DramaClass>>

    /**
     * Same map-to-query and paged-envelope shape as dramaAllList. Only the path, and so the
     * server-side selection, differs.
     */
    @GET("api/drama/hotList")
    suspend fun dramaHotList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    /**
     * Same request and response shape as dramaHotList, aimed at the recommendation route.
     */
    @GET("api/drama/recommendList")
    suspend fun dramaRecommendList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    /**
     * 获取vip购买价格
     */
    @GET("api/product/list")
    suspend fun productList(@QueryMap map: HashMap<String, String>): ApiResponse<ArrayList<VipProductBean>>

    /**
     * The nullable type argument lets the payload decode as null instead of forcing a VipTipsBean2
     * instance.
     */
    @GET("api/product/getMemberEquity")
    suspend fun getMemberEquity(): ApiResponse<VipTipsBean2?>

    /**
     * 获取App启动配置
     */
    @GET("api/config/appConfig")
    suspend fun getAppSplashConfig(): ApiResponse<AppSplashConfigBean?>

    /**
     * The v1 route yields one nullable bean. getPayChannelV2 below yields a list of
     * PayChannelListBean from the v2 path.
     */
    @GET("api/config/getPayChannel")
    suspend fun getPayChannel(): ApiResponse<PayChannelBean?>

    /**
     * List form of the pay channel query. An empty list is a valid result that callers need to
     * handle.
     */
    @GET("api/config/getPayChannel/v2")
    suspend fun getPayChannelV2(): ApiResponse<ArrayList<PayChannelListBean>>

    /**
     * Unpaged list of lines; changeCdn takes one of these entries' ids as its lineId.
     */
    @GET("api/cdn/selectList")
    suspend fun getCdnList(): ApiResponse<ArrayList<CdnBean>>

    /**
     * POST with lineId as a query parameter and no body. Retrofit sends an empty request body in
     * this case. ApiResponse<Any> leaves the payload untyped, so callers rely on the envelope
     * alone.
     */
    @POST("api/cdn/switchCdn")
    suspend fun changeCdn(@Query("lineId") lineId: String): ApiResponse<Any>

    /**
     * Shares its path with queryUpdate further down. The two issue identical requests and differ
     * only in whether the list decodes as VersionBean or UpdateInfoBean.
     */
    @GET("api/package/query")
    suspend fun appVersion(): ApiResponse<List<VersionBean>>

    /**
     * Hits the same path as the fixed-key queryConfig methods that follow, but carries no key in
     * its annotation, so the caller's map supplies every query parameter.
     */
    @GET("api/config/queryConfig")
    suspend fun getImg(@QueryMap map: HashMap<String, String>): ApiResponse<String>

    /**
     * Retrofit allows a static query string in the annotation, so this call always requests one
     * fixed key and takes no arguments. The configured value comes back as a String, and the
     * methods that follow repeat this pattern with other keys.
     */
    @GET("api/config/queryConfig?configKey=profile_gold_num")
    suspend fun queryProfileGoldNum(): ApiResponse<String>

    /**
     * 最低提现金额
     */
    @GET("api/config/queryConfig?configKey=minimum_withdrawal_limit")
    suspend fun queryWithdrawalLimit(): ApiResponse<String>

    /**
     * 联系客服，qq：customer_qq
     */
    @GET("api/config/queryConfig?configKey=customer_qq")
    suspend fun queryConfigQQ(): ApiResponse<String>

    /**
     * 联系客服，email：customer_email
     */
    @GET("api/config/queryConfig?configKey=customer_email")
    suspend fun queryConfigEmail(): ApiResponse<String>

    /**
     * 联系客服，微信：we_chart
     */
    @GET("api/config/queryConfig?configKey=we_chart")
    suspend fun queryConfigWx(): ApiResponse<String>

    /**
     * 社会福利中心，img_1：social_welfare_center_img1
     */
    @GET("api/config/queryConfig?configKey=social_welfare_center_img1")
    suspend fun queryWelfareImg1(): ApiResponse<String>

    /**
     * 社会福利中心，img_2：social_welfare_center_img2
     */
    @GET("api/config/queryConfig?configKey=social_welfare_center_img2")
    suspend fun queryWelfareImg2(): ApiResponse<String>

    /**
     * Another fixed-key read of the config endpoint; the String payload is whatever value the
     * server stores under that key.
     */
    @GET("api/config/queryConfig?configKey=h5_url")
    suspend fun getH5Url(): ApiResponse<String>

    /**
     * Returns a bare Int. Nothing here fixes its unit, so the screens that display it decide how
     * to read it.
     */
    @GET("api/config/beInvitedMemberDuration")
    suspend fun beInvitedMemberDuration(): ApiResponse<Int>

    /**
     * Counterpart to beInvitedMemberDuration for the inviting side. It also returns an unlabelled
     * Int.
     */
    @GET("api/config/inviteMemberDuration")
    suspend fun inviteMemberDuration(): ApiResponse<Int>

    /**
     * 清除播放记录
     */
    @POST("api/playRecord/clearAll")
    suspend fun playRecordAllDel(): ApiResponse<Boolean>

    /**
     * 删除播放记录
     */
    @POST("api/playRecord/delete")
    suspend fun playRecordDel(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 播放记录
     */
    @GET("api/playRecord/pageQuery")
    suspend fun playRecordQuery(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<PlayRecordBean>>>

    /**
     * 保存或取消收藏
     */
    @POST("api/collect/saveOrCancel")
    suspend fun saveOrCancelCollect(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<StateBean>

    /**
     * 收藏列表
     */
    @GET("api/collect/myList")
    suspend fun collectDramaList(): ApiResponse<ArrayList<RadioDramaBean>>

    /**
     * 播放记录 v3
     */
    @GET("api/playRecord/v3/pageQuery")
    suspend fun playRecordQueryV3(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<PlayRecordBean>>>

    /**
     * 专题列表数据
     */
    @GET("api/drama/subjectListData")
    suspend fun subjectListData(): ApiResponse<ArrayList<RadioSubjectListBean>>

    /**
     * 查询佣金流水
     */
    @GET("api/commission/list")
    suspend fun commissionList(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<CommissionListBean>>>

    /**
     * 提现记录
     */
    @GET("api/commission/memberWithdrawList")
    suspend fun memberWithdrawList(): ApiResponse<ArrayList<WithdrawRecordBean>>

    /**
     * 银行卡列表
     */
    @GET("api/commission/bankList")
    suspend fun bankList(): ApiResponse<ArrayList<BankBean>>

    /**
     * 佣金提现
     */
    @POST("api/commission/withdrawMoney")
    suspend fun withdrawMoney(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<Boolean>

    /**
     * 邮箱登录
     */
    @GET("api/emailLogin")
    suspend fun emailLogin(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<TokenBean>

    /**
     * 密码登录
     */
    @GET("api/passwordLogin")
    suspend fun passwordLogin(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<TokenBean>

    /**
     * Like emailLogin and passwordLogin above, this is a GET yielding TokenBean, so whatever
     * credentials the map holds are placed in the URL query string.
     */
    @GET("api/smsLogin")
    suspend fun requestSmsLogin(@QueryMap map: HashMap<String, String>): ApiResponse<TokenBean>

    /**
     * Takes no id, unlike requestUserInfo1 just below, which names the member explicitly in the
     * path. Both decode into UserInfoBean.
     */
    @GET("api/member/getMemberInfo")
    suspend fun requestUserInfo(): ApiResponse<UserInfoBean>

    /**
     * memberId is URL-encoded into the path segment.
     */
    @GET("api/member/getMemberInfoById/{memberId}")
    suspend fun requestUserInfo1(@Path("memberId") memberId: String): ApiResponse<UserInfoBean>

    /**
     * 编辑用户头像
     */
    @POST("api/member/editAvatar")
    suspend fun editAvatar(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<Boolean>

    /**
     * 编辑用户名称
     */
    @POST("api/member/editUsername")
    suspend fun editUsername(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<Boolean>

    /**
     * A POST whose registration fields ride in the query string rather than in a form or JSON
     * body.
     */
    @POST("api/register")
    suspend fun register(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * Bodiless POST with no parameters, answered by a Boolean. The server alone decides what gets
     * removed.
     */
    @POST("api/member/deleteAllData")
    suspend fun deleteAllData(): ApiResponse<Boolean>

    /**
     * Token request whose inputs come entirely from the caller's map.
     */
    @GET("api/getToken")
    suspend fun getToken(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<TokenBean>

    /**
     * Takes no arguments, so the server has to identify the token to refresh from the request
     * itself.
     */
    @GET("api/refreshToken")
    suspend fun refreshToken(): ApiResponse<TokenBean>

    /**
     * 热搜列表
     */
    @GET("api/hotSearch/queryList")
    suspend fun queryHotSearchList(): ApiResponse<ArrayList<HotSearchBean>>

    /**
     * 今日更新列表
     */
    @GET("api/drama/todayUpdateList")
    suspend fun todayUpdateList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    /**
     * 电视剧专题列表
     */
    @GET("api/memberSubject/getList")
    suspend fun memberSubjectList(@QueryMap map: HashMap<String, String>): ApiResponse<ArrayList<RadioSubjectBean>>

    /**
     * 电视剧专题列表
     */
    @GET("api/memberSubject/v2/getList")
    suspend fun memberSubjectV2List(@QueryMap map: HashMap<String, String>): ApiResponse<ArrayList<RadioSubjectBean>>

    /**
     * 专题详情
     */
    @GET("api/memberSubject/getDetail/{subjectId}")
    suspend fun memberSubjectDetail(@Path("subjectId") subjectId: String): ApiResponse<RadioSubjectBean>

    /**
     * 专题点击数
     */
    @POST("api/memberSubject/addClickNum")
    suspend fun memberSubjectAddClickNum(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 星级
     */
    @GET("api/class/stateList")
    suspend fun getDramaStateList(): ApiResponse<ArrayList<StateBean>>

    /**
     * 标签列表
     */
    @GET("api/drama/labelList")
    suspend fun dramaLabelList(): ApiResponse<ArrayList<DramaLabelBean>>

    /**
     * 下单接口
     */
    @POST("api/drama/placeOrder")
    suspend fun dramaPlaceOrder(@QueryMap map: HashMap<String, String>): ApiResponse<DramaPlaceOrderBean>

    /**
     * 产品下单
     */
    @POST("api/product/placeOrder")
    suspend fun placeOrder(@QueryMap map: HashMap<String, String>): ApiResponse<OrderBean>

    /**
     * 订单查询接口
     */
    @POST("api/product/detail/{orderId}")
    suspend fun orderDetail(@Path("orderId") orderId: String): ApiResponse<OrderBean>

    /**
     * Together with deletePlayListForId, clearPlayList and getPlayList, this manages one
     * server-side play list. getPlayList reads it back as RadioDramaSeriesBean items.
     */
    @POST("api/playList/add")
    suspend fun addPlayList(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 删除播放列表
     */
    @POST("api/playList/delete")
    suspend fun deletePlayListForId(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 清空
     */
    @POST("api/playList/clearAll")
    suspend fun clearPlayList(): ApiResponse<Boolean>

    /**
     * 发送短信验证码
     */
    @GET("api/sendSmsCode")
    suspend fun requestVerifyCode(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 查询播放列表
     */
    @GET("api/playList/query")
    suspend fun getPlayList(): ApiResponse<List<RadioDramaSeriesBean>>

    /**
     * 发送邮箱验证码
     */
    @GET("api/email/captchaEmail")
    suspend fun captchaEmail(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 发送邮箱验证码
     */
    @GET("api/email/captchaEmail")
    suspend fun sendEmailCode(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 绑定邮箱
     */
    @POST("api/email/bind")
    suspend fun bindEmail(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 添加播放记录
     */
    @POST("api/playRecord/add")
    suspend fun addPlayRecord(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 增加时长
     */
    @GET("api/member/addDuration")
    suspend fun addDuration(): ApiResponse<Boolean>

    /**
     * 免费时长
     */
    @GET("api/member/freeDuration")
    suspend fun freeDuration(): ApiResponse<FreeDurationBean>

    /**
     * The nullable type argument means a successful response may carry no VipTipsBean. Callers
     * check for null before using the tips.
     */
    @GET("api/member/checkValidTime")
    suspend fun checkValidTime(): ApiResponse<VipTipsBean?>

    /**
     * 新建订单
     */
    @GET("api/product/generateCode")
    suspend fun generateCode(@QueryMap map: HashMap<String, String>): ApiResponse<OrderBean>

    /**
     * 获取广播
     */
    @GET("api/product/getBroadcast")
    suspend fun getBroadcast(): ApiResponse<VipTipsBean1>

    /**
     * 记录日志
     */
    @POST("api/behaviorLog/add")
    suspend fun addBehaviorLog(@Body addBehaviorLogParam: AddBehaviorLogParam): ApiResponse<Any>

    /**
     * 会员权益
     */
    @GET("api/product/memberEquity")
    suspend fun memberEquity(): ApiResponse<VipTipsBean1>

    /**
     * VIP购买记录
     */
    @GET("api/product/payOrderList")
    suspend fun payOrderList(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<ArrayList<VipRecordBean>>

    /**
     * 佣金兑换竹豆
     */
    @POST("api/commission/commissionExchangeBambooBean")
    suspend fun commissionExchangeBambooBean(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<Boolean>

    /**
     * 上传文件
     */
    @Multipart
    @POST("api/oss/upload")
    suspend fun upload(@Part img: MultipartBody.Part): ApiResponse<UploadResultBean>

    /**
     * 设置密码
     */
    @POST("api/member/loginPasswordSet")
    suspend fun loginPasswordSet(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<Boolean>

    /**
     * Application fields are sent as query parameters on a POST, and only a Boolean comes back.
     */
    @POST("api/betaApply/apply")
    suspend fun betaApply(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<Boolean>

    /**
     * Same paged shape as the drama lists, decoded into ArticleBean. articleDetail below fetches
     * one entry by id.
     */
    @GET("api/article/list")
    suspend fun articleList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<ArticleBean>>>

    /**
     * articleId is URL-encoded into the path and yields the same ArticleBean type as the list.
     */
    @GET("api/article/detail/{articleId}")
    suspend fun articleDetail(@Path("articleId") articleId: String): ApiResponse<ArticleBean>

    /**
     * Paged message history. sendMessage near here returns a single ChatListBean of the same type,
     * so a new message can be added to this list directly.
     */
    @GET("api/messages/list")
    suspend fun getAiChatList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<ChatListBean>>>

    /**
     * Takes no parameters and returns one MessageHelloBean.
     */
    @GET("api/messages/hello")
    suspend fun getMessageHello(): ApiResponse<MessageHelloBean>

    /**
     * The id fills the {id} segment after URL encoding, and the reply decodes as ChatDurationBean.
     */
    @GET("api/messages/duration/{id}")
    suspend fun getAiChatDuration(
        @Path("id") id: String
    ): ApiResponse<ChatDurationBean>

    /**
     * Takes no parameters; the background image descriptor comes back as a single bean.
     */
    @GET("api/messages/backgroundImg")
    suspend fun getAiChatBackgroundImg(): ApiResponse<GetAiChatBackgroundImgBean>

    @POST("api/messages/add")
    suspend fun sendMessage(@Body addMessageParam: AddMessageParam): ApiResponse<ChatListBean>

    /**
     * 商品列表
     */
    @GET("api/integral/productList")
    suspend fun integralProductList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<IntegralProductBean>>>


    /**
     * 收藏专题
     */
    @POST("api/collect/subjectSaveOrCancel")
    suspend fun saveOrCancelSubjectCollect(@QueryMap map: HashMap<String, String>): ApiResponse<StateBean>

    /**
     * 收藏专题列表
     */
    @GET("api/collect/mySubjectList")
    suspend fun collectSubjectList(): ApiResponse<ArrayList<RadioSubjectBean>>

    /**
     * 今日观看广告次数
     */
    @GET("api/member/todayViewAdNum")
    suspend fun todayViewAdNum(): ApiResponse<AdNumBean>

    /**
     * 更新分享次数
     */
    @POST("api/article/updateShareNum/")
    suspend fun updateShareNum(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * noticeId is URL-encoded into the last path segment, and the result is one NoticeBean.
     */
    @GET("api/notice/notice/{noticeId}")
    suspend fun noticeDetail(@Path("noticeId") noticeId: String): ApiResponse<NoticeBean>

    /**
     * Bodiless POST that marks notices as read. getNotReadNum afterwards would then report the
     * server's new count.
     */
    @POST("api/notice/allRead")
    suspend fun allRead(): ApiResponse<Boolean>

    /**
     * Paged notices driven by the caller's map. getNoticeIndex below returns an unpaged NoticeBean
     * list instead.
     */
    @GET("api/notice/list")
    suspend fun getNoticeList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<NoticeBean>>>

    /**
     * Unpaged list of the same NoticeBean type used by the paged and detail calls.
     */
    @GET("api/notice/indexList")
    suspend fun getNoticeIndex(): ApiResponse<ArrayList<NoticeBean>>

    /**
     * Takes no parameters and returns the list of notice categories.
     */
    @GET("api/notice/noticeTypeList")
    suspend fun noticeTypeList(): ApiResponse<ArrayList<NoticeTypeBean>>

    /**
     * Returns a single NoticeBean rather than a list.
     */
    @GET("api/notice/topNotice")
    suspend fun topNotice(): ApiResponse<NoticeBean>

    /**
     * 获取未看提醒数量
     */
    @GET("api/notice/getNotReadNum")
    suspend fun getNotReadNum(): ApiResponse<Int>

    /**
     * 评论列表
     */
    @GET("api/drama/dramaCommentList")
    suspend fun dramaCommentList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<DramaCommentBean>>>

    /**
     * 评论详情
     */
    @GET("api/drama/dramaCommentDetail/{commentId}")
    suspend fun dramaCommentDetail(@Path("commentId") commentId: String): ApiResponse<DramaCommentBean>

    /**
     * 评论回复
     */
    @POST("api/drama/replyComment")
    suspend fun replyComment(@QueryMap map: HashMap<String, String>): ApiResponse<DramaCommentBean>

    /**
     * 评论
     */
    @POST("api/drama/addComment")
    suspend fun addComment(@QueryMap map: HashMap<String, String>): ApiResponse<DramaCommentBean>

    /**
     * 删除评论
     */
    @POST("api/drama/deleteComment/{commentId}")
    suspend fun deleteComment(@Path("commentId") commentId: String): ApiResponse<Boolean>

    /**
     * 评论点赞
     */
    @POST("api/drama/commentLike")
    suspend fun commentLike(@QueryMap map: HashMap<String, String>): ApiResponse<Int>

    /**
     * 签到
     */
    @POST("api/sign/sign")
    suspend fun sign(): ApiResponse<Boolean>

    /**
     * 补签
     */
    @POST("api/sign/repairSign")
    suspend fun repairSign(): ApiResponse<Boolean>

    /**
     * 签到列表
     */
    @GET("api/sign/list")
    suspend fun signList(): ApiResponse<ArrayList<SignListBean>>


    /**
     * 积分兑换
     */
    @POST("api/integralLog/exchange")
    suspend fun integralExchange(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 积分记录
     */
    @GET("api/integralLog/list")
    suspend fun integralLogList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<IntegralLogBean>>>

    /**
     * 积分兑换规则
     */
    @GET("api/integralLog/notice")
    suspend fun integralLogRule(): ApiResponse<String>

    /**
     * 查询积分余额
     */
    @GET("api/integralLog/queryIntegralAmount")
    suspend fun queryIntegralAmount(): ApiResponse<IntegralAmountBean>

    /**
     * Removes an address. addAddress and editAddress near the end cover creation and update, and
     * all three pass fields as query parameters on a POST.
     */
    @POST("api/integral/deleteAddr")
    suspend fun deleteAddress(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 收货地址列表
     */
    @GET("api/integral/addrList")
    suspend fun addressList(): ApiResponse<ArrayList<AddressBean>>

    /**
     * 收货地址详情
     */
    @GET("api/integral/addrDetail/{addrId}")
    suspend fun addressDetail(@Path("addrId") addrId: String): ApiResponse<AddressBean>

    /**
     * 商品详情
     */
    @GET("api/integral/productDetail/{productId}")
    suspend fun productDetail(@Path("productId") productId: String): ApiResponse<IntegralProductBean>

    /**
     * 积分商城轮播图
     */
    @GET("api/integral/bannerList")
    suspend fun integralBannerList(): ApiResponse<ArrayList<ProductBannerBean>>

    /**
     * 积分商品下单
     */
    @POST("api/integral/placeOrder")
    suspend fun integralPlaceOrder(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 积分订单详情
     */
    @GET("api/integral/queryOrderDetail/{orderId}")
    suspend fun queryOrderDetail(@Path("orderId") orderId: String): ApiResponse<ProductOrderBean>

    /**
     * 积分订单列表
     */
    @GET("api/integral/queryOrderList")
    suspend fun queryOrderList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<ProductOrderBean>>>

    /**
     * couponAlert and newCouponAlert call different routes but decode into the same CouponBean
     * list.
     */
    @GET("api/coupon/couponAlert")
    suspend fun couponAlert(): ApiResponse<ArrayList<CouponBean>>

    /**
     * Same CouponBean list type as couponAlert, from a separate route.
     */
    @GET("api/coupon/newCouponAlert")
    suspend fun newCouponAlert(): ApiResponse<ArrayList<CouponBean>>

    /**
     * Returns a single CouponBean chosen by the server from the query parameters in the map.
     */
    @GET("api/coupon/select")
    suspend fun couponSelect(@QueryMap map: HashMap<String, String>): ApiResponse<CouponBean>

    /**
     * Paged coupon history in the same nested envelope as the other paged lists.
     */
    @GET("api/coupon/list")
    suspend fun couponLogList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<CouponBean>>>

    /**
     * The annotation's name picks the placeholder, so the argument named orderId fills
     * {productId}. preferentialPriceV2 below returns the same bean but takes its inputs from a
     * map.
     */
    @GET("api/product/preferentialPrice/{productId}")
    suspend fun preferentialPrice(@Path("productId") orderId: String): ApiResponse<PreferentialPriceBean>

    /**
     * 查询最新产品价格
     */
    @GET("api/product/computePrice")
    suspend fun preferentialPriceV2(@QueryMap map: HashMap<String, String>): ApiResponse<PreferentialPriceBean>

    /**
     * The key is URL-encoded into the path, and the answer comes back as a raw String.
     */
    @GET("api/exchange/query/{key}")
    suspend fun exchangeQuery(@Path("key") key: String): ApiResponse<String>

    /**
     * Returns the rule as a single String.
     */
    @GET("api/exchange/getRule")
    suspend fun exchangeGetRule(): ApiResponse<String>

    /**
     * Sends the map's entries as query parameters on a POST and gets a Boolean back.
     */
    @POST("api/exchange/startExchange")
    suspend fun startExchange(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 推广规则
     */
    @GET("api/member/getInviteRule")
    suspend fun getInviteRule(): ApiResponse<ArrayList<InviteRuleBean>>

    /**
     * 推广排行
     */
    @GET("api/member/getInviteTop")
    suspend fun getInviteTop(): ApiResponse<ArrayList<InviteTopBean>>

    /**
     * 推广图片列表
     */
    @GET("api/member/getInviteImgList")
    suspend fun requestInviteImage(): ApiResponse<ArrayList<String>>

    /**
     * Takes no parameters; the explanation decodes into one InviteExplainBean.
     */
    @GET("api/promotion/getExplain")
    suspend fun getExplain(): ApiResponse<InviteExplainBean>

    /**
     * 团队列表
     */
    @GET("api/member/getInviteData")
    suspend fun requestInviteMember(): ApiResponse<ArrayList<InviteMemberBean>>


    /**
     * 用户邀请
     */
    @GET("api/giveVip/list")
    suspend fun getInviteRecordList(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<InviteRecordListBean>>>



    /**
     * 领取邀请奖励
     */
    @POST("api/giveVip/receive")
    suspend fun receiveInvite(@QueryMap map: HashMap<String, String>): ApiResponse<Any>

    /**
     * 领取金币
     */
    @POST("api/member/receiveGold")
    suspend fun receiveGold(): ApiResponse<Boolean>

    /**
     * 快速领取
     */
    @POST("api/giveVip/fastReceive")
    suspend fun fastReceive(): ApiResponse<Any>

    /**
     * 赠送VIP次数
     */
    @GET("api/giveVip/query")
    suspend fun giveVipNum(): ApiResponse<Int>

    /**
     * Returns an Int; its meaning is left to callers, as with giveVipNum above.
     */
    @GET("api/give/getFrequency")
    suspend fun getFrequency(): ApiResponse<Int>

    /**
     * 邀请规则
     */
    @GET("api/config/queryConfig?configKey=invite_rule_text")
    suspend fun getInviteRuleConfig(): ApiResponse<String>

    /**
     * 邀请链接
     */
    @GET("api/config/queryConfig?configKey=invite_url")
    suspend fun getInviteUserConfig(): ApiResponse<String>

    /**
     * 支付配置
     */
    @GET("api/payConfig/query")
    suspend fun payConfig(): ApiResponse<PayConfigBean>

    /**
     * 解锁剧集
     */
    @POST("api/give/unlock")
    suspend fun unlockDrama(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 更新日期列表
     */
    @GET("api/date/dateList")
    suspend fun getDateList(): ApiResponse<List<UpdateDateListBean>>

    /**
     * 生成海报图片
     */
    @GET("api/drama/generatePosterImage/{dramaId}")
    suspend fun generatePosterImage(@Path("dramaId") dramaId: String): ApiResponse<PosterImageBean>

    /**
     * 获取购买价格
     */
    @GET("api/drama/getPrice/{dramaSeriesId}")
    suspend fun getBuyPrice(@Path("dramaSeriesId") dramaSeriesId: String): ApiResponse<GetBuyPriceBean>

    /**
     * 弹幕
     */
    @GET("api/bulletScreen/get/{dramaSeriesId}")
    suspend fun getBarrageList(@Path("dramaSeriesId") dramaSeriesId: String): ApiResponse<List<BarrageBean>>

    /**
     * 发送弹幕
     */
    @POST("api/bulletScreen/send")
    suspend fun sendBarrage(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 更新
     */
    @GET("api/package/query")
    suspend fun queryUpdate(): ApiResponse<ArrayList<UpdateInfoBean>>

    /**
     * 首页数据
     */
    @GET("api/index/data")
    suspend fun getNewHomeData(): ApiResponse<ArrayList<NewHomeListDataBean>>

    /**
     * Unpaged list with no request parameters.
     */
    @GET("api/mini/list")
    suspend fun getMiniList(): ApiResponse<ArrayList<MiniListBean>>

    /**
     * Returns the menu entries as a List of MineServerListBean.
     */
    @GET("api/app/getMenu")
    suspend fun getMenu(): ApiResponse<List<MineServerListBean>>

    /**
     * 竹豆选项列表
     */
    @GET("api/bambooBeanLog/selectList")
    suspend fun bambooList(): ApiResponse<ArrayList<BambooInfoBean>>

    /**
     * 竹豆记录
     */
    @GET("api/bambooBeanLog/list")
    suspend fun bambooBeanLogList(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<BambooRecordBean>>>

    /**
     * The rule text arrives as one String.
     */
    @GET("api/bambooBeanLog/rule")
    suspend fun bambooBeanLogRule(): ApiResponse<String>

    /**
     * Like bambooBeanLogRule, this returns a single String from its own route.
     */
    @GET("api/bambooBeanLog/notice")
    suspend fun bambooNotice(): ApiResponse<String>

    /**
     * 竹豆下单
     */
    @POST("api/bambooBeanLog/placeOrder")
    suspend fun placeOrderBamboo(@QueryMap map: HashMap<String, String>): ApiResponse<OrderBean>

    /**
     * 竹豆订单查询
     */
    @GET("api/bambooBeanLog/queryOrder/{orderId}")
    suspend fun bambooOrderDetail(
        @Path("orderId") orderId: String
    ): ApiResponse<OrderBean>

    /**
     * The openid becomes a URL-encoded query parameter. The result is the same TokenBean type that
     * the other login calls return.
     */
    @GET("api/getTokenByQqOpenid")
    suspend fun getTokenByQqOpenid(@Query("openid") openid: String): ApiResponse<TokenBean>

    /**
     * Mirrors getTokenByQqOpenid for the other openid source, with the same parameter name and
     * result type.
     */
    @GET("api/getTokenByWxOpenid")
    suspend fun getTokenByWxOpenid(@Query("openid") openid: String): ApiResponse<TokenBean>

    /**
     * Another fixed-key config read. The String payload is whatever the server stores under that
     * key.
     */
    @GET("api/config/queryConfig?configKey=fuzhu_service_qr_code")
    suspend fun queryConfigWxEwm(): ApiResponse<String>

    /**
     * Fixed-key config read, same pattern as queryConfigWxEwm.
     */
    @GET("api/config/queryConfig?configKey=qq_group_qr_code")
    suspend fun queryConfigQQEwm(): ApiResponse<String>

    /**
     * Fixed-key config read returning a String.
     */
    @GET("api/config/queryConfig?configKey=wxpay_channel")
    suspend fun getWxPayConfig(): ApiResponse<String>

    /**
     * Shares its path with problemFeedbackList just below. The same request is decoded into
     * ProblemFeedBackListBean here and into ProblemFeedbackBean there.
     */
    @GET("api/problemFeedback/list")
    suspend fun getProblemFeedBackList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<ProblemFeedBackListBean>>>

    /**
     * Same request as getProblemFeedBackList, decoded into ProblemFeedbackBean, the same type
     * returned by getFeedBackDetails.
     */
    @GET("api/problemFeedback/list")
    suspend fun problemFeedbackList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<ProblemFeedbackBean>>>

    /**
     * The id is URL-encoded into the path.
     */
    @GET("api/problemFeedback/detail/{id}")
    suspend fun getFeedBackDetails(@Path("id") id: String): ApiResponse<ProblemFeedbackBean>

    /**
     * Takes no parameters and returns one ProblemSuperBean.
     */
    @GET("api/problemFeedback/problemSuper")
    suspend fun getProblemSuper(): ApiResponse<ProblemSuperBean>

    /**
     * Served under the feedback routes but decoded into HomeBadgeBean.
     */
    @GET("api/problemFeedback/badge")
    suspend fun getHomeBadge(): ApiResponse<HomeBadgeBean>

    /**
     * Returns the category list that feedback submissions can refer to.
     */
    @GET("api/problemFeedback/problemClassList")
    suspend fun problemClassList(): ApiResponse<ArrayList<ProblemClassBean>>

    /**
     * Sends the feedback fields as query parameters on a POST; only a Boolean comes back.
     */
    @POST("api/problemFeedback/add")
    suspend fun problemFeedbackAdd(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<Boolean>

    /**
     * The id goes in the path of a bodiless POST.
     */
    @POST("api/problemFeedback/delete/{id}")
    suspend fun problemFeedbackDel(@Path("id") id: String): ApiResponse<Boolean>

    /**
     * The reply content travels in the query string, so its length is bounded by the URL limits of
     * the server and any proxies in between.
     */
    @POST("api/problemFeedback/replyContent")
    suspend fun problemFeedbackReplyContent(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<Boolean>

    /**
     * Returns the label classes as a List of ClassLabelBean.
     */
    @GET("api/drama/getLabelClassList")
    suspend fun getLabelClassList(): ApiResponse<List<ClassLabelBean>>

    /**
     * 点赞或取消点赞
     */
    @POST("api/drama/likeDrama")
    suspend fun saveOrCancelLikeDrama(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<Int>

    /**
     * 查询点赞状态
     */
    @GET("api/drama/query/{dramaId}")
    suspend fun collectLikes(
        @Path("dramaId") dramaId: String
    ): ApiResponse<StateBean>

    /**
     * Returns the collect state for one drama as a StateBean, the same type saveOrCancelCollect
     * returns.
     */
    @GET("api/collect/query/{dramaId}")
    suspend fun collectQuery(
        @Path("dramaId") dramaId: String
    ): ApiResponse<StateBean>

    /**
     * The argument is named dramaId, but the annotation binds it to {subjectId}, so it must hold a
     * subject id.
     */
    @GET("api/collect/querySubject/{subjectId}")
    suspend fun collectQuerySubject(
        @Path("subjectId") dramaId: String
    ): ApiResponse<StateBean>

    /**
     * Paged collect list decoded as RadioDramaSeriesBean, whereas collectDramaList above returns
     * an unpaged RadioDramaBean list.
     */
    @GET("api/collect/pageList")
    suspend fun collectDramaListV2(@QueryMap map: HashMap<String, String>) :
            ApiResponse<ApiPagerResponse<ArrayList<RadioDramaSeriesBean>>>

    /**
     * Paged list of purchased items decoded into PurchasedDramaBean.
     */
    @GET("api/drama/buyDramaList")
    suspend fun purchasedDramaListV2(@QueryMap map: HashMap<String, String>) :
            ApiResponse<ApiPagerResponse<ArrayList<PurchasedDramaBean>>>

    /**
     * Retrofit percent-encodes dramaName as UTF-8, so non-ASCII titles survive as one query
     * parameter.
     */
    @GET("api/problemFeedback/checkDrama")
    suspend fun checkDrama(@Query("dramaName") dramaName: String) :
            ApiResponse<CheckDramaBean>

    /**
     * Same path as checkCaptchaCode, but the caller supplies parameter names and values through
     * the map.
     */
    @GET("api/member/checkCaptchaCode")
    suspend fun checkCaptcha(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * planId travels as a query parameter on a bodiless POST.
     */
    @POST("api/dramaUpdatePlan/like")
    suspend fun dramaUpdatePlanLike(@Query("planId") planId: String): ApiResponse<Boolean>

    /**
     * Paged list of update plans; dramaUpdatePlanLike acts on the ids of these entries.
     */
    @GET("api/dramaUpdatePlan/list")
    suspend fun getDramaUpdatePlanList(@QueryMap map: HashMap<String, String>)
            : ApiResponse<ApiPagerResponse<ArrayList<DramaUpdatePlanListBean>>>

    /**
     * Creates an address from query parameters. addressList reads the results back.
     */
    @POST("api/integral/addAddr")
    suspend fun addAddress(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * Same parameter style as addAddress, sent to the edit route.
     */
    @POST("api/integral/editAddr")
    suspend fun editAddress(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * Same paged RadioDramaBean shape as dramaHotList, from a different route.
     */
    @GET("api/drama/currentHotList")
    suspend fun currentHotList(@QueryMap map: HashMap<String, String>)
            : ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>
    /**
     * Unlike queryHotSearchList, which yields HotSearchBean, the v3 route decodes straight into
     * RadioDramaBean items.
     */
    @GET("api/hotSearch/v3/queryList")
    suspend fun queryHotSearchListV3()
            : ApiResponse<ArrayList<RadioDramaBean>>

    /**
     * Paged list of station messages driven by the caller's map.
     */
    @GET("api/stationMsg/list")
    suspend fun getStationMsgList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<StationMsgBean>>>


    /**
     * msgId is URL-encoded into the path, and the result uses the same StationMsgBean type as the
     * list entries.
     */
    @GET("api/stationMsg/get/{msgId}")
    suspend fun getStationMsgDetails(@Path("msgId")  msgId: String): ApiResponse<StationMsgBean>
}
