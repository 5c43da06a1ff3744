/*
 * Runs a membership purchase screen for one tier, chosen by the "type" argument, with a product
 * grid, a benefits grid and a payment channel list. Loading runs as a chain of observers: the
 * product list picks a default product, which requests a coupon, whose result requests a price,
 * whose result updates the pay button and reloads channels. Paying places an order, shows its code
 * URL in a popup or a browser, then requests the order detail once; that result may offer a
 * bean-based payment that places a second order with payType 4. Click handlers and observers share
 * vipInfo, couponId, payType and the two channel ids, so each step reads whatever the previous
 * step left there.
 */
package com.cybevia.ui.user

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.bean.CouponBean
import com.cybevia.bean.PayChannelBean
import com.cybevia.bean.PayChannelListBean
import com.cybevia.bean.VipProductBean
import com.cybevia.databinding.VipBuyFragmentLayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.showTipsMessage
import com.cybevia.ui.adapter.PayChannelListAdapter
import com.cybevia.ui.adapter.VipBuyAdapter
import com.cybevia.ui.adapter.VipQyAdapter
import com.cybevia.utils.CacheUtil
import com.cybevia.view.pop.BambooPayPopup
import com.cybevia.view.pop.ChooseCouponPopup
import com.cybevia.view.pop.PayLinePopup
import com.cybevia.view.pop.UploadPaymentPopup
import com.cybevia.view.pop.WxPayImgPopup
import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toHtml

/**
 * Acts as its own click listener: initView assigns it to the binding's click variable, so the
 * layout's clickable views reach onClick.
 */
