/*
 * Bottom sheet that fills in the cover, title, episode text and price, then asks the view model
 * for user info. The buy button stays disabled until that reply sets balance and the button label.
 * A tap dismisses and routes by balance and mode to one of three callbacks. The VIP button shows
 * only for listenPermission 1 or 2.
 */
package com.cybevia.view.pop

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.viewmodel.request.RequestUserModel
import kotlin.math.roundToLong

/**
 * 购买剧集：[mode] 0 unlocks one episode ([count] is its number), otherwise buys the [count] locked episodes of the
 * drama; [beanPrice] in beans against the user's balance. Short of beans, buyZhudou gets "1" (top up); else a single
 * episode goes to jiesuo, the whole drama to buyZhudou "0". [listenPermission] 1/2 offers VIP/SVIP instead.
 */
class BuyDramaBottomPopup(
    activity: AppCompatActivity, val mode: Int, val title: String, val cover: String, val count: Int,
    val beanPrice: Double, val listenPermission: Int
) : BaseDialogViewModel<RequestUserModel>(activity) {
    private val tvBuy by lazy { findViewById<SuperTextView>(R.id.tv_buy) }
    private val tvBalance by lazy { findViewById<TextView>(R.id.tv_balance) }
    /**
     * The price is rounded once and used for both display and comparison, e.g. 29.4 gives 29.
     */
    private val price = beanPrice.roundToLong()
    private var balance = 0.0
    private var buyZhudouCallBack: (String) -> Unit = {}
    private var jiesuoCallBack: () -> Unit = {}
    private var openVipCallBack: () -> Unit = {}

    fun setBuyZhudouCallBack(callBack: (String) -> Unit) {
        buyZhudouCallBack = callBack
    }

    fun setJiesuoCallBack(callBack: () -> Unit) {
        jiesuoCallBack = callBack
    }

    fun setOpenVipCallBack(callBack: () -> Unit) {
        openVipCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        Glide.with(this).load(cover).centerCrop().into(findViewById(R.id.iv_cover))
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_count).text = if (mode == 0) "第${count}集" else "未解锁剧集共${count}集"
        findViewById<TextView>(R.id.tv_price).text = "${price}音豆"
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { dismiss() }
        findViewById<SuperTextView>(R.id.tv_open_vip).apply {
            visibility = if (listenPermission in 1..2) View.VISIBLE else View.GONE
            text = if (listenPermission == 2) "开通SVIP 免费畅听" else "开通VIP 免费畅听"
            setOnClickListener {
                dismiss()
                openVipCallBack()
            }
        }
        // Disabled so that a tap cannot be decided on the placeholder balance of 0.0.
        tvBuy.isEnabled = false
        tvBuy.setOnClickListener {
            dismiss()
            // Checked in order, so being short of beans always wins. A balance of 20 against a
            // price of 29 gives buyZhudouCallBack("1") even for a single episode. With 30, mode 0
            // unlocks and any other mode buys the whole drama.
            when {
                balance < price -> buyZhudouCallBack("1")
                mode == 0 -> jiesuoCallBack()
                else -> buyZhudouCallBack("0")
            }
        }
        mViewModel.getUserInfo()
    }

    override fun createObserver() {
        mViewModel.userInfoData.observe(this) { state ->
            parseState(state, {
                // A null or non-numeric balance counts as 0.0, which sends the user to top up.
                balance = it.bambooBeanBalance?.toDoubleOrNull() ?: 0.0
                tvBalance.text = "音豆余额：${balance.roundToLong()}"
                // The label follows the same order as the click handler, so text and action agree.
                // The button is enabled only in this success branch.
                tvBuy.text = if (balance < price) "音豆不足，去充值" else if (mode == 0) "立即解锁" else "购买全集"
                tvBuy.isEnabled = true
            })
        }
    }

    override fun getImplLayoutId() = R.layout.buy_drama_pop
}
