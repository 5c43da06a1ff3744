/*
 * Builds the "mine" profile tab: it fires user, home, welfare and invite requests and turns each
 * result into header, membership, coupon and menu views. lazyLoadData and the pull-to-refresh
 * start the requests, and createObserver ties each result LiveData to its view update, so the
 * observers must be registered before any result arrives. Several fields carry state from
 * observers to later clicks: updateInfoBean, vipRecordBean, memberStr and the coupon banner's tag.
 * Clicks reach onClick through the binding's click variable and mostly start activities or open
 * XPopup dialogs. Two timers, the coupon CountDownTimer and the coroutine job, write to views and
 * are canceled on logout, pause events or onDestroyView.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.bean.SignListBean
import com.cybevia.bean.UpdateInfoBean
import com.cybevia.bean.VipRecordBean
import com.cybevia.databinding.FragmentNewMineBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.MineServerListAdapter
import com.cybevia.ui.coupon.CouponMainActivity
import com.cybevia.ui.main.H5WebActivity
import com.cybevia.ui.other.QuestionBackActivity
import com.cybevia.ui.service.NoticeMainActivity
import com.cybevia.ui.user.DownManagerListActivity
import com.cybevia.ui.user.NewUserEditActivity
import com.cybevia.ui.user.OrderListActivity
import com.cybevia.ui.user.UserInvitePageActivity
import com.cybevia.ui.user.UserSetMainActivity
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.ui.wallet.BambooBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.FormatUtil
import com.cybevia.view.pop.AppUpdatePopup
import com.cybevia.view.pop.EwmImgPopup
import com.cybevia.view.pop.InputEditPopup
import com.cybevia.view.pop.MineEmailDialog
import com.cybevia.view.pop.MineKufuYumingDialog
import com.cybevia.view.pop.NewUserCouponPopup
import com.cybevia.view.pop.ShowShareImgPopup1
import com.cybevia.view.pop.SignListPop
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestInviteModel
import com.cybevia.viewmodel.request.RequestUserModel
import com.cybevia.viewmodel.request.RequestWelfareModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The fragment is its own click handler, so every bound view id is routed through onClick below.
 */
