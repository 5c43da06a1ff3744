/*
 * Runs the purchase screen for bamboo beans. It requests pay channels, the user's balance, the
 * bean packages and a notice, then lets the user pick a package, a coupon and a pay channel.
 * Picking a package calls couponSelect. That result, success or failure, sets couponId and
 * requests preferentialPriceV2, whose result sets the pay button text. Mutable fields carry the
 * current choice across observers and click handlers: bambooInfo, couponId, payType and the two
 * channel ids. Placing an order opens OrderPayDetailsActivity with them.
 */
package com.cybevia.ui.wallet

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.BambooInfoBean
import com.cybevia.bean.CouponBean
import com.cybevia.bean.PayChannelBean
import com.cybevia.databinding.BambooBuyV2LayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.showTipsMessage
import com.cybevia.ui.adapter.BambooBuyAdapter
import com.cybevia.ui.adapter.PayChannelListAdapter
import com.cybevia.ui.user.OrderPayDetailsActivity
import com.cybevia.view.pop.ChooseCouponPopup
import com.cybevia.view.pop.PayLinePopup
import com.cybevia.view.pop.WxPayImgPopup
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toHtml

class BambooBuyActivity : BaseActivity<BaseViewModel, BambooBuyV2LayoutBinding>(),
    View.OnClickListener {

    var count = 0
    var job: Job? = null

    var payChannelBean: PayChannelBean? = null
    private val bambooBuyAdapter: BambooBuyAdapter by lazy {
        BambooBuyAdapter()
    }

    private val requestUserModel: RequestUserModel by lazy {
        RequestUserModel()
    }

    private val requestHomeModel: RequestHomeModel by lazy {
        RequestHomeModel()
    }

    private val payChannelListAdapter: PayChannelListAdapter by lazy {
        PayChannelListAdapter()
    }

    var bambooInfo: BambooInfoBean? = null
    var codeUrl = ""
    var orderId = ""
    var couponId = ""
    /**
     * 1 selects Alipay and 2 selects WeChat Pay. The value picks both the pay type string sent
     * with the order and which channel id goes with it. It starts at 2 until a channel list
     * arrives.
     */
    var payType = 2
    var uiScope = CoroutineScope(Dispatchers.Main)
    var bambooInfoList = ArrayList<BambooInfoBean>()
    /**
     * Each pay method keeps its own current channel id. It can be overwritten by the first-channel
     * preselection, the per-method channel result, a tap in the channel list or the PayLinePopup
     * callback, whichever runs last.
     */
    var alipayChannelId = ""
    var wxpayChannelId = ""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.click = this
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.rvChannel.init(LinearLayoutManager(this), payChannelListAdapter)
        mDatabind.rvList.init(GridLayoutManager(this, 3), bambooBuyAdapter)
        mDatabind.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(this, 8f),
                false
            )
        );
        // Keeps exactly one package marked by clearing every flag before setting the tapped one.
        // It then re-runs coupon selection, which in turn refreshes the price on the pay button.
        bambooBuyAdapter.setOnItemClickListener { adapter, view, position ->
            for (bean in bambooBuyAdapter.data) {
                bean.isChoose = false
            }
            bambooBuyAdapter.data[position].isChoose = true
            bambooInfo = bambooBuyAdapter.data[position]
            bambooBuyAdapter.notifyDataSetChanged()
            requestUserModel.couponSelect(bambooInfo!!.bambooBeanId)
        }
        // Marks every row whose channelId equals the tapped one, so rows sharing an id light up
        // together. Any payType other than "wxpay" is treated as Alipay.
        payChannelListAdapter.setOnItemClickListener { adapter, view, position ->
            var listBean = payChannelListAdapter!!.data[position]
            for (bean in payChannelListAdapter.data) {
                bean.isChoose = bean.channelId == listBean.channelId
            }
            if (listBean.payType == "wxpay") {
                wxpayChannelId = listBean.channelId;
                payType = 2
            } else {
                alipayChannelId = listBean.channelId
                payType = 1
            }
            payChannelListAdapter.notifyDataSetChanged()
        }
        // These requests only start the loads. Their results arrive in the observers registered in
        // createObserver.
        requestHomeModel.getPayChannelV2()
        requestUserModel.getUserInfo()
        requestUserModel.bambooList()
        requestUserModel.bambooNotice()
    }

    override fun initData() {

    }

    override fun createObserver() {
        // Only the item at index 0 is forced to chosen, and it alone sets payType and a channel
        // id. For example, [wxpay A, alipay B] gives payType 2 and wxpayChannelId A. Other items
        // keep the isChoose value they arrived with.
        requestHomeModel.getPayChannelV2Result.observe(this) { resultState ->
            parseState(resultState, {
                // the first channel is preselected
                it.forEachIndexed { index, bean ->
                    if (index == 0) {
                        bean.isChoose = true
                        if (bean.payType == "wxpay") {
                            wxpayChannelId = bean.channelId
                            payType = 2
                        } else {
                            alipayChannelId = bean.channelId
                            payType = 1
                        }
                    }
                }
                payChannelListAdapter.setList(it)
            })
        }
        // Defaults each method to the last channel in its list, not the first, and hides the row
        // for a method whose list is empty.
        requestHomeModel.getPayChannelResult.observe(this) { resultState ->
            parseState(resultState, {
                payChannelBean = it

                if (it.alipay.isNotEmpty()) {
                    mDatabind.vPayAli.visibility = View.VISIBLE
                    alipayChannelId = it.alipay.get(it.alipay.size - 1).channelId;
                    mDatabind.tvAlipayLine.text = it.alipay.get(it.alipay.size - 1).channelName
                } else {
                    mDatabind.vPayAli.visibility = View.GONE
                }
                if (it.wxpay.isNotEmpty()) {
                    mDatabind.vPayWx.visibility = View.VISIBLE
                    wxpayChannelId = it.wxpay.get(it.wxpay.size - 1).channelId;
                    mDatabind.tvWxLine.text = it.wxpay.get(it.wxpay.size - 1).channelName
                } else {
                    mDatabind.vPayWx.visibility = View.GONE
                }
            })
        }
        // Only coupons with isAllowUse reach the popup. An empty response opens nothing, but a
        // non-empty one whose coupons are all disallowed still opens the popup with an empty list.
        requestUserModel.getCouponLogListResult.observe(this) {
            if (it.listData.size > 0) {
                var data = ArrayList<CouponBean>()
                for (bean in it.listData) {
                    if (bean.isAllowUse) {
                        data.add(bean)
                    }
                }
                showChooseCouponPopup(data, couponId)
            }
        }
        // A non-empty key means the server chose a coupon. Otherwise couponId is cleared. Both
        // this branch and the error branch end by requesting the discounted price, so the pay
        // button is refreshed either way.
        requestUserModel.getCouponSelectResult.observe(this) { resultState ->
            parseState(resultState, {
                if (it.key!!.length > 0) {
                    couponId = it.key;
                    mDatabind.tvCoupon.text = "-" + it.price
                    mDatabind.tvCoupon.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_FFFF9797
                        )
                    )
                } else {
                    couponId = ""
                    mDatabind.tvCoupon.text = "暂无可用"
                    mDatabind.tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.color_ffbdbdbd))
                }
                requestHomeModel.preferentialPriceV2(
                    bambooInfo!!.bambooBeanId,
                    couponId
                )
            }, {
                couponId = ""
                mDatabind.tvCoupon.text = "暂无可用"
                mDatabind.tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.color_ffbdbdbd))
                requestHomeModel.preferentialPriceV2(
                    bambooInfo!!.bambooBeanId,
                    couponId
                )
            })
        }
        // On success the button shows the payable amount. On error it falls back to plain text and
        // shows the server message.
        requestHomeModel.getPreferentialPriceV2Result.observe(this) { resultState ->
            parseState(resultState, {
                mDatabind.btnPay.text = "￥" + it.payPrice
            }, {
                mDatabind.btnPay.text = "立即支付"
                ToastUtils.showShort(it.errorMsg)
            })
        }
        requestUserModel.getBambooNoticeResult.observe(this) { resultState ->
            parseState(resultState, {
                mDatabind.tvTips.text = it.toHtml()
            }, {})
        }
        requestUserModel.getUserInfoData.observe(this) { resultState ->
            parseState(resultState, {
                mDatabind.tvZdCount.text = it.bambooBeanBalance
            }, {})
        }
        requestUserModel.getPayConfigResult.observe(this) { resultState ->
            parseState(resultState, {
                mDatabind.vPayWx.visibility = if (it.wxpaySwitch) View.VISIBLE else View.GONE
                mDatabind.vPayAli.visibility =
                    if (it.alipaySwitch) View.VISIBLE else View.GONE
            }, {})
        }
        // Every bean flagged selected is marked chosen, and bambooInfo ends as the last such bean.
        // If none is flagged, the first bean is chosen. Coupon selection runs only when some
        // package ended up chosen.
        requestUserModel.getBambooListResult.observe(this) { resultState ->
            parseState(resultState, {
                bambooInfoList.clear()
                bambooInfoList = it
                for (bean in bambooInfoList) {
                    if (bean.selected) {
                        bean.isChoose = true
                        bambooInfo = bean
                    }
                }
                if (bambooInfo == null && bambooInfoList.isNotEmpty()) {
                    bambooInfo = bambooInfoList[0]
                    bambooInfoList[0].isChoose = true
                }
                bambooBuyAdapter.setList(bambooInfoList)
                bambooBuyAdapter.notifyDataSetChanged()
                bambooInfo?.let { requestUserModel.couponSelect(it.bambooBeanId) }
            }, {})
        }
        // Navigates only when codeUrl is present. The channel id sent matches payType at the
        // moment the result arrives, not when the order was placed.
        requestUserModel.getPlaceOrderBambooResult.observe(this) { resultState ->
            parseState(resultState, {
                if (it.codeUrl != null) {
                    codeUrl = it.codeUrl ?: ""
                    orderId = it.orderId ?: ""
                    startActivity(
                        Intent(this, OrderPayDetailsActivity::class.java)
                            .putExtra("payType", payType)
                            .putExtra("orderId", orderId)
                            .putExtra(
                                "channelId",
                                if (payType == 1) alipayChannelId else wxpayChannelId
                            )
                            .putExtra("pullUpType", it.pullUpType)
                            .putExtra("codeUrl", codeUrl)
                    )
                }
            }, {
                ToastUtils.showShort("下单失败了~")
            })
        }
        // Only tradeState 1 counts as paid. Null or any other value clears orderId and shows a
        // not-paid message. On success the dialog callback closes the screen and posts paySuccess.
        requestUserModel.getBambooOrderDetailResult.observe(this, Observer {
            parseState(it, {
                if (it.tradeState == null || it.tradeState != 1) {
                    orderId = "";
                    dismissLoading()
                    showTipsMessage(null, "", null, "当前订单未支付成功", {
                    })
                } else {
                    dismissLoading()
                    showTipsMessage(null, "", null, "支付成功", {
                        finish()
                        eventViewModel.paySuccess.value = true
                    })
                }
            }, {
                ToastUtils.showShort("查询服务器数据出错了~")
            })
        })
        // Does not read the config it receives. It uses the stored codeUrl: when wxpayChannelId is
        // "0" it shows that URL in an image popup, otherwise it opens it in a browser.
        requestUserModel.getWXConfigResult.observe(this, Observer {
            parseState(it, {
                if (wxpayChannelId == "0") {
                    createWxImg(codeUrl)
                } else {
                    selectBrowser(codeUrl)
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }

    fun getResult() {
        job = uiScope.launch {
            launch(Dispatchers.IO) {
                delay(1000)
                requestUserModel.bambooOrderDetail(orderId)
            }
        }
    }

    /**
     * The coupon chosen in the popup replaces couponId and triggers a new price request. Its
     * amount is drawn in a different colour from a server-chosen coupon.
     */
    fun showChooseCouponPopup(
        datas: ArrayList<CouponBean>,
        mcouponId: String
    ) {
        var permissionFragment = ChooseCouponPopup(this, datas, mcouponId)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(permissionFragment)
            .show()
        permissionFragment.setPositiveCallBack {
            mDatabind.tvCoupon.text = "-" + it.price
            mDatabind.tvCoupon.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff4374
                )
            )
            couponId = it.key
            requestHomeModel.preferentialPriceV2(
                bambooInfo!!.bambooBeanId,
                couponId
            )
        }
    }

    /**
     * Routes taps for the bound views by id. Ids not listed here are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_wx_line -> {
                showPayLinePop(2)
            }
            R.id.tv_alipay_line -> {
                showPayLinePop(1)
            }
            R.id.tv_record -> {
                startActivity(Intent(this, BambooRecordActivity::class.java))
            }
            // Switching the method changes only payType and the checkbox images. The channel id
            // for each method stays as it was.
            R.id.v_pay_ali -> {
                payType = 1
                mDatabind.cbAli.setImageResource(R.drawable.ic_check_box1)
                mDatabind.cbWx.setImageResource(R.drawable.ic_check_box)
            }
            R.id.v_pay_wx -> {
                payType = 2
                mDatabind.cbAli.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbWx.setImageResource(R.drawable.ic_check_box1)
            }
            R.id.v_coupon -> {
                requestUserModel.couponLogList(true, "0", bambooInfo!!.bambooBeanId)
            }
            // Without a chosen package the tap does nothing. Otherwise the order uses the current
            // couponId, which is empty when no coupon applies.
            R.id.v_btn_pay -> {
                if (bambooInfo != null) {
                    requestUserModel.placeOrderBamboo(
                        bambooInfo!!.bambooBeanId,
                        if (payType == 1) "alipay" else "wxpay",
                        couponId,
                        if (payType == 1) alipayChannelId else wxpayChannelId
                    )
                }
            }
        }
    }

    /**
     * The elvis return on the builder means no popup opens when payChannelBean or its list for the
     * tapped method is null. The current channel id is passed in, and the callback writes the
     * picked id back, or empty when the picked id is null.
     */
    fun showPayLinePop(clickType: Int) {
        var permissionFragment: PayLinePopup? = null
        var data=if(clickType==1) payChannelBean?.alipay else payChannelBean?.wxpay
        if(data!=null){
            permissionFragment = PayLinePopup(
                this,
                if (clickType == 1) alipayChannelId else wxpayChannelId, data
            )
        }
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(permissionFragment ?: return)
            .show()
        permissionFragment?.setPositiveCallBack {
            if (clickType == 1) {
                alipayChannelId = it.id ?: ""
                mDatabind.tvAlipayLine.text = it.name
                mDatabind.tvAlipayLine.setTextColor(resources.getColor(R.color.color_FE8424))
            } else {
                wxpayChannelId = it.id ?: ""
                mDatabind.tvWxLine.text = it.name
                mDatabind.tvWxLine.setTextColor(resources.getColor(R.color.color_FE8424))
            }
        }
    }

    /**
     * Shows the payment URL inside a popup together with the current payType, instead of leaving
     * the app.
     */
    fun createWxImg(url: String) {
        var permissionFragment = WxPayImgPopup(this, url, payType);
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(permissionFragment)
            .show()
    }

    fun hasPreferredApplication(context: Context, intent: Intent?): Boolean {
        val pm = context.packageManager
        val resolveInfo =
            pm.resolveActivity(
                intent!!,
                PackageManager.MATCH_DEFAULT_ONLY
            )!!
        return "android" != resolveInfo.activityInfo.packageName
    }

    /**
     * Opens the URL with ACTION_VIEW. If starting it throws, for example because no app handles
     * the URI, the error is caught and a toast is shown instead of crashing.
     */
    private fun selectBrowser(url: String?) {
        if (url == null) return
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(
                "链接错误或无浏览器"
            )
        }
    }

    /**
     * Re-runs coupon selection whenever the screen returns to the front with a package chosen. A
     * coupon used or released elsewhere is then reflected in the coupon text and the price.
     */
    override fun onResume() {
        super.onResume()
        if (bambooInfo != null) requestUserModel.couponSelect(bambooInfo!!.bambooBeanId)
    }
}
