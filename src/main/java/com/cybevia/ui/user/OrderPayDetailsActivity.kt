/*
 * Shows one order's details and drives its payment hand-off. It reads the order id and payment
 * parameters from the launching intent, then sets up the QR or jump-to-pay panel. While codeUrl is
 * set, it polls the order detail request once a second for two minutes. The first result starts a
 * countdown to payment expiry, and a paid result stops the timers, broadcasts success and fetches
 * drama detail to refresh which locally stored episodes may play. A re-order result swaps in the
 * new order's code URL and restarts polling, and onDestroy cancels the timers.
 */
package com.cybevia.ui.user

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.lifecycle.Observer

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.OrderPayDetalisLayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.showTipsMessage
import com.cybevia.objectbox.ObjectBox
import com.cybevia.utils.FormatUtil
import com.cybevia.utils.ImageSaveUtils
import com.cybevia.utils.ScreenUtil
import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel

import java.net.URLEncoder

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

@SuppressLint("SetTextI18n")
class OrderPayDetailsActivity : BaseActivity<BaseViewModel, OrderPayDetalisLayoutBinding>(), View.OnClickListener {
    private var countDownTimer: CountDownTimer? = null
    private var isJiaGou: Boolean = false
    /**
     * Polling timer, kept so a new order can cancel the old poll before starting another and so
     * onDestroy can stop it.
     */
    var loopCountDownTimer: CountDownTimer? = null
    var mRotateAnimation: RotateAnimation? = null
    /**
     * Counts down to the order's payExpirationTime, and is replaced only while loopNum is 1, after
     * the previous one is cancelled.
     */
    var payExpirationTimeCountDownTimer: CountDownTimer? = null


    override fun initView(savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(true)
        bar.titleBar(mDatabind.toolbar)
        bar.init()
        mDatabind.setClick(this)
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // Missing extras fall back to payType 1 and empty strings; an empty codeUrl keeps polling
        // from starting below.
        payType = intent.getIntExtra("payType", 1)
        orderId = intent.getStringExtra("orderId") ?: ""
        channelId = intent.getStringExtra("channelId") ?: ""
        pullUpType = intent.getStringExtra("pullUpType") ?: ""
        codeUrl = intent.getStringExtra("codeUrl") ?: ""
        // The panel is shown first, and setQrcStyle hides it again when pullUpType is neither "h5"
        // nor "scanCode".
        mDatabind.clQrc.visibility = View.VISIBLE
        mDatabind.clJiagou.visibility = View.GONE
        setQrcStyle()
        if (!isJiaGou && codeUrl != "") {
            loopRequestOrder()
        }
        requestAddBehaviorLogModel.addBehaviorLog(
            type = "page",
            page = "OrderPayDetails",
            des = "进入订单详情页"
        )
    }

    var orderId = ""
    var payType = 1
    var channelId = ""
    var pullUpType = ""
    /**
     * Payment link from the intent or from a placeOrder result; depending on pullUpType and
     * payType, it is drawn as the QR image, opened in a browser or wrapped for the payment app.
     */
    var codeUrl = ""
    internal val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    internal val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val requestAddBehaviorLogModel: RequestAddBehaviorLogModel by lazy { RequestAddBehaviorLogModel() }
    /**
     * tv_sure places a new order only when this is non-empty; otherwise it shows an error toast.
     */
    private var lotteryProductId = ""
    var payMethod = ""
    var dramaId = ""
    /**
     * Chooses the panel layout from pullUpType and payType. The tag set on tvSaveQrc (1 for h5, 2
     * for scanCode) tells onClick whether to open a browser or to save the QR and launch the app.
     */
    fun setQrcStyle() {
        //--- 如果是h5，直接显示跳转提示页
        if (pullUpType == "h5") {
            mDatabind.ivQrc.visibility = View.GONE
            mDatabind.tvSaveQrcTips.visibility = View.GONE
            mDatabind.tvOpenTypeTips.visibility = View.GONE
            mDatabind.tvSaveQrc.text="立即跳转支付"
            mDatabind.tvSaveQrc.tag=1
        } else if (pullUpType == "scanCode") {
            // With scanCode and payType 1 no QR image is shown, and the button goes straight to
            // go(), which opens codeUrl through the scheme URL.
            if (payType == 1) {
                mDatabind.ivQrc.visibility = View.GONE
                mDatabind.tvSaveQrcTips.visibility = View.GONE
                mDatabind.tvOpenTypeTips.visibility = View.GONE
                mDatabind.tvSaveQrc.text="立即跳转支付"
                mDatabind.tvSaveQrc.tag=2
            } else {
                mDatabind.ivQrc.visibility = View.VISIBLE
                mDatabind.tvSaveQrcTips.visibility = View.VISIBLE
                mDatabind.tvOpenTypeTips.visibility = View.VISIBLE
                // Encodes codeUrl into a square bitmap 205 dp wide, converted to pixels for the
                // screen density.
                val bitmap = QRCodeEncoder.syncEncodeQRCode(codeUrl, ScreenUtil.dip2px(this@OrderPayDetailsActivity, 205F))

                mDatabind.ivQrc.setImageBitmap(bitmap)
                mDatabind.tvSaveQrc.text="保存二维码，并扫码支付"
                mDatabind.tvOpenTypeTips.text = if (payType == 1) "支付宝扫码从相册选择二维码进行扫码支付" else "微信扫码从相册选择二维码进行扫码支付"
                mDatabind.tvSaveQrc.tag=2
            }
        } else {
            // Any other pullUpType, including empty, hides both payment panels and the divider.
            mDatabind.clJiagou.visibility = View.GONE
            mDatabind.clQrc.visibility = View.GONE
            mDatabind.viewLine.visibility = View.GONE
        }
    }