class MineFragment : BaseFragment<BaseViewModel, FragmentNewMineBinding>(), View.OnClickListener {
    /**
     * Filled by the QQ config result and shown in vQq.
     */
    var qq: String = ""
    /**
     * Stored from the QQ QR-code config result.
     */
    var qqImg: String = ""
    /**
     * Filled by the WeChat config result and shown in vFl.
     */
    var wx: String = ""
    /**
     * Set by queryUpdateResult and read by the tv_update click to open the update popup.
     */
    var updateInfoBean: UpdateInfoBean? = null
    /**
     * Drives the coupon banner's hours, minutes and seconds labels; at most one runs, because
     * updateData cancels the old one first.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to true when a pause event cancels the free-duration countdown job.
     */
    var isUserCanale = false
    /**
     * The 300-second countdown started when the free-duration request fails; it is canceled on
     * pause events, on a logged-out user result and in onDestroyView.
     */
    var job: Job? = null
    /**
     * The order record the cl_coupon click re-orders from when the banner is not in coupon mode;
     * it is picked in payOrderListResult and keeps its old value when a later list comes back
     * empty.
     */
    internal var vipRecordBean: VipRecordBean? = null
    /**
     * Each request model is a plain instance owned by this fragment and built on first use, which
     * happens in createObserver at the latest.
     */
    internal val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    internal val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    internal val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }
    private val mineServerListAdapter: MineServerListAdapter by lazy { MineServerListAdapter() }
    /**
     * Sets up the status bar, click binding, refresh, the menu grid and the version label.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar).init()
        mDatabind.click = this
        // A refresh re-requests four things but not memberEquity or queryUpdate; the spinner is
        // stopped only by the userInfoData observer.
        mDatabind.refresh.setOnRefreshListener {
            requestUserModel.getUserInfo()
            requestUserModel.payOrderList("2", "0")
            requestHomeModel.getMenu()
            requestHomeModel.freeDuration()
        }

        mDatabind.rvServer.init(GridLayoutManager(mActivity, 4), mineServerListAdapter)
        // A menu item's URL takes priority over its code; an item with no URL and an unknown code
        // does nothing when tapped.
        mineServerListAdapter.setNbOnItemClickListener { adapter, view, position ->
            val bean = mineServerListAdapter.data[position]
            // Both null and empty URLs fall through to the code switch, e.g. url "" with code
            // "coupon" opens CouponMainActivity.
            if (bean.url != "" && bean.url != null) {
                startActivity(Intent(mActivity, H5WebActivity::class.java).putExtra("url", bean.url))
            } else {
                when (bean.code) {
                    "order" -> {
                        startActivity(Intent(mActivity, OrderListActivity::class.java))
                    }

                    "download" -> {
                        startActivity(
                            Intent(
                                mActivity,
                                DownManagerListActivity::class.java
                            )
                        )
                    }

                    "gold_charge" -> {
                        startActivity(Intent(mActivity, BambooBuyActivity::class.java))
                    }

                    "msg_center" -> {
                        startActivity(Intent(mActivity, NoticeMainActivity::class.java))
                    }

                    "common" -> {
                        startActivity(Intent(mActivity, QuestionBackActivity::class.java))
                    }

                    "coupon" -> {
                        startActivity(Intent(mActivity, CouponMainActivity::class.java))
                    }

                    "popularize" -> {
                        startActivity(Intent(mActivity, UserInvitePageActivity::class.java).putExtra("type", "0"))
                    }
                }
            }
        }
        // Shows the installed app's version name after the platform prefix.
        mDatabind.tvVersion.text = "android " + AppUtils.getAppVersionName()

    }

    /**
     * Re-fetching coupons on every resume refreshes the banner when the user returns from other
     * screens; logged-out users get no request, so the banner keeps whatever state logout left.
     */
    override fun onResume() {
        super.onResume()
        if (CacheUtil.isLogin()) {
            requestUserModel.couponLogList(true, "0", null, "price", "desc")
        }
    }

    /**
     * The first load also asks for member equity and update info, which pull-to-refresh skips.
     */
    override fun lazyLoadData() {
        requestUserModel.getUserInfo()
        requestUserModel.memberEquity()
        requestHomeModel.getMenu()
        requestHomeModel.queryUpdate()
        requestHomeModel.freeDuration()
    }

    override fun createObserver() {
        // Replaces the whole menu grid with the server's list.
        requestHomeModel.getMenuResult.observe(this) { resultState ->
            parseState(resultState, {
                mineServerListAdapter.setList(it)
            })
        }
        // The profile check (asked while the reward is unclaimed) answers whether the profile is
        // complete; as on the home tab, a complete profile hides the edit-info prompt.
        requestUserModel.checkMemberInfoResult.observe(this) { resultState ->
            parseState(resultState, {
                mDatabind.tvEditInfo.visibility = if (it) View.GONE else View.VISIBLE
            })
        }

        // On logout the coupon timer stops and the banner hides; the coroutine job is canceled
        // later, when the user result reports no login.
        eventViewModel.loginOut.observeInFragment(this, {
            countDownTimer?.cancel()
            mDatabind.clCoupon.visibility = View.GONE

        })

        // A successful order with a non-empty codeUrl opens that URL in the web activity; a
        // failure shows the error message as a toast.
        requestUserModel.placeOrderResult.observe(this) { resultState ->
            parseState(resultState, {
                if (!it.codeUrl.isNullOrEmpty()) {
                    startActivity(
                        Intent(
                            mActivity,
                            H5WebActivity::class.java
                        ).putExtra("url", it.codeUrl)
                    )
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        // Any non-empty order list shows the vip line built from the first record and hides the
        // member-info block; an empty list hides both.
        requestUserModel.payOrderListResult.observe(this) { resultState ->
            parseState(resultState, {
                if (it.isNotEmpty()) {
                    mDatabind.clMemberInfo.visibility = View.GONE
                    mDatabind.tvVip.visibility = View.VISIBLE
                    // The result is copied into a new list before it is filtered.
                    val vipList = ArrayList<VipRecordBean>()
                    vipList.addAll(it)
                    // Keeps records whose status is "1" and subjectType is "3"; e.g. for [A(status
                    // "2"), B(status "1", type "3")] vipRecordBean becomes B while the text still
                    // shows A.
                    val list = vipList.filter { it.status == "1" && it.subjectType == "3" }
                    if (list.isNotEmpty()) {
                        vipRecordBean = list[0]
                    }
                    // The date range joins the first record's start and finish times with a dash.
                    val date = vipList[0].startTime + "-" + vipList[0].finishTime
                    mDatabind.tvVip.text = "会员：${vipList[0].subject + vipList[0].subjectName}  $date"
                    // When the first record is itself an open offer, it replaces the one picked by
                    // the filter above.
                    if (vipList[0].status == "1" && vipList[0].subjectType == "3") {
                        vipRecordBean = vipList[0]
                    }
                } else {
                    mDatabind.clMemberInfo.visibility = View.GONE
                    mDatabind.tvVip.visibility = View.GONE
                }
            })

        }
        //优惠券
        requestUserModel.couponLogListResult.observe(this) { resultState ->
            if (resultState.listData.isNotEmpty()) {
                mDatabind.clCoupon.visibility = View.VISIBLE
                val couponBean = resultState.listData[0]
                var totalPrise = 0.0
                var list = resultState.listData
                list.forEach {
                    totalPrise += it.price.toDouble()
                }
                // Tag 1 puts the banner in coupon mode, which makes cl_coupon open the purchase
                // screen instead of placing an order.
                mDatabind.clCoupon.tag = 1
                val prise = String.format("%.2f", totalPrise)
                updateData(
                    "限时优惠：" + prise
                            + "元全额代金券可使用",
                    couponBean.endTime
                )
            } else {
                mDatabind.clCoupon.visibility = View.GONE
            }
        }

        // Any version result is shown straight away in the update popup.
        requestUserModel.getVersionResult.observe(this) { resultState ->
            parseState(resultState, {
                showUpdatePop(it)
            })
        }

        // Uses the last entry with deviceType 0; if none exists the observer returns early and
        // both the label and updateInfoBean keep their previous values.
        requestHomeModel.queryUpdateResult.observe(this) { resultState ->
            parseState(resultState, { list ->
                val it = list.lastOrNull { bean -> bean.deviceType == 0 } ?: return@parseState
                updateInfoBean = it
                // An updateStatus of 2 gives the gray label; any other value gives the blue "更新"
                // label, which the tv_update click checks for.
                when (it.updateStatus) {
                    2 -> {
                        mDatabind.tvUpdate.text = "已最新"
                        mDatabind.tvUpdate.setTextColor(ContextCompat.getColor(mActivity, R.color.gray))
                    }

                    else -> {
                        mDatabind.tvUpdate.text = "更新"
                        mDatabind.tvUpdate.setTextColor(ContextCompat.getColor(mActivity, R.color.word_blue))
                    }
                }
            }, {
            })

        }

        // Only the "my" tab event re-fetches the user; other tab values are ignored.
        eventViewModel.bottomBarRefreshEvent.observeInFragment(this, {
            if (it == "my") {
                requestUserModel.getUserInfo()
                //免费时长修改
                eventViewModel.freeDurationChange.value = 1
            }
        })
        // After login the user and order list are re-fetched; the result observers then rebuild
        // the header and vip line.
        eventViewModel.loginSuccess.observeInFragment(this, {
            if (it) {
                requestUserModel.getUserInfo()
                requestUserModel.payOrderList("2", "0")

                //免费时长修改
                eventViewModel.freeDurationChange.value = 1
            }
        })

        //会员权益说明
        requestUserModel.memberEquityResult.observe(this) { resultState ->
            parseState(resultState, {
            }, {
            })
        }

        // Also drives the logged-out reset below, so it runs on every user result, not only on
        // successful ones.
        requestUserModel.userInfoData.observe(this) { resultState ->
            // Ends a pull-to-refresh whatever came back: logged out or failed too.
            mDatabind.refresh.finishRefresh()
            parseState(resultState, {
                // MineFragmentUserInfoObserver caches the fetched user and fills the header (wallet,
                // phone, member card), so the view and other screens read it from CacheUtil.
                if (CacheUtil.isLogin() && it != null) {
                    MineFragmentUserInfoObserver(this).invoke(it)
                    val user = CacheUtil.getUser()
                    mDatabind.item = user
                    // memberStr becomes the "type" extra for the vip_buy click.
                    memberStr = user.memberType
                    // Only VIP and SVIP show the recharge entry; any other type, including null,
                    // is shown as NORMAL.
                    when (user.memberType) {
                        "VIP" -> {
                            mDatabind.member = "VIP"
                            mDatabind.tvChongzhiId.visibility = View.VISIBLE

                        }

                        "SVIP" -> {
                            mDatabind.member = "SVIP"
                            mDatabind.tvChongzhiId.visibility = View.VISIBLE
                        }

                        else -> {
                            mDatabind.member = "NORMAL"
                            mDatabind.tvChongzhiId.visibility = View.GONE
                        }
                    }

                    //免费时长修改
                    eventViewModel.freeDurationChange.value = 0

                    // The edit-info label changes only for a non-empty name; it is never set back
                    // here.
                    if (user.name != "") {
                        mDatabind.tvEditInfo.text = "编辑信息"
                    }
                } else {
                    // A logged-out or null user resets the header, cancels the countdown job and
                    // hides the coupon banner.
                    mDatabind.member = "unLogin"
                    mDatabind.tvChongzhiId.visibility = View.GONE
                    //重置
                    mDatabind.tvDurationTime.text = "0"
                    Glide.with(this).load("").into(mDatabind.ivHead)
                    job?.cancel()
                    mDatabind.clCoupon.visibility = View.GONE
                }
            })
        }

        // On success the duration text is shown and the avatar comes from icon when the
        // user-change flag is set, otherwise from freeSrc.
        requestHomeModel.freeDurationResult.observe(this) { resultState ->
            parseState(resultState, {
                mDatabind.tvDurationTime.text = it.duration
                if (CacheUtil.getIsUserChange()) {
                    Glide.with(this).load(CacheUtil.getUser().icon).into(mDatabind.ivHead)
                } else {
                    Glide.with(this).load(CacheUtil.getUser().freeSrc).into(mDatabind.ivHead)
                }
            }, {
                // On failure a placeholder text is shown, the old job is canceled so only one
                // countdown runs, and a new 300-second one starts; its callbacks are empty.
                mDatabind.tvDurationTime.text = "获取中.."
                job?.cancel()
                job = countDownCoroutines(5 * 60,
                    onTick = { i: Int -> },
                    onStart = { },
                    onFinish = {})
                // The avatar is reloaded only when freeSrc is non-empty.
                if (CacheUtil.getUser().freeSrc != "") {
                    Glide.with(this).load(CacheUtil.getUser().freeSrc).into(mDatabind.ivHead)
                }

            })
        }

        // A payment refreshes the user and order list the same way a login does.
        eventViewModel.paySuccess.observeInFragment(this, {
            requestUserModel.getUserInfo()
            requestUserModel.payOrderList("2", "0")
            //免费时长修改
            eventViewModel.freeDurationChange.value = 1
        })

        // Both config results fill a stored field and its label; failures leave the old values.
        requestHomeModel.queryConfigQQResult.observe(this) { resultState ->
            parseState(resultState, {
                qq = it

                mDatabind.vQq.text = qq
            }, {
            })
        }
        // The QR-code address is stored; nothing in this observer shows it.
        requestHomeModel.queryConfigQQEwmResult.observe(this) { resultState ->
            parseState(resultState, {
                qqImg = it
            }, {
            })
        }
        requestHomeModel.queryConfigWxResult.observe(this) { resultState ->
            parseState(resultState, {
                wx = it
                mDatabind.vFl.text = wx
            }, {
            })
        }
        // The WeChat QR-code result opens the image popup with an empty caption.
        requestHomeModel.queryConfigWxEwmResult.observe(this) { resultState ->
            parseState(resultState, {
                createQQWxImg(it, "")
            }, {
            })
        }

        // Only the first invite image is offered for sharing; an empty list shows nothing.
        requestInviteModel.inviteImageData.observe(this) { resultState ->
            parseState(resultState, {
                if (it.isNotEmpty()) showSharePop(it[0])
            }, {


            })
        }

        // Any non-empty alert list opens the new-user coupon popup once per result.
        requestUserModel.couponAlertResult.observe(this) { resultState ->
            parseState(resultState, {
                if (it.isNotEmpty()) showNewUserCouponPopup()
            }, {
            })
        }

        // Cancels the running countdown job when one exists and records that with isUserCanale;
        // the event's value is not used.
        eventViewModel.freeDurationChangeOnPause.observeInFragment(this, { type ->
            if (job != null) {
                job!!.cancel()
                isUserCanale = true
            }

        })

        // A successful sign-in asks for the sign list, and that result opens the sign list popup,
        // so the two requests run in that order.
        requestWelfareModel.signResult.observe(this) { resultState ->
            parseState(resultState, {
                requestWelfareModel.signList()
            }, {
            })
        }
        requestWelfareModel.signListResult.observe(this) { resultState ->
            parseState(resultState, {
                showSignListPop(it)
            }, {
            })
        }

    }

    /**
     * Shows a coupon title and, when time is non-empty, parses it as "yyyy-MM-dd HH:mm:ss" and
     * counts down to it; a time that is not in the future leaves the labels and any running timer
     * unchanged.
     */
    internal fun updateData(type: String, time: String) {
        mDatabind.tvCouponTitle.text = type
        if (time != "") {
            var millis =
                TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss")
            if (millis - System.currentTimeMillis() > 0) {
                // The remaining time from FormatUtil is split on ":"; missing fields show "00",
                // e.g. two fields give hours and minutes with seconds "00".
                val list = FormatUtil.formatTime(millis - System.currentTimeMillis()).split(":")
                mDatabind.tvHours.text = if (list.isNotEmpty()) list[0] else "00"
                mDatabind.tvMinute.text = if (list.size >= 2) list[1] else "00"
                mDatabind.tvSecond.text = if (list.size >= 3) list[2] else "00"
                // The old timer is canceled first so two timers never write to the same labels.
                countDownTimer?.cancel()
                countDownTimer =
                    object : CountDownTimer(millis - System.currentTimeMillis(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val list = FormatUtil.formatTime(millisUntilFinished).split(":")
                            mDatabind.tvHours.text = if (list.isNotEmpty()) list[0] else "00"
                            mDatabind.tvMinute.text = if (list.size >= 2) list[1] else "00"
                            mDatabind.tvSecond.text = if (list.size >= 3) list[2] else "00"
                        }

                        // When the coupon expires the banner hides and the labels reset to zeros.
                        override fun onFinish() {
                            mDatabind.clCoupon.visibility = View.GONE
                            mDatabind.tvHours.text = "00"
                            mDatabind.tvMinute.text = "00"
                            mDatabind.tvSecond.text = "00"
                        }
                    }.start()
            }
        }
    }

    /**
     * Opens a QR-code image popup that is destroyed on dismiss, so each call builds a fresh popup.
     */
    fun createQQWxImg(url: String, txt: String) {
        val pop = EwmImgPopup(mActivity, url, txt)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(pop).show()
    }


    /**
     * Only bound views call this, so v is taken as non-null.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_head, R.id.tv_edit_info -> {//编辑用户信息
                startActivity(
                    Intent(mActivity, NewUserEditActivity::class.java)
                )
            }

            R.id.user_right -> {//邀请海报
                requestInviteModel.getInviteImage()
            }

            R.id.tv_msg -> {//消息中心
                startActivity(
                    Intent(mActivity, NoticeMainActivity::class.java)
                )
            }

            R.id.tv_set -> {//配置
                startActivity(Intent(mActivity, UserSetMainActivity::class.java))
            }

            // Customer service, email and domain entries all open the same contact page under the
            // H5 base address from CacheUtil.
            R.id.tv_kefu, R.id.tv_email, R.id.tv_yuming -> {
                startActivity(
                    Intent(
                        mActivity,
                        H5WebActivity::class.java
                    ).putExtra("url", CacheUtil.getH5() + "/#/pages/kefu/contact")
                )
            }

            R.id.tv_coupon -> {
                startActivity(
                    Intent(
                        mActivity,
                        CouponMainActivity::class.java
                    )
                )
            }

            // The label reads "更新" only after queryUpdateResult has stored updateInfoBean, which
            // the popup needs.
            R.id.tv_update -> {//检测更新信息
                if (mDatabind.tvUpdate.text.toString() == "更新") {
                    showUpdatePop(updateInfoBean!!)
                }
            }

            R.id.tv_yq -> {  //推广
                startActivity(
                    Intent(
                        mActivity,
                        UserInvitePageActivity::class.java
                    ).putExtra("type", "0")
                )
            }

            // The QQ and WeChat entries only request config; the result observers update the
            // labels.
            R.id.v_qq -> {
                requestHomeModel.queryConfigQQ()
            }

            R.id.v_fl -> {
                requestHomeModel.queryConfigWx()
            }

            R.id.tv_chongzhi_id -> {
                startActivity(Intent(mActivity, BambooBuyActivity::class.java))
            }

            // memberStr comes from the last user result and is empty until one has arrived.
            R.id.vip_buy -> {
                startActivity(
                    Intent(
                        mActivity,
                        VipBuyActivity::class.java
                    ).putExtra("type", memberStr).putExtra("status", "1")
                )
            }

            R.id.vip_sj -> {
                startActivity(
                    Intent(
                        mActivity,
                        VipBuyActivity::class.java
                    ).putExtra("type", "SVIP").putExtra("status", "1")
                )
            }

            R.id.vip_open -> {
                startActivity(
                    Intent(
                        mActivity,
                        VipBuyActivity::class.java
                    ).putExtra("type", "VIP").putExtra("status", "0")
                )
            }

            R.id.svip_buy -> {
                startActivity(
                    Intent(
                        mActivity,
                        VipBuyActivity::class.java
                    ).putExtra("type", "SVIP").putExtra("status", "1")
                )
            }

            R.id.svip_open -> {
                startActivity(
                    Intent(
                        mActivity,
                        VipBuyActivity::class.java
                    ).putExtra("type", "SVIP").putExtra("status", "0")
                )
            }

            // In coupon mode, memberIdentity 1 (the default) opens the VIP purchase and any other
            // value opens SVIP. Otherwise, with a stored record, an order is placed with its
            // product id, falling back to "alipay" and channel "1", and placeOrderResult opens the
            // payment URL.
            R.id.cl_coupon -> {
                if (mDatabind.clCoupon.tag == 1) {
                    startActivity(
                        Intent(
                            mActivity,
                            VipBuyActivity::class.java
                        ).putExtra("type", if (memberIdentity != 1) "SVIP" else "VIP")
                            .putExtra("status", "0")
                    )
                } else {
                    if (vipRecordBean != null) {
                        val lotteryProductId = vipRecordBean?.lotteryProductId ?: ""
                        val payMethod = vipRecordBean?.payMethod ?: "alipay"
                        val payChannel = vipRecordBean?.payChannel ?: "1"
                        requestUserModel.placeOrder(
                            lotteryProductId,
                            payMethod,
                            null,
                            payChannel
                        )
                    }
                }
            }
        }
    }


    /**
     * Drag and keyboard shifting are off; destroy-on-dismiss means each call builds a new popup.
     */
    fun showUpdatePop(updateInfoBean: UpdateInfoBean) {
        val pop = AppUpdatePopup(mActivity, updateInfoBean)
        XPopup.Builder(mActivity)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(pop)
            .show()
    }

    /**
     * Shows the sign list returned after a sign-in.
     */
    fun showSignListPop(datas: ArrayList<SignListBean>) {
        val pop = SignListPop(mActivity, datas)
        XPopup.Builder(mActivity)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(pop)
            .show()
    }

    /**
     * Opened by the coupon alert result when alerts exist.
     */
    fun showNewUserCouponPopup() {
        val pop = NewUserCouponPopup(mActivity)
        XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .asCustom(pop)
            .show()
    }

    /**
     * Opens the share popup for the first invite image.
     */
    fun showSharePop(picUrl: String) {
        val pop = ShowShareImgPopup1(mActivity, picUrl)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true)
            .asCustom(pop)
            .show()
    }

    /**
     * Reset to 1 whenever a username is submitted from showSendPop.
     */
    var count = 1
    /**
     * Opens an input popup with the keyboard and focus ready; confirming sends the text as the new
     * username.
     */
    fun showSendPop() {
        val pop = InputEditPopup(mActivity)
        XPopup.Builder(mActivity)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(pop)
            .show()

        pop.setPositiveCallBack {
            requestUserModel.editUsername(it)
            count = 1
        }
    }

    /**
     * Runs a once-per-second countdown on the main thread and returns its Job for canceling. For
     * total 300 it emits 301 values, 300 down to 0, and ends one second after the last one.
     * onStart runs before the first value and onCompletion runs when the flow ends or is canceled.
     * The scope is new and not tied to the fragment's lifecycle, so callers must cancel the Job
     * themselves, as onDestroyView does.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // emits total, total - 1, ..., 0 once per second
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart {
                onStart?.invoke()
            }
            .onCompletion {
                onFinish?.invoke()
            }.onEach {
                onTick.invoke(it)
            }.launchIn(CoroutineScope(Dispatchers.Main))
    }

    /**
     * The member type from the last user result, sent as the "type" extra of the vip_buy purchase
     * screen.
     */
    var memberStr = ""

    /**
     * Both the coupon timer and the coroutine job write to views, so both are stopped once the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        job?.cancel()
    }

    /**
     * Created on first use by the invite-poster click or by the observer registration in
     * createObserver.
     */
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    /**
     * Read only by the cl_coupon click: 1 picks VIP, any other value picks SVIP.
     */
    var memberIdentity = 1

    /**
     * The email dialog closes only from its own controls, since back presses and outside touches
     * are ignored.
     */
    private fun showEmail() {
        val dialog = MineEmailDialog(mActivity)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asCustom(dialog).show()
    }

    /**
     * Same closing rules as the email dialog; type is passed to the dialog unchanged.
     */
    private fun showKufuYumingDialog(type: Int) {
        val dialog = MineKufuYumingDialog(mActivity, type)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asCustom(dialog).show()
    }
}
