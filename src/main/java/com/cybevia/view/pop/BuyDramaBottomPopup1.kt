/*
 * Shows a bottom popup for unlocking a drama episode, where the user picks a single-episode or
 * whole-drama price and either unlocks or goes to recharge. onCreate fills the static views and
 * wires the clicks, then requests user info. The user-info observer stores the balance and then
 * requests prices. The price observer fills the price texts and decides the button state through
 * setBtnStyle. Both callbacks are lateinit, so the host must set them before the unlock or VIP
 * buttons are clicked.
 */
package com.cybevia.view.pop

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.ui.wallet.BambooBuyActivity
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

// 解锁剧集
class BuyDramaBottomPopup1(
    context: AppCompatActivity,
    var dramaName: String,
    var coverUrl: String,
    var dramAmount: Int,
    var mlistenPermission: Int,
    val titleState: String? = "",
    val dramaSeriesId: String? = "",
    val status:String?=""
) :
    BaseDialogViewModel<BaseViewModel>(context) {
    val ivCancel: ImageView by lazy { findViewById(R.id.iv_cancel) }
    internal val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val ivCover: ImageView by lazy { findViewById(R.id.iv_cover) }
    private val tvDramaname: TextView by lazy { findViewById(R.id.tv_dramaname_id) }
    internal val tvSeries: TextView by lazy { findViewById(R.id.tv_series_id) }
    internal val tvPriceValue: TextView by lazy { findViewById(R.id.tv_price_value_id) }
    private val tvZdunLock: SuperTextView by lazy { findViewById(R.id.tv_zdunlock_id) }
    internal val tvPerpetual:TextView by lazy { findViewById(R.id.tv_perpetual_id) }
    private val tvAll: TextView by lazy { findViewById(R.id.tv_all) }
    internal val tvAllPriceText:TextView by lazy { findViewById(R.id.tv_all_price_id) }
    private val ivAllPrice: ImageView by lazy { findViewById(R.id.iv_all_price) }
    private val ivPriceValue: ImageView by lazy { findViewById(R.id.iv_price_value) }
    private val tvOpenVip: SuperTextView by lazy { findViewById(R.id.tv_open_vip) }
    private var listenPermission: Int = -1

    override fun getImplLayoutId(): Int {
        return R.layout.buy_drama_pop1
    }

    override fun onCreate() {
        super.onCreate()

        // A status of "0" hides the whole-drama option, so only the single-episode price can be
        // chosen.
        if(status=="0"){
            tvAllPriceText.visibility=View.GONE
            ivAllPrice.visibility=View.GONE
        }else{
            tvAllPriceText.visibility=View.VISIBLE
            ivAllPrice.visibility=View.VISIBLE
        }

        listenPermission = mlistenPermission
        tvDramaname.text = dramaName
        tvAll.setText(titleState)
        Glide.with(this).asBitmap().load(coverUrl).centerCrop().into(ivCover)

        ivCancel.setOnClickListener {
            dismiss()
        }

        tvOpenVip.setOnClickListener {
            openVipCallBack.invoke()
            dismiss()
        }

        // The tag set by setBtnStyle picks the action. "1" means the balance is too low, so the
        // recharge screen opens. Otherwise the buy callback runs. The popup closes in either case.
        tvZdunLock.setOnClickListener {
            if (tvZdunLock.tag == "1") {
                context.startActivity(
                    Intent(
                        context,
                        BambooBuyActivity::class.java
                    )
                )
            } else {
                // The callback gets the balance flag and the chosen type, where 0 is a single
                // episode and 1 is the whole drama.
                buyZhudouCallBack.invoke(NotBalance, selectType)
            }
            dismiss()
        }
        // Switches the selection to the whole drama and rechecks the balance against its price.
        // The handler below does the same for a single episode.
        ivAllPrice.setOnClickListener {
            ivAllPrice.setImageResource(R.mipmap.item_pay_select_yes)
            ivPriceValue.setImageResource(R.mipmap.item_pay_select_no)
            selectType = 1
            money = buyAllPrice
            setBtnStyle()
        }
        ivPriceValue.setOnClickListener {
            ivAllPrice.setImageResource(R.mipmap.item_pay_select_no)
            ivPriceValue.setImageResource(R.mipmap.item_pay_select_yes)
            selectType = 0
            money = buySinglePrice
            setBtnStyle()
        }

        // Starts the chain: user info arrives first, and only then is the price requested, so the
        // balance is known before any price is compared.
        requestUserModel.getUserInfo()
    }

    override fun createObserver() {
        requestUserModel.getBuyPriceResult.observe(this) {
            parseState(it, { item ->
                buySinglePrice = item.currentEpisodePrice.toDouble() * 100
                buyAllPrice = item.allEpisodePrice.toDouble() * 100
                money = buySinglePrice

                val priceSingle = "${buySinglePrice}音豆"
                val priceAll = "${buyAllPrice}音豆"
                tvSeries.text = "第${dramAmount}集"
                tvPriceValue.text = "第${dramAmount}集购买：$priceSingle"
                tvAllPriceText.text = "全部剧集购买：$priceAll"

                //全集购买价格颜色变换
                val allTvPriceAll = SpannableString(tvAllPriceText.text.toString())
                // The span starts at 7, the length of "全部剧集购买：", and ends 2 characters before the
                // end to skip "音豆". For "全部剧集购买：1200.0音豆" (length 15) it colours indices 7 to 13,
                // which is "1200.0".
                allTvPriceAll.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.color_F759AB)),
                    7,
                    tvAllPriceText.text.toString().length - 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvAllPriceText.text = allTvPriceAll

                //单集购买价格颜色变换
                val textSingle = tvPriceValue.text.toString()
                val messageFomatSingle= SpannableString(textSingle)
                // The price sits at the end of the text, so counting back by the price string's
                // length finds where it starts. The end stops before the two-character "音豆"
                // suffix.
                messageFomatSingle.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.color_F759AB)),textSingle.length- priceSingle.length
                    , textSingle.length-2,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


                tvPriceValue.text = messageFomatSingle


                val day = "有效期限：${item.expirationDate}"
                // Colours only the date part that comes after the "有效期限：" prefix.
                val messageFomat2 = SpannableString(day).apply {
                    setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.color_F759AB)),
                        "有效期限：".length,
                        day.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvPerpetual.text = messageFomat2
                // Runs after money is reset to the single price, so the button matches the default
                // selection.
                setBtnStyle()
            })
        }
        requestUserModel.userInfoData.observe(this) { res ->
            parseState(res, {
                bambooBeanBalance = it.bambooBeanBalance?.toDouble()!!
                // The price request is sent only when the id is not an empty string.
                if (dramaSeriesId != "") {
                    requestUserModel.getBuyPrice(dramaSeriesId ?: "")
                }
            }, {

            })
        }
    }

    //选中的购买方式
    private var selectType = 0//0--单集(默认) 1--全集

    /**
     * Set to "1" by setBtnStyle when the balance is short, and passed to the buy callback.
     */
    var NotBalance = "0"

    var bambooBeanBalance = 0.0//剩余音豆
    var buySinglePrice = 0.0//购买---单剧单价
    var buyAllPrice = 0.0//购买---整剧单价
    /**
     * Holds the price of the current selection, which setBtnStyle compares with bambooBeanBalance.
     */
    var money = 0.0//购买---选择的
    /**
     * If the balance is below money, the button reads as recharge with tag "1". Otherwise it reads
     * as unlock with tag "2". For example, a balance of 100.0 against a price of 150.0 gives the
     * recharge state.
     */
    private fun setBtnStyle() {
        if (bambooBeanBalance < money) {
            tvZdunLock.text = "音豆不足，去充值"
            tvZdunLock.setTag("1")
            NotBalance = "1"
        } else {
            tvZdunLock.text = "立即解锁"
            tvZdunLock.setTag("2")
        }
    }


    //购买回调
    private lateinit var buyZhudouCallBack: (String, Int) -> Unit
    /**
     * Must be called before the unlock button is clicked with enough balance.
     */
    fun setBuyZhudouCallBack(callBack: (String, Int) -> Unit) { buyZhudouCallBack = callBack }
    //开通会员回调
    private lateinit var openVipCallBack: () -> Unit
    /**
     * Must be called before the VIP button is clicked.
     */
    fun setOpenVipCallBack(callBack: () -> Unit) { openVipCallBack = callBack }
}
