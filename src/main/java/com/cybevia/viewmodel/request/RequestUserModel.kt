/*
 * Gathers the account, login, profile, membership, coupon, order and bean-purchase calls for the
 * user screens. Most methods build a query map, start one call through the framework's request
 * helper and post its state into a dedicated LiveData. Several of those LiveData are also
 * reachable under a second name through getters that return the same object. Five paged lists go
 * through PageLoader instances, and two calls use requestMap to unwrap their response. The calls
 * are independent of one another, and each request-backed field keeps only its latest result.
 */
package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.AppSplashConfigBean
import com.cybevia.bean.BambooInfoBean
import com.cybevia.bean.BambooRecordBean
import com.cybevia.bean.CouponBean
import com.cybevia.bean.GetBitmapCodeBean
import com.cybevia.bean.GetBuyPriceBean
import com.cybevia.bean.OrderBean
import com.cybevia.bean.PayConfigBean
import com.cybevia.bean.PlayRecordBean
import com.cybevia.bean.PurchasedDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.bean.TokenBean
import com.cybevia.bean.UpdateInfoBean
import com.cybevia.bean.UserInfoBean
import com.cybevia.bean.VipProductBean
import com.cybevia.bean.VipRecordBean
import com.cybevia.bean.VipTipsBean1
import com.cybevia.bean.VipTipsBean2
import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestUserModel : BaseViewModel() {

    val userInfoData = MutableLiveData<ResultState<UserInfoBean>>()
    /**
     * This getter returns the userInfoData instance itself, not a copy, so a post from getUserInfo
     * reaches observers attached under either name.
     */
    val getUserInfoData get() = userInfoData
    /**
     * The same user info for readers that must not wake the userInfoData observers.
     */
    val userInfoData1 = MutableLiveData<ResultState<UserInfoBean>>()
    val getBitmapCodeResult = MutableLiveData<ResultState<GetBitmapCodeBean>>()
    val userVerifyCodeData = MutableLiveData<ResultState<Boolean>>()
    /**
     * Phone-code login and password login both post a TokenBean but into separate fields, so a
     * screen can observe one flow without the other firing it.
     */
    val userSmsLoginData = MutableLiveData<ResultState<TokenBean>>()
    val passwordLoginResult = MutableLiveData<ResultState<TokenBean>>()
    /**
     * E-mail login; nothing in this model posts it.
     */
    val emailLoginResult = MutableLiveData<ResultState<TokenBean>>()
    val sendEmailCodeResult = MutableLiveData<ResultState<Boolean>>()
    val bindEmailResult = MutableLiveData<ResultState<Boolean>>()
    val checkCaptchaResult = MutableLiveData<ResultState<Boolean>>()
    val loginPasswordSetResult = MutableLiveData<ResultState<Boolean>>()
    val registerResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * Days of membership an invited user gets.
     */
    val beInvitedMemberDurationResult = MutableLiveData<ResultState<Int>>()
    /**
     * Each openid login has its own field, so a screen offering both QQ and WeChat can tell which
     * one answered.
     */
    val getTokenByQqOpenidResult = MutableLiveData<ResultState<TokenBean>>()
    val getTokenByWxOpenidResult = MutableLiveData<ResultState<TokenBean>>()
    val editAvatarResult = MutableLiveData<ResultState<Boolean>>()
    val editUsernameResult = MutableLiveData<ResultState<Boolean>>()
    val checkMemberInfoResult = MutableLiveData<ResultState<Boolean>>()
    val queryProfileGoldNumResult = MutableLiveData<ResultState<String>>()
    val receiveGoldResult = MutableLiveData<ResultState<Boolean>>()
    val deleteAllDataResult = MutableLiveData<ResultState<Boolean>>()
    val getAppSplashConfigResult = MutableLiveData<ResultState<AppSplashConfigBean>>()
    /**
     * Results nothing in this model posts: the h5 address, the app version, the collected subjects.
     */
    val getH5UrlResult = MutableLiveData<ResultState<String>>()
    val getVersionResult = MutableLiveData<ResultState<UpdateInfoBean>>()
    val collectSubjectListResult = MutableLiveData<ResultState<ArrayList<RadioSubjectBean>>>()
    val playRecordDelResult = MutableLiveData<ResultState<Boolean>>()
    val playRecordAllDelResult = MutableLiveData<ResultState<Boolean>>()
    val couponAlertResult = MutableLiveData<ResultState<ArrayList<CouponBean>>>()
    val newCouponAlertResult = MutableLiveData<ResultState<ArrayList<CouponBean>>>()
    /**
     * The best coupon for a product; key "" means none.
     */
    val couponSelectResult = MutableLiveData<ResultState<CouponBean>>()
    val getCouponSelectResult get() = couponSelectResult
    val productListResult = MutableLiveData<ResultState<ArrayList<VipProductBean>>>()
    val getMemberEquityResult = MutableLiveData<ResultState<VipTipsBean2>>()
    val memberEquityResult = MutableLiveData<ResultState<VipTipsBean1>>()
    val getBroadcastResult = MutableLiveData<ResultState<VipTipsBean1>>()
    /**
     * Pay switches and the WeChat pay channel; nothing in this model posts them.
     */
    val payConfigResult = MutableLiveData<ResultState<PayConfigBean>>()
    val getPayConfigResult get() = payConfigResult
    val wxConfigResult = MutableLiveData<ResultState<String>>()
    /**
     * wxConfigResult is reachable under three names. All three getters return this one LiveData,
     * so any post shows up under each of them.
     */
    val WXConfigResult get() = wxConfigResult
    val getWXConfigResult get() = wxConfigResult
    val orderDetailResult = MutableLiveData<ResultState<OrderBean>>()
    val placeOrderResult = MutableLiveData<ResultState<OrderBean>>()
    /**
     * Bean-package orders post here rather than into placeOrderResult, so the two purchase flows
     * stay apart even though both carry OrderBean.
     */
    val getPlaceOrderBambooResult = MutableLiveData<ResultState<OrderBean>>()
    val getBambooListResult = MutableLiveData<ResultState<ArrayList<BambooInfoBean>>>()
    val getBambooNoticeResult = MutableLiveData<ResultState<String>>()
    val getBambooOrderDetailResult = MutableLiveData<ResultState<OrderBean>>()
    val payOrderListResult = MutableLiveData<ResultState<ArrayList<VipRecordBean>>>()
    val getBuyPriceResult = MutableLiveData<ResultState<GetBuyPriceBean>>()

    /**
     * Each paged list owns a PageLoader declared just above the field that reads its result.
     * Moving a loader below that field would read a null loader during construction and throw.
     */
    private val collectPages = PageLoader<RadioDramaSeriesBean>()
    val collectDramaListV2Result = collectPages.result
    private val recordPages = PageLoader<PlayRecordBean>()
    val playRecordQueryResult = recordPages.result
    private val purchasedPages = PageLoader<PurchasedDramaBean>()
    val purchasedListV2Result = purchasedPages.result
    private val couponPages = PageLoader<CouponBean>()
    val couponLogListResult = couponPages.result
    val getCouponLogListResult get() = couponLogListResult
    private val bambooLogPages = PageLoader<BambooRecordBean>()
    val bambooBeanLogListResult = bambooLogPages.result

    fun getUserInfo() {
        request({ apiService.requestUserInfo() }, userInfoData)
    }

    /**
     * This runs the same request as getUserInfo. Calling both makes two network calls, because
     * nothing here caches the first answer for the second.
     */
    fun getUserInfo1() {
        request({ apiService.requestUserInfo() }, userInfoData1)
    }

    fun getBitmapCode() {
        request({ apiService.getBitmapCode() }, getBitmapCodeResult)
    }

    /**
     * Sends a code to [phone]; [uuid] and [code] answer the picture captcha. The other arguments are
     * sent when given.
     */
    fun getUserVerifyCode(
        phone: String, email: String? = null, areaCode: String? = null, type: String? = null, deviceCode: String? = null,
        channelId: String? = null, uuid: String? = null, code: String? = null
    ) {
        // The key is phonenumber, not phone, the same key that register, loginPasswordSet and
        // editUsername use. queryOf takes nullable pairs, while the fixed-key calls below use
        // hashMapOf because all their values are non-null Strings.
        val map = queryOf(
            "phonenumber" to phone, "email" to email, "areaCode" to areaCode, "type" to type, "deviceCode" to deviceCode,
            "channelId" to channelId, "uuid" to uuid, "code" to code
        )
        request({ apiService.requestVerifyCode(map) }, userVerifyCodeData)
    }

    fun getUserSmsLogin(
        phone: String, code: String, deviceCode: String, channelId: String, inviteCode: String, qqOpenid: String = "", wxOpenid: String = ""
    ) {
        // qqOpenid and wxOpenid default to "" rather than null. For example,
        // getUserSmsLogin(phone, code, dev, ch, inv) hands queryOf seven pairs, two of them empty.
        val map = queryOf(
            "phonenumber" to phone, "code" to code, "deviceCode" to deviceCode, "channelId" to channelId,
            "inviteCode" to inviteCode, "qqOpenid" to qqOpenid, "wxOpenid" to wxOpenid
        )
        request({ apiService.requestSmsLogin(map) }, userSmsLoginData)
    }

    fun passwordLogin(account: String, password: String) {
        request({ apiService.passwordLogin(hashMapOf("account" to account, "password" to password)) }, passwordLoginResult)
    }

    fun sendEmailCode(email: String) {
        request({ apiService.sendEmailCode(hashMapOf("email" to email)) }, sendEmailCodeResult)
    }

    fun bindEmail(email: String, code: String) {
        request({ apiService.bindEmail(hashMapOf("email" to email, "code" to code)) }, bindEmailResult)
    }

    fun checkCaptcha(account: String, captchaCode: String) {
        request({ apiService.checkCaptcha(hashMapOf("account" to account, "captchaCode" to captchaCode)) }, checkCaptchaResult)
    }

    /**
     * Sets the password of the account [phone], or of [email] when phone is null; [code] was sent there.
     */
    fun loginPasswordSet(phone: String?, password: String, code: String, email: String? = null) {
        // Both the phonenumber and email pairs are handed to queryOf whichever of them is null.
        val map = queryOf("phonenumber" to phone, "email" to email, "password" to password, "code" to code)
        request({ apiService.loginPasswordSet(map) }, loginPasswordSetResult)
    }

    fun register(phone: String?, code: String, password: String, deviceCode: String, channelId: String, inviteCode: String, email: String? = null) {
        // This has the same shape as loginPasswordSet plus deviceCode, channelId and inviteCode,
        // the three values getToken in the login model also sends. phone and email may each be
        // null.
        val map = queryOf(
            "phonenumber" to phone, "email" to email, "code" to code, "password" to password, "deviceCode" to deviceCode,
            "channelId" to channelId, "inviteCode" to inviteCode
        )
        request({ apiService.register(map) }, registerResult)
    }

    fun beInvitedMemberDuration() {
        request({ apiService.beInvitedMemberDuration() }, beInvitedMemberDurationResult)
    }

    fun getTokenByQqOpenid(openid: String) {
        request({ apiService.getTokenByQqOpenid(openid) }, getTokenByQqOpenidResult)
    }

    fun getTokenByWxOpenid(openid: String) {
        request({ apiService.getTokenByWxOpenid(openid) }, getTokenByWxOpenidResult)
    }

    /**
     * Only the id string is sent; no image data passes through this model.
     */
    fun editAvatar(ossId: String) {
        request({ apiService.editAvatar(hashMapOf("ossId" to ossId)) }, editAvatarResult)
    }

    /**
     * Changes only the profile fields given; [email] with [code] binds a mail address.
     */
    fun editUsername(
        userName: String? = null, sex: String? = null, birthday: String? = null, avatar: String? = null, name: String? = null,
        phonenumber: String? = null, inviteCode: String? = null, labelIds: String? = null, email: String? = null, code: String? = null
    ) {
        // Every argument defaults to null. With a named call such as editUsername(sex = "1"),
        // queryOf receives all ten pairs, and only sex is non-null.
        val map = queryOf(
            "userName" to userName, "sex" to sex, "birthday" to birthday, "avatar" to avatar, "name" to name,
            "phonenumber" to phonenumber, "inviteCode" to inviteCode, "labelIds" to labelIds, "email" to email, "code" to code
        )
        request({ apiService.editUsername(map) }, editUsernameResult)
    }

    fun checkMemberInfo() {
        request({ apiService.checkMemberInfo() }, checkMemberInfoResult)
    }

    fun queryProfileGoldNum() {
        request({ apiService.queryProfileGoldNum() }, queryProfileGoldNumResult)
    }

    fun receiveGold() {
        request({ apiService.receiveGold() }, receiveGoldResult)
    }

    fun deleteAllData() {
        request({ apiService.deleteAllData() }, deleteAllDataResult)
    }

    fun getAppSplashConfig() {
        // The transform asserts that the response data is non-null. A null splash config makes it
        // throw a NullPointerException instead of passing null on, and how that failure is posted
        // is up to requestMap.
        requestMap({ apiService.getAppSplashConfig() }, getAppSplashConfigResult) { it!! }
    }

    fun collectDramaListV2(isRefresh: Boolean) {
        // This passes the model itself to the loader along with an empty map. The lambda forwards
        // the loader's map as it, so any page parameters can only come from the loader.
        collectPages.load(this, isRefresh, hashMapOf()) { apiService.collectDramaListV2(it) }
    }

    fun playRecordQuery(isRefresh: Boolean) {
        recordPages.load(this, isRefresh, hashMapOf()) { apiService.playRecordQuery(it) }
    }

    /**
     * This deletes one drama's history. Neither it nor playRecordAllDel reloads
     * playRecordQueryResult, so a list shown from that field stays as it was until playRecordQuery
     * runs again.
     */
    fun playRecordDel(dramaId: String) {
        request({ apiService.playRecordDel(hashMapOf("dramaId" to dramaId)) }, playRecordDelResult)
    }

    fun playRecordAllDel() {
        request({ apiService.playRecordAllDel() }, playRecordAllDelResult)
    }

    fun purchasedDramaListV2(isRefresh: Boolean) {
        purchasedPages.load(this, isRefresh, hashMapOf()) { apiService.purchasedDramaListV2(it) }
    }

    fun couponAlert() {
        request({ apiService.couponAlert() }, couponAlertResult)
    }

    fun newCouponAlert() {
        request({ apiService.newCouponAlert() }, newCouponAlertResult)
    }

    /**
     * Coupon list; [isLoadMore] true asks for the first page. [status] is the coupon state (0 usable,
     * 1 used, 2 expired), [productId] keeps the coupons that fit it; empty filters are not sent.
     */
    fun couponLogList(
        isLoadMore: Boolean, status: String = "", productId: String? = null, orderBy: String = "", orderByType: String = "",
        isExpired: String = "", orderByColumn: String = "", isAsc: String = ""
    ) {
        // Six filters default to "", and productId defaults to null. A call with only status = "0"
        // still hands all seven pairs to queryOf.
        val map = queryOf(
            "status" to status, "productId" to productId, "orderBy" to orderBy, "orderByType" to orderByType,
            "isExpired" to isExpired, "orderByColumn" to orderByColumn, "isAsc" to isAsc
        )
        couponPages.load(this, isLoadMore, map) { apiService.couponLogList(it) }
    }

    /**
     * [productId] is a VIP product or a bean package.
     */
    fun couponSelect(productId: String?) {
        // queryOf is used here even for one key, because productId may be null.
        request({ apiService.couponSelect(queryOf("productId" to productId)) }, couponSelectResult)
    }

    /**
     * [type] "0" VIP, "1" SVIP products.
     */
    fun productList(type: String) {
        request({ apiService.productList(hashMapOf("type" to type)) }, productListResult)
    }

    fun getMemberEquity() {
        // This uses the same non-null assertion as getAppSplashConfig. memberEquity below posts a
        // different bean through plain request.
        requestMap({ apiService.getMemberEquity() }, getMemberEquityResult) { it!! }
    }

    fun memberEquity() {
        request({ apiService.memberEquity() }, memberEquityResult)
    }

    fun getBroadcast() {
        request({ apiService.getBroadcast() }, getBroadcastResult)
    }

    /**
     * [flag] true shows the loading dialog while asking (a refresh the user asked for).
     */
    fun orderDetail(orderId: String, flag: Boolean = false) {
        // The result shares OrderBean with placeOrder but has its own field, so refreshing an
        // order detail never fires the placeOrderResult observers.
        request({ apiService.orderDetail(orderId) }, orderDetailResult, flag)
    }

    /**
     * Orders a VIP product paid by [type] ("alipay", "wxpay", "zhudou" …) through [payChannel].
     */
    fun placeOrder(productId: String, type: String, couponId: String? = "", payChannel: String = "") {
        // type is sent under the payMethod key. For example, placeOrder(id, "alipay") hands
        // queryOf four pairs, and couponId and payChannel are both "" by default.
        val map = queryOf("productId" to productId, "payMethod" to type, "couponId" to couponId, "payChannel" to payChannel)
        request({ apiService.placeOrder(map) }, placeOrderResult)
    }

    fun placeOrderBamboo(bambooBeanId: String?, payMethod: String, couponId: String, payChannel: String) {
        // Unlike placeOrder, couponId and payChannel have no defaults here, and the product id
        // goes under bambooBeanId.
        val map = queryOf("bambooBeanId" to bambooBeanId, "payMethod" to payMethod, "couponId" to couponId, "payChannel" to payChannel)
        request({ apiService.placeOrderBamboo(map) }, getPlaceOrderBambooResult)
    }

    fun bambooList() {
        request({ apiService.bambooList() }, getBambooListResult)
    }

    fun bambooNotice() {
        request({ apiService.bambooNotice() }, getBambooNoticeResult)
    }

    /** 音豆明细, page by page; [isRefresh] asks for the first page. */
    fun bambooBeanLogList(isRefresh: Boolean) {
        bambooLogPages.load(this, isRefresh, hashMapOf()) { apiService.bambooBeanLogList(it) }
    }

    fun bambooOrderDetail(orderId: String) {
        request({ apiService.bambooOrderDetail(orderId) }, getBambooOrderDetailResult)
    }

    /**
     * Purchase records, all of them or only those with [status] and [tradeState] (0 unpaid, 1 paid).
     */
    fun payOrderList(status: String = "", tradeState: String = "") {
        // Both filters default to "". payOrderList() hands queryOf two empty values, while
        // payOrderList(tradeState = "1") sets only tradeState.
        request({ apiService.payOrderList(queryOf("status" to status, "tradeState" to tradeState)) }, payOrderListResult)
    }

    fun getBuyPrice(dramaSeriesId: String) {
        request({ apiService.getBuyPrice(dramaSeriesId) }, getBuyPriceResult)
    }
}
