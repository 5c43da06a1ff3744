/*
 * Drives a home-screen tab: it asks several request models for a banner carousel, home sections,
 * badges, sign-in state and coupons, then fills a list adapter, the carousel and a coupon strip
 * with a live countdown from their results. initView wires the refresh control and list and fires
 * getData for every visitor and getQuestionNum for logged-in users. createObserver reacts to each
 * result, and some observers chain further requests: sign can lead to getFrequency or signList,
 * and an empty pending-order list leads to a coupon query. Shared fields carry state between these
 * steps: clickPos ties a list click to the later recommendation result, memberIdentity from
 * freeDuration steers sign and purchase choices, and the strip's tag records whether it shows
 * coupons (1) or an unpaid order (2). One CountDownTimer at a time drives the strip; logout and
 * onDestroyView cancel it.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.cybevia.base.BaseFragment
import com.cybevia.bean.BottomPositionBean
import com.cybevia.bean.CouponBean
import com.cybevia.bean.ItemCouponBannerBean
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.bean.SignListBean
import com.cybevia.bean.VipRecordBean
import com.cybevia.databinding.FragmentHomeChildV3LayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ui.adapter.HomeBannerImageAdapter
import com.cybevia.ui.adapter.NewHomeDataListAdapter
import com.cybevia.ui.drama.DramaClassificationActivity1
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.DramaMainBdListActivity
import com.cybevia.ui.drama.DramaMainListActivity
import com.cybevia.ui.drama.DramaUpdateActivity
import com.cybevia.ui.drama.HomeMoreDefaultActivity
import com.cybevia.ui.drama.SubjectDetailActivity
import com.cybevia.ui.main.H5WebActivity
import com.cybevia.ui.other.QiuJvZhuigengActivity
import com.cybevia.ui.other.QuestionBackActivity
import com.cybevia.ui.service.NoticeDetailActivity
import com.cybevia.ui.user.NewUserEditActivity
import com.cybevia.ui.user.OrderPayDetailsActivity
import com.cybevia.ui.user.UserInvitePageActivity
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.FormatUtil
import com.cybevia.utils.StringUtils
import com.cybevia.view.CouponListPopup
import com.cybevia.view.pop.SignListPop
import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import com.cybevia.viewmodel.request.RequestWelfareModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Implements View.OnClickListener so that the binding's click variable, set to this in initView,
 * routes layout clicks into onClick.
 */