class VipBuyFragment : BaseFragment<BaseViewModel, VipBuyFragmentLayoutBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The value is stored under "type" and read back in initView; "VIP" selects the VIP tier
         * and any other value takes the SVIP branches throughout.
         */
        fun newInstance(type: String): VipBuyFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = VipBuyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Recomputed on each product list result as the number of products whose isInterestActive is
     * true.
     */
    var count = 0
    /**
     * Product currently selected in the grid, set by a grid click or by the default pick in the
     * product list observer; the many vipInfo!! reads assume a product list has already loaded.
     */
    var vipInfo: VipProductBean? = null
    /**
     * Adapters and request models are created on first access and kept for the fragment's
     * lifetime.
     */
    val vipBuyAdapter: VipBuyAdapter by lazy { VipBuyAdapter(mutableListOf()) }
    val vipQyAdapter: VipQyAdapter by lazy { VipQyAdapter(mutableListOf()) }
    val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    val payChannelListAdapter: PayChannelListAdapter by lazy {
        PayChannelListAdapter(
            mutableListOf()
        )
    }
    private val requestAddBehaviorLogModel: RequestAddBehaviorLogModel by lazy { RequestAddBehaviorLogModel() }

    var vipInfoList: ArrayList<VipProductBean> = ArrayList()
    var type: String = ""
    /**
     * codeUrl and orderId hold the last successful placeOrder result; an empty couponId means the
     * order and price requests go without a coupon.
     */
    var codeUrl: String = ""
    var orderId: String = ""
    var couponId: String = ""
    var payType: Int = 2//1--支付宝 2--微信 3--助豆 4--助豆弹窗支付

    /**
     * Set by getResult and cancelled when an order detail comes back with tradeState 1.
     */
    var job: Job? = null
    var payChannelBean: PayChannelBean? = null
    /**
     * Coroutine scope on the main dispatcher, created along with the fragment and used only by
     * getResult.
     */
    var uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Channel ids sent with alipay and wxpay orders; filled from the channel defaults, from list
     * clicks and from the line popup.
     */
    var alipayChannelId = ""
    var wxpayChannelId = ""


    /**
     * Sets up the lists, click handling and tier-specific header text from the cached user, then
     * requests the V2 channel list and logs a page visit.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // If the key is missing, calling toString on the null value gives the text "null", so
            // type never stays null and falls into the non-VIP branches.
            type = (it.getString("type") as String?).toString()
        }
        mDatabind.vipNotice.textSize = 10f
        mDatabind.click = this
        mDatabind.rvChannel.init(LinearLayoutManager(mActivity), payChannelListAdapter)
        mDatabind.rvList.init(GridLayoutManager(mActivity, 3), vipBuyAdapter)
        // Adds 10dp spacing between the cells of the three-column product grid.
        mDatabind.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(mActivity, 10F),
                false
            )
        )
        // Single selection: every product's choose flag is cleared, the clicked one is marked and
        // stored in vipInfo, and couponSelect starts the coupon-then-price chain for it.
        vipBuyAdapter.setOnItemClickListener { adapter, view, position ->
            vipBuyAdapter.data.forEach {
                it.choose = false
            }
            vipBuyAdapter.data[position].choose = true
            vipInfo = vipBuyAdapter.data[position]
            vipBuyAdapter.notifyDataSetChanged()
            requestUserModel.couponSelect(vipInfo!!.productId)
            // Records which product was clicked, tagged with the tier name.
            requestAddBehaviorLogModel.addBehaviorLog(
                "Click",
                if (type == "VIP") "VipDialog" else "SVipDialog",
                null,
                null,
                "点击$type" + vipInfo?.productName
            )
        }
        mDatabind.rvQy.init(GridLayoutManager(mActivity, 5), vipQyAdapter)
        // For either tier, a null validity date shows the tier tagline; otherwise isForeverVip ==
        // 1 takes precedence over showing the expiry date.
        if (type == "VIP") {
            if (CacheUtil.getUser().validTime != null) {
                if (CacheUtil.getUser().isForeverVip == 1) {
                    mDatabind.tvTips1.text = "终身会员"
                } else {
                    mDatabind.tvTips1.text = "到期时间${CacheUtil.getUser().validTime}"
                }
            } else {
                mDatabind.tvTips1.text = "站内VIP剧免费听"
            }
        } else {
            if (CacheUtil.getUser().svipValidTime != null) {
                if (CacheUtil.getUser().isForeverVip == 1) {
                    mDatabind.tvTips1.text = "终身会员"
                } else {
                    mDatabind.tvTips1.text = "到期时间${CacheUtil.getUser().svipValidTime}"
                }
            } else {
                mDatabind.tvTips1.text = "站内所有剧免费听"
            }
        }
        mDatabind.ivVipType.setImageResource(
            if (type == "VIP") R.mipmap.tangshe_vip_flag_icon else {
                R.mipmap.tangshe_svip_flag_icon
            }
        )
        mDatabind.vZd.text = "当前(${CacheUtil.getUser().bambooBeanBalance})"
        // Marks only the clicked channel as chosen by comparing channelIds; a channel whose
        // payType is "wxpay" sets payType 2 and any other value sets payType 1, and unlike the
        // checkbox clicks no new price is requested here.
        payChannelListAdapter.setOnItemClickListener { adapter, view, position ->
            val checkData = payChannelListAdapter.data[position]
            payChannelListAdapter.data.forEach {
                it.choose = it.channelId == checkData.channelId
            }
            if (checkData.payType == "wxpay") {
                wxpayChannelId = checkData.channelId
                payType = 2
            } else {
                alipayChannelId = checkData.channelId
                payType = 1
            }
            payChannelListAdapter.notifyDataSetChanged()
        }
        // The result arrives in the getPayChannelV2Result observer, which sets the default
        // channels and the initial payType.
        requestHomeModel.getPayChannelV2()
        requestAddBehaviorLogModel.addBehaviorLog(
            "page",
            if (type == "VIP") "Vip" else "SVip",
            null,
            null,
            if (type == "VIP") "进入VIP界面" else "进入SVIP界面"
        )
    }

    /**
     * Product type code is "0" for VIP and "1" otherwise; benefits, two text blocks fetched by
     * key, and the broadcast flag load alongside and are handled in createObserver.
     */
    override fun lazyLoadData() {
        requestUserModel.productList(if (type == "VIP") "0" else "1")
        requestUserModel.getMemberEquity()
        requestHomeModel.getImg("mall_text")
        requestHomeModel.getImg("mall_text1")
        requestUserModel.getBroadcast()
    }

    /**
     * mcouponId marks the current coupon in the popup; confirming applies the chosen coupon
     * exactly as a successful couponSelect does, then re-requests the price for the selected
     * product.
     */
    fun showChooseCouponPopup(
        datas: ArrayList<CouponBean>, mcouponId: String
    ) {
        val popup = ChooseCouponPopup(mActivity, datas, mcouponId)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setPositiveCallBack {
            mDatabind.tvCoupon.text = "-${it.price}"
            mDatabind.tvCoupon.setTextColor(
                ContextCompat.getColor(
                    mActivity, R.color.color_FFFF9797
                )
            )
            couponId = it.key
            requestHomeModel.preferentialPriceV2(vipInfo!!.productId, couponId)
        }
    }

    /**
     * Wires every LiveData result to the screen; most results feed the next request, so the order
     * in which requests complete drives what is shown.
     */
    override fun createObserver() {
        requestHomeModel.getPayChannelV2Result.observe(this) {
            parseState(it, { channels ->
                val result = PayChannelBean(ArrayList(channels.filter { it.payType == "alipay" }), ArrayList(channels.filter { it.payType != "alipay" }))
                payChannelBean = result
                // Each channel flagged isDefault is marked chosen and its id stored; if several in
                // one group are default, the last one's id is kept.
                result.alipay.forEach { bean ->
                    if (bean.isDefault) {
                        alipayChannelId = bean.channelId
                        bean.choose = true
                    }
                }
                result.wxpay.forEach { bean ->
                    if (bean.isDefault) {
                        wxpayChannelId = bean.channelId
                        bean.choose = true
                    }
                }
                // Alipay channels come first, so index 0 is an alipay channel whenever one exists
                // and payType starts at 1; with no channels at all payType keeps its prior value.
                val list = result.alipay + result.wxpay
                payChannelListAdapter.setList(list)
                if (payChannelListAdapter.data.isNotEmpty()) {
                    val alipay: PayChannelListBean = payChannelListAdapter.data[0]
                    if (alipay.payType == "alipay") {
                        payType = 1
                        mDatabind.cbAli.setImageResource(R.drawable.ic_check_box1)
                    } else {
                        payType = 2
                        mDatabind.cbWx.setImageResource(R.drawable.ic_check_box1)
                    }
                }
            })
        }
        // A successful payment reloads products, which reruns the default pick, coupon selection
        // and price calculation.
        eventViewModel.paySuccess.observeInFragment(this) {
            requestUserModel.productList(if (type == "VIP") "0" else "1")
        }

        // Replaces the channel list with alipay then wxpay items from this result; it does not
        // change payType or the stored channel ids.
        requestHomeModel.getPayChannelResult.observe(this) {
            parseState(it, { result ->
                payChannelBean = result
                val list = result.alipay + result.wxpay
                payChannelListAdapter.setList(list)
            })
        }
        // The popup opens whenever the server list is non-empty, even if none of its coupons pass
        // the isAllowUse filter.
        requestUserModel.couponLogListResult.observe(this) { result ->
            if (result.listData.size > 0) {
                val datas = ArrayList<CouponBean>().apply {
                    result.listData.forEach {
                        if (it.isAllowUse) {
                            add(it)
                        }
                    }
                }
                showChooseCouponPopup(datas, couponId)
            }
        }
        // Both branches end in a price request, so every product change refreshes the price:
        // success applies the suggested coupon, failure clears couponId and shows the no-coupon
        // state.
        requestUserModel.couponSelectResult.observe(this) {
            parseState(it, { result ->
                mDatabind.tvCoupon.text = "-${result.price}"
                mDatabind.tvCoupon.setTextColor(
                    ContextCompat.getColor(
                        mActivity, R.color.color_FFFF9797
                    )
                )
                couponId = result.key
                requestHomeModel.preferentialPriceV2(vipInfo!!.productId, couponId)
            }, {
                mDatabind.tvCoupon.text = "暂无优惠券可用"
                mDatabind.tvCoupon.setTextColor(
                    ContextCompat.getColor(
                        mActivity, R.color.color_FFA09DA0
                    )
                )
                couponId = ""
                requestHomeModel.preferentialPriceV2(vipInfo!!.productId, couponId)
            })
        }

        // Price result drives the pay area; on success it always ends by requesting the V1 channel
        // list.
        requestHomeModel.preferentialPriceV2Result.observe(this) {
            parseState(it, { result ->
                if (payType == 3) {
                    // With payType 3 the text shows price minus bambooPrice; for example price 30
                    // and bambooPrice 20 give 10.0 in the money message, and a non-positive
                    // difference uses the bean message instead.
                    mDatabind.tvTipsZd.text =
                        if (result.price.toDouble() - result.bambooPrice.toDouble() > 0) "需额外支付人民币:￥${result.price.toDouble() - result.bambooPrice.toDouble()}" else "需额外支付助豆:${result.price.toDouble() - result.bambooPrice.toDouble()}"
                    (mDatabind.tvBtnPayTip.layoutParams as LinearLayout.LayoutParams).topMargin =
                        SizeUtils.dp2px(14f)
                    mDatabind.tvBtnPayTip.text = vipInfo!!.vipDesc1
                    mDatabind.btnPay.text = "一键划转支付"
                } else {
                    if (result.promotionTypeName.isNotEmpty()) {
                        // rate is price over originalPrice and saved is 10 - rate * 10 to two
                        // decimals; for example price 24 and originalPrice 30 give rate 0.8 and
                        // saved "2.00". Double division by a zero original price yields Infinity
                        // or NaN rather than throwing.
                        val rate = result.price.toDouble() / result.originalPrice.toDouble()
                        val saved = String.format("%.2f", 10 - rate * 10)
                        mDatabind.tvBtnPayTip.text = if (result.promotionTypeName == "季卡") {
                            "您已获得季卡优惠:省$saved%,到期折扣${result.discount}折"
                        } else {
                            "您已获得${result.promotionTypeName}:省$saved%,到期折扣${result.discount}折"
                        }
                        // Prices are compared as given, not as numbers; when they differ the
                        // original price is struck through and the button shows the discounted
                        // price.
                        if (result.originalPrice != result.price) {
                            mDatabind.tvPrice.text = "￥${result.originalPrice}"
                            mDatabind.tvPrice.setTextColor(
                                ContextCompat.getColor(
                                    mActivity, R.color.color_FFA09DA0
                                )
                            )
                            mDatabind.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //设置删除线
                            // Assigning flags replaces every paint flag, including anti-aliasing,
                            // so it has to be switched back on after the strike-through is set.
                            mDatabind.tvPrice.paint.isAntiAlias = true//抗锯齿
                            mDatabind.btnPay.text = "立即开通￥${result.price}"
                        } else {
                            mDatabind.btnPay.text = "立即开通￥${result.originalPrice}"
                            mDatabind.tvPrice.text =
                                "￥${result.originalPrice}"
                        }
                    } else {
                        // Without a promotion, the button uses the product's list price from
                        // vipInfo rather than a price from this result.
                        mDatabind.tvBtnPayTip.text = "开通后立即享发,立即使用到期自动续费 .可在我的模块随时关闭,防丢失"
                        mDatabind.btnPay.text = "立即开通￥${vipInfo!!.productPrice}"
                        mDatabind.tvPrice.text = "￥${result.originalPrice}"
                    }
                }
                requestHomeModel.getPayChannel()
            }, {
                //错误的回调
                ToastUtils.showShort(it.errorMsg)
            })
        }
        requestUserModel.getMemberEquityResult.observe(this) {
            parseState(it, { result ->
                vipQyAdapter.setList(result.memberEquities)
            }, {
                //错误的回调
                if (!it.errorMsg.contains("token过期")) {
                    ToastUtils.showShort(it.errorMsg)
                }
            })
        }
        // The marquee is visible only when the broadcast result is non-null; errors leave it
        // unchanged.
        requestUserModel.getBroadcastResult.observe(this) {
            parseState(it, { result ->
                mDatabind.marqueeView.isVisible = result != null
            }, {
            })
        }
        requestHomeModel.getImgResult5.observe(this) {
            parseState(it, { result ->
                mDatabind.tvTips2.text = result.toHtml()
            }, {
                //错误的回调
                if (!it.errorMsg.contains("token过期")) {
                    ToastUtils.showShort(it.errorMsg)
                }
            })
        }
        requestHomeModel.getImgResult6.observe(this) {
            parseState(it, { result ->
                mDatabind.tvTips3.text = result.toHtml()
            }, {
                //错误的回调
                if (!it.errorMsg.contains("token过期")) {
                    ToastUtils.showShort(it.errorMsg)
                }
            })
        }
        // A non-null result with st true is cached through CacheUtil.setYm; a null result or st
        // false closes the host activity.
        requestUserModel.payConfigResult.observe(this) {
            parseState(it, { result ->
                if (result != null) {
                    if (result.st) {
                        CacheUtil.setYm(result)
                    } else {
                        mActivity.finish()
                    }
                } else {
                    mActivity.finish()
                }
            }, {
                //错误的回调
                ToastUtils.showShort(it.errorMsg)
            })
        }
        // Loads the grid and picks the product to select: the product list is sorted by
        // productDays ascending, the first with isSelectDefault is chosen, else the shortest one;
        // for example days 30, 90 (default) and 365 (default) pick 90.
        requestUserModel.productListResult.observe(this) {
            parseState(it, { result ->
                vipBuyAdapter.setList(result)
                count = 0
                vipBuyAdapter.data.forEach {
                    if (it.isInterestActive) {
                        count += 1
                    }
                }

                var choosePrice =
                    vipBuyAdapter.data.sortedBy { it.productDays }.find { it.isSelectDefault }
                if (choosePrice == null) {
                    choosePrice = vipBuyAdapter.data.sortedBy { it.productDays }.firstOrNull()
                }
                // An empty list selects nothing and leaves vipInfo as it was; otherwise selecting
                // starts the coupon-then-price chain for the chosen product.
                choosePrice?.let {
                    vipBuyAdapter.data.forEach { bean ->
                        bean.choose = bean.productId == it.productId
                    }
                    vipInfo = it
                    requestUserModel.couponSelect(vipInfo!!.productId)
                    vipBuyAdapter.notifyDataSetChanged()
                    mDatabind.tvTimePrice.text = ""
                    // The benefits block is shown when the product's isOpenVip is non-zero.
                    mDatabind.llQyVip.isVisible = it.isOpenVip != 0
                }
            }, {
                //错误的回调
                ToastUtils.showShort(it.errorMsg)
            })

        }
        // Null order id or code URL become empty strings before use; getResult then asks for the
        // order detail.
        requestUserModel.placeOrderResult.observe(this) {
            parseState(it, { result ->
                orderId = result.orderId ?: ""
                codeUrl = result.codeUrl ?: ""
                // WeChat orders show codeUrl in an in-app popup. Every other payType, 4
                // included, opens it in a browser.
                if (payType == 2) {
                    createWxImg(codeUrl)
                } else {
                    selectBrowser(codeUrl)
                }
                getResult()
            }, {
                //错误的回调
                if (it.errorMsg.contains("该优惠券不能使用")) {
                    // An error saying the coupon cannot be used clears couponId, so the next order
                    // is placed without a coupon.
                    couponId = ""
                }
                if (!it.errorMsg.contains("token过期")) {
                    ToastUtils.showShort(it.errorMsg)
                }
            })
        }
        // tradeState 1 cancels the job; outside payType 4, a present bambooAlipayPrice leads to
        // the bean payment popup, whose confirm places another order with payType 4.
        requestUserModel.orderDetailResult.observe(this) {
            parseState(it, { result ->
                if (result.tradeState == 1) {
                    job?.cancel()
                    if (payType != 4) {
                        val bambooAlipayPrice = result.bambooAlipayPrice
                        if (bambooAlipayPrice != null) {
                            // price is productPrice minus bambooAlipayPrice; for example 30 and 30
                            // give 0.0 and the first message, while 30 and 10 give 20.0 and the
                            // second. The check uses exact equality on doubles.
                            val price =
                                result.productPrice.toDouble() - bambooAlipayPrice.toDouble()
                            if (price == 0.0) {
                                bambooPayPopup(
                                    if (bambooAlipayPrice == result.bambooPrice) {
                                        "只需助豆${result.bambooPrice}可抵${result.bambooEquivalentAlipayPrice ?: result.discountPrice}元支付宝服务费，点击立即支付${result.productPrice}元开通${result.productName}。"
                                    } else {
                                        "只需助豆${result.bambooPrice}可抵${bambooAlipayPrice}元支付宝服务费，点击立即支付${result.productPrice}元开通${result.productName}。"
                                    }
                                )
                            } else {
                                bambooPayPopup(
                                    "您的助豆已经抵扣了${result.bambooPrice}金额，点击立即支付${price}元开通${result.productName}。"
                                )
                            }
                        }
                    }
                }
            }, {
            })
        }
        // Shows the stored codeUrl in the popup when the result is "0" or the cached user's
        // wxRegister is 1.
        requestUserModel.WXConfigResult.observe(this) {
            parseState(it, { result ->
                if (result == "0" || CacheUtil.getUser().wxRegister == 1) {
                    createWxImg(codeUrl)
                }
            }, {

            })
        }
    }

    /**
     * 助豆兑换支付宝
     * @param txt String
     */
    fun bambooPayPopup(txt: String) {
        // Sets payType to 4 before ordering, so the order result opens the code URL in a browser;
        // the "zhudou_alipay" choice asks for confirmation first, any other choice orders at once.
        val popup = BambooPayPopup(mActivity, txt)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setPositiveCallBack { bambooPayType ->
            payType = 4
            if (bambooPayType == "zhudou_alipay") {
                showTipsMessage(
                    null,
                    null,
                    "提示",
                    "将要打开您的浏览器跳转支付宝支付",
                    {
                        requestUserModel.placeOrder(vipInfo!!.productId, bambooPayType)
                    }
                )
            } else {
                requestUserModel.placeOrder(vipInfo!!.productId, bambooPayType)
            }
        }
    }


    /**
     * Issues one order detail request from a child coroutine on the IO dispatcher; the job is kept
     * so the detail observer can cancel it.
     */
    fun getResult() {
        job = uiScope.launch {
            launch(Dispatchers.IO) { requestUserModel.orderDetail(orderId) }
        }
    }

    /**
     * Dispatches clicks from the bound layout by view id; ids not listed here are ignored.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_wx_line -> {
                showPayLinePop(2)
            }

            R.id.tv_alipay_line -> {
                showPayLinePop(1)
            }

            // Each pay-method checkbox sets payType, shows only its own box as checked, and
            // recalculates the price for the selected product.
            R.id.v_pay_ali -> {
                payType = 1
                mDatabind.cbAli.setImageResource(R.drawable.ic_check_box1)
                mDatabind.cbZd.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbWx.setImageResource(R.drawable.ic_check_box)
                requestHomeModel.preferentialPriceV2(vipInfo!!.productId, couponId)
            }

            R.id.v_pay_wx -> {
                payType = 2
                mDatabind.cbAli.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbZd.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbWx.setImageResource(R.drawable.ic_check_box1)
                requestHomeModel.preferentialPriceV2(vipInfo!!.productId, couponId)
            }

            R.id.v_pay_zd -> {
                payType = 3
                mDatabind.cbAli.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbWx.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbZd.setImageResource(R.drawable.ic_check_box1)
                // The bean price request is made without couponId.
                requestHomeModel.preferentialPriceV2(vipInfo!!.productId)
            }
            //立即支付
            R.id.v_btn_pay -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    "Click",
                    if (type == "VIP") "Vip" else "SVip",
                    null,
                    null,
                    "点击支付按钮"
                )
                // Nothing happens until a product is selected. payType 1 and 2 order directly with
                // the matching channel; 3 and 4 first show a confirmation that includes the
                // current button text, then order with "zhudou".
                if (vipInfo != null) {
                    when (payType) {
                        1 -> {
                            requestUserModel.placeOrder(
                                vipInfo!!.productId,
                                "alipay",
                                couponId,
                                if (payType == 1) alipayChannelId else wxpayChannelId
                            )
                        }

                        2 -> {
                            requestUserModel.placeOrder(
                                vipInfo!!.productId,
                                "wxpay",
                                couponId,
                                if (payType == 1) alipayChannelId else wxpayChannelId
                            )
                        }

                        else -> {
                            showTipsMessage(
                                null,
                                null,
                                "提示",
                                "确认${mDatabind.btnPay.text}购买  ${vipInfo!!.productName}",
                                {
                                    requestUserModel.placeOrder(
                                        vipInfo!!.productId, "zhudou"
                                    )
                                }
                            )
                        }
                    }
                }
            }
            //优惠券
            R.id.v_coupon -> {
                // A missing product is sent as an empty product id; the result opens the coupon
                // popup only if the list is non-empty.
                requestUserModel.couponLogList(
                    true,
                    "0",
                    vipInfo?.productId ?: ""
                )
            }

            R.id.ll_upload_question -> {
                uploadPaymentDialog()
            }
        }
    }

    /**
     * 显示选择线路
     */
    fun showPayLinePop(clickType: Int) {
        // clickType 1 means alipay lines, anything else wxpay; no popup appears until a channel
        // list has loaded.
        var popup: PayLinePopup? = null
        (if (clickType == 1) payChannelBean?.alipay else payChannelBean?.wxpay)?.let {
            popup = PayLinePopup(
                mActivity,
                if (clickType == 1) alipayChannelId else wxpayChannelId,
                it as List<PayChannelListBean>
            )
        }
        popup?.let {
            XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(it).show()
        }
        // Confirming a line marks only the matching channel chosen (a null id becomes empty),
        // stores it with the matching payType, and recalculates the price.
        popup?.setPositiveCallBack { line ->
            val channelId = line.id ?: ""
            val pay = if (clickType == 1) payChannelBean?.alipay else payChannelBean?.wxpay
            pay?.forEach { bean ->
                bean.choose = bean.channelId == channelId
            }
            if (clickType == 1) {
                alipayChannelId = channelId
                payType = 1
            } else {
                wxpayChannelId = channelId
                payType = 2
            }
            payChannelListAdapter.notifyDataSetChanged()
            requestHomeModel.preferentialPriceV2(vipInfo!!.productId, couponId)
        }
    }

    //上传支付凭证弹窗
    private fun uploadPaymentDialog() {
        // Unlike the other popups, this one is not destroyed on dismiss, cannot be closed by
        // touching outside and does not open the keyboard.
        val popup = UploadPaymentPopup(mActivity)
        XPopup.Builder(mActivity).autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup).show()
    }

    fun createWxImg(url: String) {
        // payType is passed so the popup knows which method the code URL belongs to.
        val popup = WxPayImgPopup(mActivity, url, payType)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    /**
     * Re-runs coupon selection on every resume once a product is selected, which also recalculates
     * the price.
     */
    override fun onResume() {
        super.onResume()
        if (vipInfo != null) {
            requestUserModel.couponSelect(vipInfo!!.productId)
        }
    }


    /**
     * True only when an activity resolves for the intent as a default and it does not belong to
     * the system "android" package, which is what resolves when the user has no default app for
     * it.
     */
    fun hasPreferredApplication(context: Context, intent: Intent?): Boolean {
        val pm = context.packageManager
        val info =
            pm.resolveActivity(intent!!, PackageManager.MATCH_DEFAULT_ONLY)
        return info != null && "android" != info.activityInfo.packageName
    }

    /**
     * 选择浏览器方案
     * @param url 地址
     */
    fun selectBrowser(url: String?) {
        // A null URL is ignored; any exception while starting the view intent, such as having no
        // app that can open it, is caught and shown as a toast.
        if (null == url) {
            return
        }
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("链接错误或无浏览器")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown timers the product adapter keeps, so they do not outlive the view.
        vipBuyAdapter.clearAllDownTimer()
    }

}
