/*
 * Shows one VIP purchase record, read from the intent extra "data". All fields are filled once in
 * initView; the only action is copying the order number.
 */
package com.cybevia.ui.user

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.VipRecordBean
import com.cybevia.databinding.VipBuyResultLayoutBinding
import com.cybevia.utils.MySystemUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VipRecordDetailActivity : BaseActivity<BaseViewModel, VipBuyResultLayoutBinding>(), View.OnClickListener {
    var data = VipRecordBean()

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        // Sends binding clicks to onClick below.
        mDatabind.click = this

        // The extra must be present and be a VipRecordBean, or the !! or the cast throws.
        intent.getParcelableExtra<Parcelable>("data")!!.apply { data = (this as VipRecordBean?)!! }
        if (data != null) {
            // Any other payMethod leaves tvType as the layout set it.
            when (data.payMethod) {
                "zhudou" -> mDatabind.tvType.text = "音豆"
                "alipay" -> mDatabind.tvType.text = "支付宝"
                "wxpay" -> mDatabind.tvType.text = "微信"
            }
            mDatabind.tvTime.text = data.createTime
            // Bean prices are shown times 100, so price "1.5" reads "150.0音豆". Other methods show
            // ￥ and the raw price. Price must be non-null and numeric here.
            mDatabind.tvAmount.text = if (data.payMethod == "zhudou") "${data.price!!.toDouble()*100}音豆" else "￥"+data.price
            // Any tradeState other than "1", null included, shows the failure text.
            if (data.tradeState == "1") mDatabind.tv1.text = "购买成功" else mDatabind.tv1.text = "购买失败"
            mDatabind.tvNo.text = data.orderId
        }
    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun onClick(view: View?) {
        view?.run {
            when (id) {
                // Only the order number view reacts; its text is copied to the clipboard.
                R.id.tv_no -> {
                    MySystemUtils.copyToClipboard(this@VipRecordDetailActivity, mDatabind.tvNo.text.toString())
                    Toast.makeText(this@VipRecordDetailActivity, "已复制", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
