package com.cybevia.ui.adapter

import android.os.CountDownTimer
import android.util.SparseArray
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.CouponBean
import com.cybevia.utils.FormatUtil

/**
 * Coupons in the popup. A coupon whose endTime lies ahead counts down to it; others hide the time.
 */
class DialogCouponListAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_dialog_coupon_list_layout) {

    /**
     * Countdown timers keyed by the hashCode of the tv_time view, so each bound view has at most
     * one running timer.
     */
    private val sparseArray = SparseArray<CountDownTimer>()

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.setText(R.id.tv_price, "￥" + item.price)
        holder.setText(R.id.tv_name, item.couponName)
        holder.setText(R.id.tv_scope, item.scopeName)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        sparseArray[tvTime.hashCode()]?.cancel()
        val last = TimeUtils.string2Millis(item.endTime, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()
        holder.setGone(R.id.tv_time, last <= 0)
        if (last <= 0) return
        tvTime.text = FormatUtil.formatCouponTime(last) + "后失效"
        val countDownTimer = object : CountDownTimer(last, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvTime.text = FormatUtil.formatCouponTime(millisUntilFinished) + "后失效"
            }

            override fun onFinish() {
                tvTime.text = "已失效"
            }
        }
        countDownTimer.start()
        sparseArray.put(tvTime.hashCode(), countDownTimer)
    }

    /**
     * Cancels and forgets every running timer.
     */
    fun clearAllDownTimer() {
        for (i in 0 until sparseArray.size()) {
            sparseArray.valueAt(i).cancel()
        }
        sparseArray.clear()
    }
}