    /**
     * Counts handled order-detail results; only the result seen while it is 1 sets up the expiry
     * countdown, so later polls don't restart it every second.
     */
    var loopNum = 1
    fun loopRequestOrder() {
        // Runs for 120000 ms with a 1000 ms interval, so about 120 orderDetail requests are sent
        // unless a paid result or a new order cancels it first.
        loopCountDownTimer = object : CountDownTimer(1000 * 60 * 2L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                requestUserModel.orderDetail(orderId)
            }

            override fun onFinish() {
                // Resetting to 1 lets the next result rebuild the expiry countdown.
                loopNum = 1
                showTipsMessage(
                    rightStr = "",
                    title = "当前订单未支付成功",
                    onRightClick = {
                        finish()
                    })
            }
        }
        loopCountDownTimer?.start()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on each return to the screen, such as coming back from the payment app,
        // independent of the polling timer.
        requestUserModel.orderDetail(orderId)
    }

    /**
     * 使用浏览器打开链接
     *
     * @param url 要打开的链接地址
     */
    private fun selectBrowser(url: String?) {
        // A null url does nothing; when no activity handles the VIEW intent, the thrown exception
        // is caught below and a toast is shown.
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

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timers whose callbacks would otherwise keep touching the binding and sending
        // requests after the Activity is gone.
        loopCountDownTimer?.cancel()
        countDownTimer?.cancel()
        payExpirationTimeCountDownTimer?.cancel()
        mDatabind.ivRefresh.clearAnimation()
    }

    override fun initData() {
    }


    override fun createObserver() {
        // Handles both polling and manual refresh results: the success block fills the fields and
        // then branches on tradeState, while the error block hides both payment panels.
        requestUserModel.orderDetailResult.observe(this, Observer { resultState ->
            parseState(resultState, { it ->
                mDatabind.tvOrderNo.text = ("订单号：" + it.orderId)
                // Falls back to remark when productName is null.
                mDatabind.tvOrderName.text = ("订单名称：" + if (it.productName == null) it.remark else it.productName)
                mDatabind.tvOrderMoney.text = ("金额：￥" + it.price)
                mDatabind.tvOrderCreateTime.text = ("创建时间：" + it.createTime)
                mDatabind.tvOrderPayWay.text = ("支付方式：" + if (it.payMethod == "alipay") "支付宝" else "微信")
                // Only tradeState 1 reads as completed; null or any other value is shown as
                // pending.
                mDatabind.tvOrderStatus.text = ("订单状态：" + if (it.tradeState != null && 1 == it.tradeState) "已完成" else "待支付")
                mDatabind.tvOrderPayTime.text = ("支付时间：" + if (it.successTime == null) "——" else it.successTime)
                if (it.tradeState == 3) {
                    mDatabind.tvOrderPayStatus.text = ("支付状态：已超时")
                } else {
                    mDatabind.tvOrderPayStatus.text = "支付状态：" + it.tradeStateStr
                }

                if (loopNum == 1) {
                    if (it.tradeState == 0) {
                        if (it.payExpirationTime != null) {
                            // Parsed with the pattern shown; if the remaining time is not
                            // positive, the countdown label is hidden instead.
                            val time = TimeUtils.string2Millis(it.payExpirationTime!!, "yyyy-MM-dd HH:mm:ss")
                            if (time - System.currentTimeMillis() > 0) {
                                mDatabind.tvPayExpirationTime.visibility = View.VISIBLE
                                // 剩余支付时间显示倒计时
                                val format = FormatUtil.formatTime(time - System.currentTimeMillis())
                                val string = SpannableString("过期倒计时： $format")
                                //设置部分文字颜色
                                val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.color_ff4375))
                                // Colours only the formatted time: the prefix plus space is 7
                                // characters, so for a 5-character format the 12-character string
                                // gets the span from 7 to 12.
                                string.setSpan(foregroundColorSpan, string.toString().length - format.length, string.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                mDatabind.tvPayExpirationTime.text = string
                                // Cancelling first keeps a single expiry timer when this block
                                // runs again after loopNum is reset.
                                payExpirationTimeCountDownTimer?.cancel()
                                // Remaining time is measured again here; for an expiry 5 minutes
                                // ahead, the timer runs about 300000 ms and ticks each second.
                                payExpirationTimeCountDownTimer = object : CountDownTimer(time-System.currentTimeMillis(), 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        val format1 = FormatUtil.formatTime(millisUntilFinished)
                                        val string = SpannableString("过期倒计时： $format1")
                                        //设置部分文字颜色
                                        val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.color_ff4375))
                                        string.setSpan(foregroundColorSpan, string.toString().length - format1.length, string.toString().length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        mDatabind.tvPayExpirationTime.text = string
                                    }

                                    // At expiry, hides the payment panels so this order can no
                                    // longer be paid from the screen.
                                    override fun onFinish() {
                                        mDatabind.clJiagou.visibility = View.GONE
                                        mDatabind.clQrc.visibility = View.GONE
                                        mDatabind.viewLine.visibility = View.GONE
                                        mDatabind.tvPayExpirationTime.text="过期倒计时： 已超时"
                                    }

                                }
                                payExpirationTimeCountDownTimer?.start()
                            } else {
                                mDatabind.tvPayExpirationTime.visibility = View.GONE
                            }
                        } else {
                            mDatabind.tvPayExpirationTime.visibility = View.GONE
                        }
                    } else {
                        mDatabind.tvPayExpirationTime.visibility = View.GONE
                    }
                }

                mDatabind.tvOrderExpireTime.text = ("过期时间：" + if (it.expirationTime != null) it.expirationTime else "——")
                // Keeps channel and method from the server: placeOrder reuses them, and the
                // placeOrder result derives payType from payMethod.
                channelId = it.payChannel ?: ""
                payMethod = it.payMethod ?: ""
                if (it.tradeState == 1) {
                    mDatabind.tvRefundStatus.visibility = View.GONE
                    mDatabind.tvRefundTime.visibility = View.GONE
                    // Paid: tells other observers through the shared event model, then stops both
                    // timers so polling ends.
                    eventViewModel.paySuccess.value = true
                    payExpirationTimeCountDownTimer?.cancel()
                    mDatabind.tvPayExpirationTime.visibility = View.GONE
                    mDatabind.clJiagou.visibility = View.GONE
                    mDatabind.clQrc.visibility = View.GONE
                    loopCountDownTimer?.cancel()
                    // Only the first locally stored track is used to find the album to refresh;
                    // with an empty list, no drama request is made.
                    val list = ObjectBox.queryMusicList()
                    if (list.isNotEmpty()) {
                        val music = list[0]
                        dramaId = music.albumId ?: ""
                        requestHomeModel.dramaDetail(dramaId)
                    }
                } else if (it.tradeState == 0) {
                    mDatabind.tvRefundStatus.visibility = View.GONE
                    mDatabind.tvRefundTime.visibility = View.GONE
                    mDatabind.clJiagou.visibility = View.GONE
                    // A pending order shows the QR panel only when there is a code URL to pay
                    // with and a supported pull-up type.
                    mDatabind.clQrc.visibility = if (codeUrl == "" || (pullUpType != "h5" && pullUpType != "scanCode")) View.GONE else View.VISIBLE
                } else if (it.tradeState == 2) {
                    // Refunded (tradeState 2): hides the payment UI and shows the refund status
                    // with refundTime.
                    mDatabind.clJiagou.visibility = View.GONE
                    mDatabind.clQrc.visibility = View.GONE
                    mDatabind.viewLine.visibility = View.GONE
                    mDatabind.tvRefundStatus.visibility = View.VISIBLE
                    mDatabind.tvRefundTime.visibility = View.VISIBLE
                    mDatabind.tvRefundTime.text = it.refundTime
                }
                // Incremented on every successful result, including the first, so the expiry block
                // runs once per reset.
                loopNum++
            }, {
                mDatabind.clJiagou.visibility = View.GONE
                mDatabind.clQrc.visibility = View.GONE
            })
        })
        // A result without codeUrl is ignored, leaving the current order and polling unchanged.
        requestUserModel.placeOrderResult.observe(this, Observer { resultState ->
            parseState(resultState, { it ->
                if (it.codeUrl != null) {
                    codeUrl=it.codeUrl?:""
                    orderId=it.orderId?:""
                    pullUpType=it.pullUpType?:""
                    // payMethod comes from the last order detail; "alipay" maps to 1, and anything
                    // else, including empty, maps to 2.
                    payType = if (payMethod == "alipay") 1 else 2
                    setQrcStyle()
                    requestUserModel.orderDetail(orderId)
                    // The old poll is cancelled before a new one starts, so two timers never poll
                    // at once.
                    loopCountDownTimer?.cancel()
                    loopRequestOrder()
                }
            }, {

            })
        })
        requestHomeModel.dramaDetailResult.observe(this, Observer { resultState ->
            parseState(resultState, { it ->
                // 同步本地播放列表中各集的可播放状态，并通知已购买可播放的集
                val list = ObjectBox.queryMusicList()
                val allowPlayIds = ArrayList<String>()
                // Each series marks the stored entry whose mid equals its dramaSeriesId. Series
                // with no stored match only add to allowPlayIds, and a null dramaSeriesId is added
                // as an empty string.
                it.dramaSeriesList?.forEach { bean ->
                    if (bean.isAllowPlay) {
                        allowPlayIds.add(bean.dramaSeriesId ?: "")
                    }
                    val music = list.firstOrNull { music -> music.mid == bean.dramaSeriesId }
                    music?.isAllowPlay = bean.isAllowPlay
                }
                // The whole list is written back, and then the playable ids are posted, even when
                // the list is empty.
                ObjectBox.saveMusicList(list)
                eventViewModel.buyDramaSuccessEvent.value = allowPlayIds
            })
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_refresh -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    type = "Click",
                    page = "OrderPayDetails",
                    des = "点击刷新订单"
                )
                // Spins the refresh icon once while the request is sent.
                autoRotate()
                requestUserModel.orderDetail(orderId, true)
            }
            R.id.tv_sure -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    type = "Click",
                    page = "OrderPayDetails",
                    des = "点击确定加购按钮"
                )
                if (lotteryProductId != "") {
                    loopCountDownTimer?.cancel()
                    payExpirationTimeCountDownTimer?.cancel()
                    mDatabind.tvPayExpirationTime.visibility = View.GONE
                    requestUserModel.placeOrder(lotteryProductId, payMethod, "", channelId)
                } else {
                    ToastUtils.showShort("订单有误")
                }
            }
            R.id.tv_save_qrc -> {
                // Tag 1 is set only for h5; tag 2, or no tag at all, falls to the save-and-launch
                // branch.
                if (mDatabind.tvSaveQrc.tag==1) {
                    requestAddBehaviorLogModel.addBehaviorLog(
                        type = "Click",
                        page = "OrderPayDetails",
                        des = "跳转外部浏览器进行支付"
                    )
                    selectBrowser(codeUrl)
                } else {
                    requestAddBehaviorLogModel.addBehaviorLog(
                        type = "Click",
                        page = "OrderPayDetails",
                        des = "点击保存支付二维码"
                    )
                    if (payType == 2) {
                        // The QR image is saved only for payType 2; both types then go on to
                        // launch the payment app.
                        ImageSaveUtils.saveBitmapToAlbum(this, ImageUtils.view2Bitmap(mDatabind.ivQrc))
                    }
                    go()
                }
            }
        }
    }

    private fun autoRotate() {
        // One full turn about the view's centre.
        mRotateAnimation = RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            //前面几个float类型的参数为控制动画旋转中心点的位置，0.5f为绕自身中心旋转
            duration = 1000  //动画持续时间，单位为毫秒
        }
        mRotateAnimation?.repeatCount = 0
        mDatabind.ivRefresh.startAnimation(mRotateAnimation)
        mRotateAnimation?.start()
    }
    /**
     * 打开支付宝h5页面并跳转URL
     *
     * @param h5Url 想要跳转的h5地址
     */
    private fun openH5PageInAlipayClient(h5Url: String) {
        // The h5 address is URL-encoded so it travels as a single query parameter of the scheme
        // URL.
        val url = "alipays://platformapi/startApp?appId=20000067&url=" + URLEncoder.encode(h5Url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Restricting the intent to that package means a missing app raises
        // ActivityNotFoundException, which is caught below.
        intent.setPackage("com.eg.android.AlipayGphone")
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "未安装支付宝", Toast.LENGTH_SHORT).show()
        }
    }

    fun go() {
        // payType 1 goes through the scheme URL; any other type launches the other app only after
        // checking that its package is installed.
        if (payType == 1) {
            openH5PageInAlipayClient(codeUrl)
        } else {
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                // On one specific brand and model the app's plain launch intent is used, and
                // nothing happens if that intent is null.
                if (Build.BRAND == "vivo" && Build.MODEL == "V2073A") {
                    val lan = packageManager.getLaunchIntentForPackage("com.tencent.mm")
                    if (lan != null) {
                        startActivity(lan)
                    }
                } else {
                    val intent = Intent()
                    // Explicitly targets the app's launcher activity with the extra shown, started
                    // with CLEAR_TOP and NEW_TASK; a missing activity is caught with a toast.
                    intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                    intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.action = Intent.ACTION_VIEW
                    try {
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