class HomeChildFragment : BaseFragment<BaseViewModel, FragmentHomeChildV3LayoutBinding>(),
    View.OnClickListener {

    /**
     * Each request model is built lazily on first use, so the same instance serves both the calls
     * that start a request and the observers that read its result LiveData.
     */
    val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }
    private val requestAddBehaviorLogModel: RequestAddBehaviorLogModel by lazy { RequestAddBehaviorLogModel() }
    /**
     * Banner items from the latest memberSubjectList result; it is cleared and refilled on each
     * result, so the carousel click handler indexes the same list the carousel was built from.
     */
    private val bannerList = arrayListOf<RadioSubjectBean>()
    private var mViewPager: BannerViewPager<ItemCouponBannerBean>? = null
    private val couponBannerList = arrayListOf<ItemCouponBannerBean>()

    /**
     * Created in initView; touching it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newHomeDataListAdapter: NewHomeDataListAdapter
    /**
     * Row index of the last item-child click; the dramaRecommendList observer writes the new
     * recommendations back into this row.
     */
    private var clickPos = 0
    /**
     * Mirrors the latest sign result from requestWelfareModel.
     */
    var isSign = false

    /**
     * At most one timer runs: updateData cancels any previous one before starting another, and
     * logout and onDestroyView cancel it too.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Sets up loading handling, hides the tab strip until home data arrives, and starts the first
     * round of requests.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestHomeModel)
        // vTab stays hidden until getNewHomeDataResult arrives, which makes it visible on success
        // and on error alike.
        mDatabind.vTab.visibility = View.GONE
        // Binding the fragment as click makes the layout's click bindings call onClick below.
        mDatabind.click = this
        newHomeDataListAdapter = NewHomeDataListAdapter(mActivity)

        // Pull-to-refresh repeats the initial load; the spinner is closed only in the
        // getNewHomeData observer, so that request has to return for the refresh to finish.
        mDatabind.refresh.setOnRefreshListener {
            couponBannerList.clear()
            getData()
            getQuestionNum()
        }

        mDatabind.rvList.init(LinearLayoutManager(mActivity), newHomeDataListAdapter)

        // Same pair of calls as on refresh; getQuestionNum does nothing for a logged-out user.
        getData()
        getQuestionNum()


        // The row position is recorded before the branch so the later recommendation result can be
        // written back into the same row.
        newHomeDataListAdapter.setNbOnItemChildClickListener(click = { adapter, view, position ->
            clickPos = position
            when (view.id) {
                // The more icon picks a destination from the row's columnId: listed ids open fixed
                // list screens with a fixed subjectId or switch the main bottom tab, and any other
                // id opens HomeMoreDefaultActivity.
                com.cybevia.R.id.iv_more -> {
                    val bean = newHomeDataListAdapter.data[position]
                    when (bean.columnId) {
                        //连播-自定义
                        "1902570521507901442" -> {
                            startActivity(
                                Intent(mActivity, DramaMainListActivity::class.java)
                                    .putExtra("subjectId", "2")
                            )
                        }
                        //广播
                        "1818538099593469953" -> {
                            // Opens no screen; it posts to the shared event model so the hosting
                            // screen switches to bottom position 1 with the free tag.
                            eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "free")
                        }
                        //推荐
                        "1843914614967382018" -> {
                            startActivity(
                                Intent(mActivity, DramaMainListActivity::class.java)
                                    .putExtra("subjectId", "6")
                            )
                        }
                        //电台-自定义
                        "1843914380996521985" -> {
                            // Sends subjectId -1, the same extra the iv_youqing and tv_dfb clicks
                            // send to DramaMainBdListActivity.
                            startActivity(
                                Intent(mActivity, DramaMainBdListActivity::class.java)
                                    .putExtra("subjectId", "-1")
                            )
                        }
                        //连播
                        "1818537724052267009" -> {
                            startActivity(
                                Intent(mActivity, DramaMainListActivity::class.java)
                                    .putExtra("subjectId", "8")
                            )
                        }
                        else -> {
                            // Fallback for any columnId not listed above, including new ones;
                            // bean.title and bean.param are passed through as stored.
                            startActivity(
                                Intent(mActivity, HomeMoreDefaultActivity::class.java)
                                    .putExtra("title", bean.title)
                                    .putExtra("param", bean.param)
                            )
                        }
                    }
                }

                // Refresh-batch button: logs a click behavior entry, then requests a new page of
                // recommendations.
                com.cybevia.R.id.iv_like_more -> {
                    requestAddBehaviorLogModel.addBehaviorLog(
                        "Click",
                        "HomePage",
                        title = "点击首页换一批按钮"
                    )
                    // The result lands in dramaRecommendListResult, which replaces the data of row
                    // clickPos.
                    getLikeData()
                }
            }
        })


    }

    /**
     * Fires the user-specific requests only when CacheUtil.isLogin is true; for guests nothing is
     * requested, so badge, coupon and sign views keep whatever they last showed.
     */
    private fun getQuestionNum() {
        if (CacheUtil.isLogin) {
            // Its result sets memberIdentity, which the sign observer, the coupon strip click, the
            // sign popup dismissal and the new-user coupon popup all read.
            requestHomeModel.freeDuration()
            requestHomeModel.getHomeBadge()
            // Asks for available coupons (status 0) ordered by price descending; the observer sums
            // every returned price for the strip title.
            requestUserModel.couponLogList(
                true,
                status = "0",
                orderBy = "price",
                orderByType = "desc"
            )
            // A non-empty couponAlert result opens the new-user coupon popup; newCouponAlert below
            // opens the other coupon popup.
            requestUserModel.couponAlert()
            // Its result decides whether the sign list popup opens and, for memberIdentity 1,
            // requests getFrequency.
            requestWelfareModel.sign()
            requestUserModel.newCouponAlert()
        }
    }

    /**
     * Requests what every visitor sees, logged in or not: banner subjects, home sections and the
     * invite link.
     */
    private fun getData() {
        requestHomeModel.memberSubjectList(true)
        requestHomeModel.getNewHomeData()
        //邀请链接
        requestHomeModel.getImg("invite_url")

    }

    /**
     * Always asks for page 1 with page size 9; the map carries both values as strings.
     */
    private fun getLikeData() {
        val map = hashMapOf<String, String>()
        map["pageNum"] = "1"
        map["pageSize"] = "9"
        requestHomeModel.dramaRecommendList(true, map)
    }

    /**
     * Rechecks member info on each resume so the edit-info icon follows changes made on other
     * screens; a guest simply has the icon hidden.
     */
    override fun onResume() {
        super.onResume()
        if (CacheUtil.isLogin) {
            requestUserModel.checkMemberInfo()
        } else {
            mDatabind.ivEditInfo.visibility = View.GONE
        }
    }

    /**
     * Registers every result and event observer; several of them start follow-up requests, so the
     * order in which replies arrive decides what the user sees.
     */
    override fun createObserver() {
        super.createObserver()


        // The spinner stops and vTab appears before parsing, so both happen on error too.
        requestHomeModel.getNewHomeDataResult.observe(this) {
            mDatabind.refresh.finishRefresh()
            mDatabind.vTab.visibility = View.VISIBLE
            parseState(it, { result ->
                result.forEach { data ->
                    data.ranksVos?.let { list ->
                        if (list.isNotEmpty()) {
                            // Marks the first rank entry of each section as chosen so every
                            // ranking starts with its first entry selected; null or empty lists
                            // are left alone.
                            list[0].choose = true
                        }
                    }
                }
                // setList replaces all rows at once with the new sections.
                newHomeDataListAdapter.setList(result)

            })
        }

        // A true result hides the edit-info icon, false shows it.
        requestUserModel.checkMemberInfoResult.observe(this) {
            parseState(it, { result ->
                mDatabind.ivEditInfo.visibility = if (result) View.GONE else View.VISIBLE
            })

        }
        // A non-empty list opens CouponListPopup through showUserCouponPopup; errors go to the
        // empty callback and show nothing.
        requestUserModel.newCouponAlertResult.observe(this) {
            parseState(it, { result ->
                if (result.size > 0) {
                    showUserCouponPopup(result)
                }
            }, {})
        }
        // On logout the countdown stops and the coupon strip hides, since its content belonged to
        // the previous account.
        eventViewModel.loginOut.observeInFragment(this) {
            countDownTimer?.cancel()
            mDatabind.clCoupon.visibility = View.GONE
        }
        // Reply to the order placed from the coupon strip; the pay screen opens only while
        // vipRecordBean is set and the reply has a codeUrl, with payType 1 for alipay and 2 for
        // any other method.
        requestUserModel.placeOrderResult.observe(this) {
            parseState(
                it, { result ->
                    when {
                        vipRecordBean != null -> {
                            if (result.codeUrl != null) {
                                startActivity(
                                    Intent(mActivity, OrderPayDetailsActivity::class.java)
                                        .putExtra(
                                            "payType",
                                            if (result.payMethod == "alipay") 1 else 2
                                        )
                                        .putExtra("orderId", result.orderId)
                                        .putExtra("channelId", result.payChannel)
                                        .putExtra("pullUpType", result.pullUpType)
                                        .putExtra("codeUrl", result.codeUrl)
                                )
                            }
                        }
                    }
                }, {})
        }
        // After a successful payment the pending order list is fetched again, which either shows
        // the next unpaid order or falls back to the coupon query.
        eventViewModel.paySuccess.observeInFragment(this) {
            if (it) {
                requestUserModel.payOrderList("2", "0")
            }
        }
        // A non-empty list shows the first unpaid order with tag 2, so a strip click places that
        // order again; an empty list requests available coupons, whose observer then shows or
        // hides the strip.
        requestUserModel.payOrderListResult.observe(this) {
            parseState(it, { result ->
                if (result.isNotEmpty()) {
                    mDatabind.clCoupon.visibility = View.VISIBLE
                    mDatabind.clCoupon.tag = 2
                    vipRecordBean = result[0]
                    // A missing expirationTime becomes an empty string, which updateData treats as
                    // no countdown: only the title changes.
                    updateData(
                        "限时优惠：${vipRecordBean?.lotteryProductName}",
                        vipRecordBean?.expirationTime ?: ""
                    )
                } else {
                    //请求可用代金券
                    requestUserModel.couponLogList(
                        true,
                        status = "0",
                        orderBy = "price",
                        orderByType = "desc"
                    )
                }
            })
        }


        // memberIdentity stays 0 until this result arrives.
        requestHomeModel.freeDurationResult.observe(this) {
            parseState(it, { result -> memberIdentity = result.memberIdentity })
        }

        // Hands the frequency result to getRemain.
        requestHomeModel.getFrequencyResult.observe(this) {
            parseState(it, { result ->
                getRemain(result)

            })
        }
        //首页关注需求数量修改
        eventViewModel.homeChangeDateEvent.observeInFragment(this) {
            // A true event re-runs the logged-in requests so badge counts and coupon state follow
            // changes reported by other screens.
            if (it) {
                getQuestionNum()
            }
        }

        //邀请链接
        requestHomeModel.getImgResult9.observe(this) {
            // Stores the invite link in CacheUtil; an error leaves the previous value in place.
            parseState(it, { result ->
                CacheUtil.inviteUrl = result
            }, {})
        }

        // A problemCount above 0 is shown as text on the red badge; zero or less hides the badge.
        requestHomeModel.getHomeBadgeResult.observe(this) {
            parseState(it, { result ->
                if (result.problemCount > 0) {
                    mDatabind.ivQuestionRed.visibility = View.VISIBLE
                    mDatabind.ivQuestionRed.text = result.problemCount.toString()
                } else {
                    mDatabind.ivQuestionRed.visibility = View.GONE
                }
            })
        }

        // Unlike most observers this one reads listData directly without parseState, and setData
        // redraws only the row at clickPos.
        requestHomeModel.dramaRecommendListResult.observe(this) {
            val bean = newHomeDataListAdapter.data[clickPos]
            bean.data = it.listData
            newHomeDataListAdapter.setData(clickPos, bean)
        }

        // An empty list hides the strip. Otherwise the title shows the sum of all coupon prices,
        // e.g. 5 and 10.5 give 15.50, and the countdown runs to the endTime of the first coupon in
        // the returned order.
        requestUserModel.couponLogListResult.observe(this) {
            if (it.listData.isNotEmpty()) {
                mDatabind.clCoupon.visibility = View.VISIBLE
                val titleBean = it.listData[0]
                var ex = 0.0
                it.listData.forEach { bean ->
                    ex += bean.price.toDouble()
                }
                // Tag 1 tells onClick to open the purchase page instead of placing an order.
                mDatabind.clCoupon.tag = 1
                // String.format uses the device's default locale, which decides the decimal
                // separator.
                val sExIncome = String.format("%.2f", ex)
                updateData("限时优惠：${sExIncome}元全额代金券可使用", titleBean.endTime)
            } else {
                mDatabind.clCoupon.visibility = View.GONE
            }

        }

        // Rebuilds the carousel from the subject list; an empty list only clears bannerList and
        // leaves the carousel as it was.
        requestHomeModel.memberSubjectListResult.observe(this) {
            val listTitle = arrayListOf<String>()
            bannerList.clear()
            if (it.listData.size > 0) {
                bannerList.addAll(it.listData)
                it.listData.forEach { bean ->
                    val sImg = bean.coverImgUrl ?: ""
                    listTitle.add(sImg)
                }
                // Configures the BannerViewPager with a 5000 ms interval and a 1200 ms scroll and
                // hands it the list through create; the indicator is attached but hidden and
                // painted transparent.
                mDatabind.banner
                    .setIndicatorSliderGap(BannerUtils.dp2px(6f))
                    .setIndicatorView(mDatabind.indicatorView)
                    .registerLifecycleObserver(lifecycle)
                    .setInterval(5000)
                    .setRoundCorner(resources.getDimensionPixelOffset(com.cybevia.R.dimen.dp_10))
                    .setScrollDuration(1200)
                    .setPageMargin(resources.getDimensionPixelOffset(com.cybevia.R.dimen.dp_16))
                    .setPageStyle(8, 0.85f)
                    .setAdapter(HomeBannerImageAdapter())
                    .setOnPageClickListener { view, position ->
                        if (!CacheUtil.isLogin) {
                            // Guests are sent to login, and no click count is recorded for them.
                            ToastUtils.showShort("您还没有登录哦~")
                            startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                            return@setOnPageClickListener
                        } else {
                            // Guards against a click arriving after a result has cleared
                            // bannerList.
                            if (bannerList.isEmpty()) {
                                return@setOnPageClickListener
                            }
                            // The !! requires every banner item to carry a subjectId; a null one
                            // throws here.
                            val subjectId = bannerList[position].subjectId!!
                            // Counts the click before navigating, for every subjectClass including
                            // ones the when below does not list.
                            requestHomeModel.memberSubjectAddClickNum(subjectId)
                            // subjectClass chooses the destination; any value other than 0 through
                            // 8 only counts the click.
                            when (bannerList[position].subjectClass) {
                                "0" ->
                                    startActivity(
                                        Intent(mActivity, SubjectDetailActivity::class.java)
                                            .putExtra("subjectId", bannerList[position].subjectId)
                                    )
                                //平台公告
                                "1" ->
                                    startActivity(Intent(mActivity, NoticeDetailActivity::class.java).putExtra("id",bannerList[position].noticeId))
                                "2" -> {
                                    if (CacheUtil.isLogin) {
                                        startActivity(
                                            Intent(mActivity, VipBuyActivity::class.java)
                                                .putExtra("status", "0")
                                                .putExtra("type", "SVIP")
                                        )
                                    } else {
                                        ToastUtils.showShort("您还没有登录哦~")
                                        startActivity(
                                            Intent(mActivity, UserLoginMainActivity::class.java)
                                        )
                                    }
                                }

                                "3" -> {
                                    startActivity(
                                        Intent(mActivity, DramaDetailActivity::class.java)
                                            .putExtra("dramaId", bannerList[position].dramaId)
                                    )
                                }

                                "4" ->
                                    startActivity(
                                        Intent(mActivity, H5WebActivity::class.java)
                                            .putExtra("title", "")
                                            .putExtra("url", bannerList[position].redirectUrl)
                                    )

                                "5" ->
                                    startActivity(
                                        Intent(
                                            mActivity,
                                            DramaClassificationActivity1::class.java
                                        )
                                            .putExtra(
                                                "classId",
                                                bannerList[position].redirectClassId
                                            )
                                            .putExtra("listenPermission", "")
                                    )

                                "6" ->
                                    startActivity(
                                        Intent(
                                            mActivity,
                                            UserInvitePageActivity::class.java
                                        ).putExtra("type", "0")
                                    )
                                "7" ->
                                    startActivity(
                                        Intent(
                                            mActivity,
                                            DramaClassificationActivity1::class.java
                                        )
                                            .putExtra("classId", "")
                                            .putExtra(
                                                "listenPermission",
                                                bannerList[position].listenPermission
                                            )
                                    )
                                "8" ->
                                    StringUtils.toLiuLanQi(
                                        mActivity,
                                        bannerList[position].redirectUrl ?: ""
                                    )

                            }
                        }
                    }
                    .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                        }
                    })
                    .setIndicatorSliderColor(
                        ContextCompat.getColor(
                            mActivity,
                            com.cybevia.R.color.transparent
                        ),
                        ContextCompat.getColor(
                            mActivity,
                            com.cybevia.R.color.transparent
                        )
                    )
                    .setIndicatorVisibility(View.GONE)
                    .setIndicatorSlideMode(2)
                    .create(it.listData)
            }


        }


        // A non-empty sign list opens SignListPop; errors are ignored.
        requestWelfareModel.signListResult.observe(this) {
            parseState(it, { result ->
                if (result.size > 0) {
                    showSignListPop(result)
                }
            }, {})
        }

        // isClickSign separates a user-triggered sign from the automatic one in getQuestionNum:
        // after a click the list is always fetched and a false result shows a toast with today's
        // date as yyyy-MM-dd, while the automatic path fetches the list only when the result is
        // true.
        requestWelfareModel.signResult.observe(this) {
            parseState(it, { result ->
                isSign = result
                // Members with identity 1 also refresh their frequency; dismissing SignListPop
                // repeats this call.
                if (memberIdentity == 1) {
                    requestHomeModel.getFrequency()

                }
                if (isClickSign) {
                    requestWelfareModel.signList()
                    if (!result) {
                        ToastUtils.showShort("${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")} 您已签到")
                    }
                } else {
                    if (result) {
                        requestWelfareModel.signList()
                    }
                }

            }, {})
        }
        // After login the member check and the logged-in requests run at once, without waiting for
        // onResume.
        eventViewModel.loginSuccess.observeInFragment(this) {
            if (it) {
                requestUserModel.checkMemberInfo()
                getQuestionNum()
            }
        }
       // A non-empty list opens the new-user coupon popup; errors show nothing.
       requestUserModel.couponAlertResult.observe(this){
           parseState(it,{result->
               if (result.size>0){
                   showNewUserCouponPopup(result)
               }
           },{})
       }


    }


    /**
     * 有可用代金券
     */
    fun showUserCouponPopup(datas: ArrayList<CouponBean>) {
        // Passes false where showNewUserCouponPopup passes true plus memberIdentity;
        // isDestroyOnDismiss frees the popup when closed, so each result builds a new one.
        val popup = CouponListPopup(mActivity, false, datas)
        XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    /**
     * 领取新用户代金券
     */
    fun showNewUserCouponPopup(datas: ArrayList<CouponBean>) {
        // Passes the current memberIdentity, which is still 0 if freeDuration has not answered
        // yet.
        val popup = CouponListPopup(mActivity, true, datas, memberIdentity)
        XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    /**
     * First unpaid order from payOrderListResult; while set, a strip click places that order again
     * and placeOrderResult may open the pay screen. Only that observer assigns it, so it keeps the
     * last order when the list later comes back empty.
     */
    var vipRecordBean: VipRecordBean? = null
    override fun onClick(view: View) {
        when (view.id) {
            // Switches the main screen to bottom position 1 with an empty tag.
            com.cybevia.R.id.iv_dfb, com.cybevia.R.id.tv_rbb -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "")
            }

            // Login-gated entries hide the question badge as soon as the screen opens; the next
            // getHomeBadge result can show it again.
            com.cybevia.R.id.iv_dubo_id, com.cybevia.R.id.tv_zhuju_id -> {
                if (CacheUtil.isLogin) {
                    startActivity(Intent(mActivity, QiuJvZhuigengActivity::class.java))
                    mDatabind.ivQuestionRed.visibility = View.GONE
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }
            }

            com.cybevia.R.id.iv_question, com.cybevia.R.id.tv_question -> {
                if (CacheUtil.isLogin) {
                    startActivity(Intent(mActivity, QuestionBackActivity::class.java))
                    mDatabind.ivQuestionRed.visibility = View.GONE
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }
            }

            com.cybevia.R.id.iv_edit_info -> {
                startActivity(Intent(mActivity, NewUserEditActivity::class.java))
            }

            // Tag 1 opens the purchase page, VIP for memberIdentity 1 and SVIP otherwise; other
            // tags place the stored order again with its product, method and channel, defaulting
            // to alipay and channel 1, and do nothing without a stored order.
            com.cybevia.R.id.cl_coupon -> {
                if (mDatabind.clCoupon.tag == 1) {
                    //充值页
                    startActivity(
                        Intent(mActivity, VipBuyActivity::class.java)
                            .putExtra("type", if (memberIdentity == 1) "VIP" else "SVIP")
                            .putExtra("status", "0")
                    )
                } else if (vipRecordBean != null) {
                    val lotteryProductId = vipRecordBean?.lotteryProductId ?: ""
                    val payMethod = vipRecordBean?.payMethod ?: "alipay"
                    val payChannel = vipRecordBean?.payChannel ?: "1"
                    requestUserModel.placeOrder(lotteryProductId, payMethod, payChannel = payChannel)
                }
            }

            com.cybevia.R.id.iv_youqing, com.cybevia.R.id.tv_dfb -> {
                startActivity(
                    Intent(
                        mActivity,
                        DramaMainBdListActivity::class.java
                    ).putExtra("subjectId", "-1")
                )
            }

            com.cybevia.R.id.iv_update, com.cybevia.R.id.tv_update_id -> {
                startActivity(Intent(mActivity, DramaUpdateActivity::class.java))
            }

        }

    }

    internal fun getRemain(num: Int) {

    }

    /**
     * Read by the sign observer to tell a user-triggered sign from the automatic one; it starts
     * false.
     */
    var isClickSign = false
    /**
     * Set from freeDuration; 1 selects VIP purchases and triggers getFrequency after sign and
     * after the sign popup closes.
     */
    var memberIdentity = 0

    /**
     * Opens the sign list with drag and keyboard shifting disabled; onDismiss is the only callback
     * with work, re-requesting getFrequency for memberIdentity 1, and onBackPressed returns false
     * so the back press is not consumed here.
     */
    fun showSignListPop(datas: ArrayList<SignListBean>) {
        val pop = SignListPop(mActivity, datas)
        XPopup.Builder(mActivity)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    if (memberIdentity == 1) {
                        requestHomeModel.getFrequency()
                    }
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }
            })
            .asCustom(pop)
            .show()
    }

    /**
     * Sets the strip title and, for a time in yyyy-MM-dd HH:mm:ss that lies in the future, shows
     * the remaining time and starts a one-second countdown. The FormatUtil text is split on colons
     * into hour, minute and second fields, and any missing part reads 00; a past or empty time
     * leaves the digits and any running timer untouched.
     */
    private fun updateData(title: String, time: String) {
        mDatabind.tvCouponTitle.text = title
        if (time != "") {
            val endTime = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss")
            // The current time is read again for the text, the timer length and each tick, so
            // these differ by the few milliseconds between calls.
            if (endTime - System.currentTimeMillis() > 0) {
                val sTime = FormatUtil.formatTime(endTime - System.currentTimeMillis())
                val timeList = sTime.split(":")
                mDatabind.tvHours.text = if (timeList.isNotEmpty()) timeList[0] else "00"
                mDatabind.tvMinute.text = if (timeList.size >= 2) timeList[1] else "00"
                mDatabind.tvSecond.text = if (timeList.size >= 3) timeList[2] else "00"
                mDatabind.tvCouponValue.text = sTime

                // Cancelling first keeps a single timer writing to the strip when results arrive
                // repeatedly.
                countDownTimer?.cancel()
                countDownTimer = object :
                    CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val sTime = FormatUtil.formatTime(millisUntilFinished)
                        val timeList = sTime.split(":")
                        mDatabind.tvHours.text = if (timeList.isNotEmpty()) timeList[0] else "00"
                        mDatabind.tvMinute.text = if (timeList.size >= 2) timeList[1] else "00"
                        mDatabind.tvSecond.text = if (timeList.size >= 3) timeList[2] else "00"
                        mDatabind.tvCouponValue.text = sTime

                    }

                    // When time runs out the strip hides and the digit fields reset to 00;
                    // tvCouponValue keeps its last text.
                    override fun onFinish() {
                        mDatabind.clCoupon.visibility = View.GONE
                        mDatabind.tvHours.text = "00"
                        mDatabind.tvMinute.text = "00"
                        mDatabind.tvSecond.text = "00"
                    }

                }
                countDownTimer?.start()
            }
        }

    }

    /**
     * Cancelling here stops ticks from writing into the binding of a view that no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }


}
