/*
 * Bottom sheet that lists datas through CouponAdapter, ticking the coupon whose key equals
 * couponId. Tapping a usable coupon, or the no-use button, dismisses the sheet and hands a bean to
 * the positive callback. An unusable coupon only shows a toast, and the sheet stays open.
 */
package com.cybevia.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.CouponBean
import com.lxj.xpopup.core.BottomPopupView

/** 选择优惠券：the usable coupons, [couponId] marked; the chosen one (or none: key "") goes to the caller. */
class ChooseCouponPopup(context: Context, val datas: ArrayList<CouponBean>, val couponId: String) : BottomPopupView(context) {
    private var positiveCallBack: (CouponBean) -> Unit = {}

    fun setPositiveCallBack(callBack: (CouponBean) -> Unit) {
        positiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        val adapter = CouponAdapter(couponId)
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setList(datas)
        adapter.setOnItemClickListener { _, _, position ->
            val coupon = adapter.data[position]
            if (coupon.isAllowUse) choose(coupon) else ToastUtils.showShort("该优惠券当前不可用")
        }
        // A default-constructed bean is what the caller receives when no coupon is wanted.
        findViewById<TextView>(R.id.tv_no_use).setOnClickListener { choose(CouponBean()) }
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { dismiss() }
    }

    private fun choose(coupon: CouponBean) {
        dismiss()
        positiveCallBack(coupon)
    }

    override fun getImplLayoutId() = R.layout.choose_coupon_list_bottom_pop

    /** A coupon row: value, name, end date; the chosen one ticked, unusable ones faded. */
    class CouponAdapter(private val chosenKey: String) : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon2) {
        override fun convert(holder: BaseViewHolder, item: CouponBean) {
            holder.setText(R.id.tv_price, "￥" + item.price)
            holder.setText(R.id.tv_name, item.couponName)
            holder.setText(R.id.tv_time, "有效期至：" + item.endTime)
            // Keys are compared exactly, so every row sharing couponId's key would be ticked.
            holder.setGone(R.id.iv_choose, item.key != chosenKey)
            // Unusable coupons stay listed at half opacity, matching the toast in the click
            // handler.
            holder.itemView.alpha = if (item.isAllowUse) 1f else 0.5f
        }
    }
}
