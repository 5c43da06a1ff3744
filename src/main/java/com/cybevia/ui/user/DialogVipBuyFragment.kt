/*
 * Shows the membership products of one tier and the available payment channels, then runs the
 * purchase flow for the chosen product. Selecting a product calls couponSelect, whose result
 * triggers preferentialPriceV2, which writes the price onto the pay button. The pay button calls
 * placeOrder, and placeOrderResult either confirms a balance payment or opens
 * OrderPayDetailsActivity with the order id, code URL and channel. The observers and click
 * handlers share vipInfo, payType, couponId, the two channel ids, orderId and codeUrl. Several
 * handlers dereference vipInfo with !!, so it must be set by a product click or by the product
 * list result before they run.
 */
package com.cybevia.ui.user

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.bean.PayChannelBean
import com.cybevia.bean.PayChannelListBean
import com.cybevia.bean.VipProductBean
import com.cybevia.databinding.DialogOpenVipFragmentLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.showTipsMessage
import com.cybevia.getEventViewModel
import com.cybevia.ui.adapter.PayChannelListAdapter
import com.cybevia.ui.adapter.VipBuyAdapter
import com.cybevia.view.pop.BambooPayPopup
import com.cybevia.view.pop.PayLinePopup
import com.cybevia.view.pop.UploadPaymentPopup
import com.cybevia.view.pop.WxPayImgPopup
import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class DialogVipBuyFragment : BaseFragment<BaseViewModel, DialogOpenVipFragmentLayoutBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * The type travels through the fragment arguments and is read back in initView. "VIP"
         * selects product type "0" and the VipDialog log name; any other value selects "1" and
         * SVipDialog.
         */
        fun newInstance(type: String): DialogVipBuyFragment {
            val args = Bundle()
            val fragment = DialogVipBuyFragment()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }


    private val vipBuyAdapter: VipBuyAdapter by lazy { VipBuyAdapter() }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val payChannelListAdapter: PayChannelListAdapter by lazy { PayChannelListAdapter() }
    private val requestAddBehaviorLogModel: RequestAddBehaviorLogModel by lazy { RequestAddBehaviorLogModel() }
    /**
     * Holds the currently chosen product. It is set by a product click or by productListResult,
     * and is never cleared here.
     */
    var vipInfo: VipProductBean? = null
    var vipInfoList: ArrayList<VipProductBean> = arrayListOf()
    var type: String = ""
    /**
     * codeUrl and orderId are filled from a successful placeOrder result and reused by
     * wxConfigResult and getResult.
     */
    var codeUrl = ""
    var orderId = ""
    var couponId = ""
    /**
     * Value 4 is set only by bambooPayPopup, for a bean-balance payment that needs a
     * price-difference top-up.
     */
    var payType = 2 // 1 支付宝  2 微信支付  3 朱豆支付  4 朱豆差价支付
    var count: Int = 0
    var job: Job? = null
    var uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Filled by getPayChannelResult and read by showPayLinePop to list the alternative lines for
     * each method.
     */
    var payChannelBean:PayChannelBean?=null

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // If "type" is absent, toString on the null value yields the text "null", which takes
            // the non-VIP branches everywhere.
            type = (it.getString("type") as String?).toString()
        }
        mDatabind.click = this
        mDatabind.rvChannel.init(LinearLayoutManager(mActivity), payChannelListAdapter)
        mDatabind.rvList.init(GridLayoutManager(mActivity, 3), vipBuyAdapter)
        mDatabind.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(mActivity, 10f),
                false
            )
        )
        // Clears every choose flag, marks the tapped item and redraws the whole grid. The
        // couponSelect call then refreshes the price through couponSelectResult.
        vipBuyAdapter.setOnItemClickListener { _, _, position ->
            vipBuyAdapter.data.forEach {
                it.choose = false
            }
            vipBuyAdapter.data[position].choose = true
            vipInfo = vipBuyAdapter.data[position]
            vipBuyAdapter.notifyDataSetChanged()
            requestUserModel.couponSelect(vipInfo!!.productId)
            requestAddBehaviorLogModel.addBehaviorLog(
                "Click",
                if (type == "VIP") "VipDialog" else "SVipDialog",
                content = "点击$type${vipInfo?.productName}"
            )
        }

        // The choose flag follows channelId equality, so every entry sharing the tapped id is
        // marked. A "wxpay" entry sets payType 2 and updates the WeChat id; any other payType
        // string counts as Alipay.
        payChannelListAdapter.setOnItemClickListener { _, _, position ->
            var item = payChannelListAdapter.data[position]
            payChannelListAdapter.data.forEach {
                it.choose = item.channelId == it.channelId
            }
            if (item.payType == "wxpay") {
                wxpayChannelId = item.channelId
                payType=2
            }else{
                alipayChannelId = item.channelId
                payType=1
            }
            payChannelListAdapter.notifyDataSetChanged()
        }
        // Handled by getPayChannelV2Result, which preselects the first channel.
        requestHomeModel.getPayChannelV2()
        requestAddBehaviorLogModel.addBehaviorLog(
            id = "page",
            modelName = if (type == "VIP") "VipDialog" else "SVipDialog",
            content = if (type == "VIP") "进入VIP界面" else "进入SVIP界面"
        )

    }

    override fun lazyLoadData() {
        // Results arrive in productListResult; "0" requests the VIP tier and "1" the other tier.
        requestUserModel.productList(
            type = if (type == "VIP") "0" else "1"
        )
        requestUserModel.getMemberEquity()
        requestHomeModel.getImg("mall_text")
        requestHomeModel.getImg("mall_text1")
        requestUserModel.getBroadcast()


    }

    override fun createObserver() {
        // Only the entry at index 0 is marked chosen and sets payType and its channel id. An empty
        // list leaves payType at 2 and both channel ids empty.
        requestHomeModel.getPayChannelV2Result.observe(this, Observer { resultState ->
            parseState(resultState, { result ->
                result.forEachIndexed { index, payChannelListBean ->
                    if (index == 0) {
                        payChannelListBean.choose = true
                        if (payChannelListBean.payType == "wxpay") {
                            wxpayChannelId = payChannelListBean.channelId
                            payType=2
                        }else{
                            alipayChannelId = payChannelListBean.channelId
                            payType=1
                        }
                    }
                }
                payChannelListAdapter.setList(result)
            })
        })
        // After any successful payment the product list is reloaded, so selection and price are
        // rebuilt.
        getEventViewModel().paySuccess.observeInFragment(this) {
            requestUserModel.productList(
                type = if (type == "VIP") "0" else "1"
            )
        }

        requestHomeModel.getPayChannelResult.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                payChannelBean=data
                // For each method, the first channel becomes the default id and label. An empty
                // list hides that payment row.
                if (data.alipay.isNotEmpty()) {
                    mDatabind.vPayAli.visibility=View.VISIBLE
                    alipayChannelId = data.alipay[0].channelId
                    mDatabind.tvAlipayLine.text = data.alipay[0].channelName
                } else {
                    mDatabind.vPayAli.visibility=View.GONE
                }

                if (data.wxpay.isNotEmpty()) {
                    mDatabind.vPayWx.visibility=View.VISIBLE
                    wxpayChannelId = data.wxpay[0].channelId
                    mDatabind.tvWxLine.text = data.wxpay[0].channelName
                } else {
                    mDatabind.vPayWx.visibility=View.GONE
                }
            })
        })
        // An empty key leaves couponId as "". The price is then requested with that coupon; on
        // error nothing is refreshed.
        requestUserModel.couponSelectResult.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                couponId = if (data.key.isNotEmpty()) data.key else ""
                requestHomeModel.preferentialPriceV2(
                    vipInfo!!.productId,
                    couponId,
                )
            }, { error ->
            })
        })

        // On success the button reads "￥" plus payPrice, for example "￥30". The balance-payment
        // confirmation in onClick quotes this text.
        requestHomeModel.preferentialPriceV2Result.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                mDatabind.btnPay.text = "￥" + data.payPrice
            }, { error ->
                mDatabind.btnPay.text = "立即支付"
                ToastUtils.showShort(error.errorMsg)
            })
        })

        // Each row is shown only while its switch is true, which can override the visibility set
        // by getPayChannelResult.
        requestUserModel.payConfigResult.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                mDatabind.vPayWx.visibility =  if (data.wxpaySwitch) View.VISIBLE else View.GONE
                mDatabind.vPayAli.visibility =  if (data.alipaySwitch) View.VISIBLE else View.GONE
                mDatabind.vPayZd.visibility=  if (data.zhudoupaySwitch) View.VISIBLE else View.GONE
            }, { error ->
            })
        })

        requestUserModel.productListResult.observe(this, Observer { resultState ->
            parseState(resultState, { list ->
                if (vipInfoList !== list) vipInfoList.clear()
                vipInfoList = list
                // Any item flagged selected becomes vipInfo, so the last flagged one wins. On a
                // reload with no flagged item, vipInfo keeps the object from the previous list.
                vipInfoList.forEach {
                    if (it.selected) {
                        it.choose = true
                        vipInfo = it
                    }
                }
                // Falls back to the first product; an empty list selects nothing.
                if (vipInfo==null && vipInfoList.isNotEmpty()){
                    vipInfo = vipInfoList[0]
                    vipInfoList[0].choose=true
                }
                // Starts the coupon-then-price chain for the chosen product; it is skipped when
                // the list is empty.
                vipInfo?.let { requestUserModel.couponSelect(it.productId) }
                vipBuyAdapter.setList(vipInfoList)
                vipBuyAdapter.notifyDataSetChanged()
            }, { error ->
            })
        })


        // payType 3 is settled by the server directly, so it only confirms, closes the activity
        // and posts paySuccess. Every other payType, including 4, needs codeUrl. The channel
        // passed on is the Alipay id only for payType 1; otherwise it is the WeChat id.
        requestUserModel.placeOrderResult.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                if (payType==3){
                    showTipsMessage(cancelStr = "", content = "支付成功", okCall = {
                        mActivity.finish()
                        getEventViewModel().paySuccess.value = true
                    })
                }else{
                    if (data.codeUrl != null) {
                        codeUrl = data.codeUrl!!
                        orderId = data.orderId!!
                        startActivity(
                            Intent(mActivity, OrderPayDetailsActivity::class.java)
                                .putExtra("payType", payType)
                                .putExtra("orderId", orderId)
                                .putExtra("channelId", if (payType == 1) alipayChannelId else wxpayChannelId)
                                .putExtra("pullUpType",data.pullUpType)
                                .putExtra("codeUrl", codeUrl)
                        )
                    }
                }
            }, { error ->
                if (error.errorMsg.contains("音豆余额不足")){
                    // The message must split on ";" into at least three parts: label, price
                    // difference and bean amount. For example "X;12.5;300" gives the title
                    // "支付差价￥12.5" and the message "还需支付300音豆". Confirming opens bambooPayPopup
                    // with the same title.
                    var strs=error.errorMsg.split(";")
                    var title="支付差价￥"+strs[1]
                    var message="还需支付"+strs[2]+"音豆"
                    var okStr=strs[0]+"购买"+vipInfo!!.productName+"(100音豆=1元）"
                    showTipsMessage(title, "取消", message, okStr, okCall = {
                        bambooPayPopup("支付差价￥"+strs[1])
                    })
                }else{
                    ToastUtils.showShort(error.errorMsg)
                }

            })
        })
        requestUserModel.orderDetailResult.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                val tradeState = data.tradeState
                // A missing tradeState, or any value other than 1, counts as unpaid and clears
                // orderId. In both branches the loading indicator is dismissed before the dialog
                // is shown.
                if (tradeState == null || tradeState.toInt() != 1) {
                    orderId = ""
                    dismissLoading()
                    showTipsMessage(cancelStr = "", content = "当前订单未支付成功", okCall = {
                    })
                } else {
                    dismissLoading()
                    showTipsMessage(cancelStr = "", content = "支付成功", okCall = {
                        mActivity.finish()
                        getEventViewModel().paySuccess.value = true
                    })
                }
            }, { error ->
                ToastUtils.showShort("查询服务器数据出错了~")
            })
        })

        // The returned data is not used. A WeChat channel id of "0" shows codeUrl in an in-app
        // popup; any other id opens it in a browser.
        requestUserModel.wxConfigResult.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                if (wxpayChannelId == "0") {
                    createWxImg(codeUrl)
                } else {
                    selectBrowser(codeUrl)
                }
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        })
    }

    /**
     * The popup reports the chosen payment type string and payType becomes 4. "zhudou_alipay"
     * first asks for confirmation because a browser will open; other values place the order at
     * once. The result goes through placeOrderResult's codeUrl branch.
     */
    fun bambooPayPopup(txt:String){
        val module = BambooPayPopup(mActivity,txt)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(module).show()
        module.setPositiveCallBack{
            payType = 4
            if (it=="zhudou_alipay"){
                showTipsMessage(title = "提示", content = "将要打开您的浏览器跳转支付宝支付", okCall = {
                    requestUserModel.placeOrder(
                        vipInfo!!.productId,
                        type = it
                    )
                })

            } else{
                requestUserModel.placeOrder(
                    vipInfo!!.productId,
                    type = it
                )
            }
        }

    }


    fun getResult() {
        // Queries orderDetail after a one-second delay, on an IO child of a Main-scoped coroutine.
        // The Job is kept in job, and the outcome is handled by orderDetailResult.
        job = uiScope.launch {
            launch(Dispatchers.IO) {
                delay(1000)
                requestUserModel.orderDetail(orderId)
            }
        }

    }

    /**
     * Set by the channel list, by getPayChannelResult and by the line popups. They are sent with
     * placeOrder and OrderPayDetailsActivity.
     */
    var alipayChannelId = ""
    var wxpayChannelId = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both line labels open the alternative-line popup: 1 for Alipay, 2 for WeChat.
            R.id.tv_alipay_line -> {
                showPayLinePop(1)
            }
            R.id.tv_wx_line -> {
                showPayLinePop(2)
            }
            // Each payment row sets payType, moves the ic_check_box1 mark to its own checkbox and
            // refreshes the price. The bean row omits couponId, so its price is quoted without a
            // coupon.
            R.id.v_pay_wx -> {
                payType = 2
                mDatabind.cbAli.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbZd.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbWx.setImageResource(R.drawable.ic_check_box1)
                requestHomeModel.preferentialPriceV2(
                    vipInfo!!.productId,
                    couponId,
                )
            }
            R.id.v_pay_ali -> {
                payType = 1
                mDatabind.cbAli.setImageResource(R.drawable.ic_check_box1)
                mDatabind.cbZd.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbWx.setImageResource(R.drawable.ic_check_box)
                requestHomeModel.preferentialPriceV2(
                    vipInfo!!.productId,
                    couponId,
                )
            }
            R.id.v_pay_zd->{
                payType = 3
                mDatabind.cbAli.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbWx.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbZd.setImageResource(R.drawable.ic_check_box1)
                requestHomeModel.preferentialPriceV2(
                    vipInfo!!.productId
                )

            }
            R.id.v_btn_pay -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    "Click",
                    if (type == "VIP") "VipDialog" else "SVipDialog",
                    content = "点击支付按钮"
                )
                // Nothing happens until a product is chosen. payType 1 and 2 order with the coupon
                // and channel id. Any other value, including 4 left over from bambooPayPopup, asks
                // for confirmation quoting the button price and orders "zhudou" without a coupon.
                if (vipInfo != null) {
                    if (payType==1){
                        requestUserModel.placeOrder(
                            vipInfo!!.productId,
                            type = "alipay",
                            couponId,
                            if (payType == 1) alipayChannelId else wxpayChannelId
                        )
                    }else if(payType==2){
                        requestUserModel.placeOrder(
                            vipInfo!!.productId,
                            type = "wxpay",
                            couponId,
                            if (payType == 1) alipayChannelId else wxpayChannelId
                        )

                    }else{
                        showTipsMessage(title = "提示", content = "确认" + mDatabind.btnPay.text.toString()+"购买  ${vipInfo!!.productName}", okCall = {
                            requestUserModel.placeOrder(
                                vipInfo!!.productId,
                                type = "zhudou"
                            )
                        })
                    }

                }
            }
            R.id.v_coupon -> {
                // With no chosen product, an empty product id is sent.
                requestUserModel.couponLogList(true, "0", vipInfo?.productId ?: "")
            }
            R.id.ll_upload_question -> {
                uploadPaymentDialog()
            }
        }
    }

    fun showPayLinePop(clickType: Int) {
        var payLine: MutableList<PayChannelListBean>? = null
        // Picks the Alipay or WeChat line list from payChannelBean. If no list is loaded, pop
        // stays null and the elvis return leaves without showing anything.
        payLine = if (clickType==1){
             payChannelBean?.alipay
        }else{
            payChannelBean?.wxpay
        }
        var pop: PayLinePopup?=null
        if (payLine!=null){
            pop=PayLinePopup(mActivity,if (clickType==1) alipayChannelId else wxpayChannelId, payLine)
        }

        XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(pop ?: return).show()
        // The chosen line becomes the method's channel id (a null id becomes ""). Its label is
        // highlighted, the method is selected and the price is refreshed.
        pop?.setPositiveCallBack {
            if (clickType == 1) {
                alipayChannelId = it.id ?: ""
                mDatabind.tvAlipayLine.text = it.name
                mDatabind.tvAlipayLine.setTextColor(resources.getColor(R.color.color_FE8424))
                payType=1
                mDatabind.cbAli.setImageResource(R.drawable.ic_check_box1)
                mDatabind.cbZd.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbWx.setImageResource(R.drawable.ic_check_box)
                requestHomeModel.preferentialPriceV2(
                    vipInfo!!.productId,
                    couponId,
                )
            } else {
                wxpayChannelId = it.id ?: ""

                mDatabind.tvWxLine.text = it.name
                mDatabind.tvWxLine.setTextColor(resources.getColor(R.color.color_FE8424))
                payType=2
                mDatabind.cbAli.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbZd.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbWx.setImageResource(R.drawable.ic_check_box1)
                requestHomeModel.preferentialPriceV2(
                    vipInfo!!.productId,
                    couponId,
                )
            }
        }
    }

    private fun uploadPaymentDialog() {
        // The popup does not open the keyboard and is not closed by a touch outside it.
        val module = UploadPaymentPopup(mActivity)
        XPopup.Builder(mActivity).autoOpenSoftInput(false).dismissOnTouchOutside(false)
            .asCustom(module).show()
    }


    /**
     * The popup gets the current payType along with the code URL.
     */
    fun createWxImg(url: String) {
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(
            WxPayImgPopup(
                mActivity,
                url,
                payType
            )
        ).show()
    }

    /**
     * 检测是否有安卓默认首选项
     *
     * @return true 有设置默认首选项，false 没有设置
     */
    fun hasPreferredApplication(context: Context, intent: Intent?): Boolean {
        val packageManager = context.packageManager
        // MATCH_DEFAULT_ONLY resolves to the system chooser, whose package is "android", when no
        // default handler is set. A non-null intent and a resolvable activity are required by the
        // !! operators.
        val info = packageManager.resolveActivity(intent!!, PackageManager.MATCH_DEFAULT_ONLY)
        return "android" != info!!.activityInfo.packageName
    }

    /**
     * A null URL is ignored. Any failure to start the VIEW intent, for example when no app handles
     * the URL, is logged and shown as a toast.
     */
    internal fun selectBrowser(url: String?) {
        if (url == null) {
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

    override fun onResume() {
        super.onResume()
        // Re-runs the coupon-then-price chain each time the fragment resumes, for example after
        // returning from the coupon list or the payment screen.
        vipInfo?.let {
            requestUserModel.couponSelect(it.productId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the adapter's countdown timers when the view is destroyed.
        vipBuyAdapter.clearAllDownTimer()
    }
}
