/*
 * Binds VIP product cards and runs a live countdown for a product's coupon. With coupons, convert
 * shows the discounted price, the coupon name and an hours/minutes/seconds countdown; without
 * them, it shows the tip and the full price. Each started CountDownTimer is kept in sparseArray,
 * so rebinding the same view cancels its old timer, and clearAllDownTimer cancels them all.
 */
package com.cybevia.ui.adapter

import android.graphics.Paint
import android.os.CountDownTimer
import android.util.SparseArray
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.VipProductBean
import com.cybevia.utils.FormatUtil

class VipBuyAdapter(data: MutableList<VipProductBean>? = null) : BaseQuickAdapter<VipProductBean, BaseViewHolder>(R.layout.item_vip_buy_v2_layout, data), LoadMoreModule {


    /**
     * Maps the hashCode of a card's tv_hours view to the timer that is updating that card, keeping
     * one live timer per view.
     */
    private val sparseArray = SparseArray<CountDownTimer>()




    override fun convert(holder: BaseViewHolder, item: VipProductBean) {
        holder.setText(R.id.tv_name,item.productName)//年度会员

        if (item.couponListVo != null && item.couponListVo.isNotEmpty()) {
            holder.setVisible(R.id.ll_down,true)

            // Only the first coupon counts; any others in the list are ignored.
            val limitItem = item.couponListVo[0]

            val f =( item.price.toDouble() - limitItem.price.toDouble())
            //取小数点后一位
            val string = String.format("%.1f", f)

            holder.setText(R.id.tv_time,string)//价格


            holder.setText(R.id.tv_price_tips,limitItem.couponName)


            holder.setVisible(R.id.tv_price_tips,true)
                //结束倒计时的时间棾
            val millis = TimeUtils.string2Millis(limitItem.endTime, "yyyy-MM-dd HH:mm:ss")
                // last is the remaining time in ms. An end time that is now or already past skips
                // the timer and shows 00 in every field.
                val last = millis-System.currentTimeMillis()
                if (last > 0){
                    // The digits are filled before the first tick. If the split on ':' yields
                    // fewer than three parts, the missing fields show "00".
                    val split = FormatUtil.formatCouponTime(millis-System.currentTimeMillis()).split(":")
                    holder.setText(R.id.tv_hours, if (split.isNotEmpty()) split[0] else "00")
                    holder.setText(R.id.tv_minute, if (split.size >=2 ) split[1] else "00")
                    holder.setText(R.id.tv_second,if (split.size >=3 ) split[2] else "00")
                    val downView = holder.getView<SuperTextView>(R.id.tv_hours)
                    // The duration is read from the clock again, so it is a few ms below last. The
                    // timer then ticks once a second with the remaining ms.
                    val countDownTimer = object :CountDownTimer(millis - System.currentTimeMillis(), 1000){
                        override fun onTick(millisUntilFinished: Long) {
                            val split = FormatUtil.formatCouponTime(millisUntilFinished).split(":")
                            holder.setText(R.id.tv_hours, if (split.isNotEmpty()) split[0] else "00")
                            holder.setText(R.id.tv_minute, if (split.size >=2 ) split[1] else "00")
                            holder.setText(R.id.tv_second, if (split.size >=3 ) split[2] else "00")
                        }

                        override fun onFinish() {
                            // On expiry the whole countdown row is hidden, not just zeroed.
                            holder.setGone(R.id.ll_down,true)
                            holder.setText(R.id.tv_hours, "00")
                            holder.setText(R.id.tv_minute,"00")
                            holder.setText(R.id.tv_second,"00")
                        }


                    }

                    countDownTimer.start()
                    // stop the timer still bound to this view before replacing it
                    sparseArray[downView.hashCode()]?.cancel()
                    sparseArray.put(downView.hashCode(), countDownTimer)
                }else{
                    holder.setText(R.id.tv_hours, "00")
                    holder.setText(R.id.tv_minute,"00")
                    holder.setText(R.id.tv_second,"00")
                }






        } else {
            //提示
            holder.setText(R.id.tv_price_tips,item.tip)//限时优惠

            // The tip is hidden when it is null, empty or the literal text "null".
            holder.setGone(R.id.tv_price_tips,!(item.tip != "" && item.tip != "null" && item.tip != null))
            holder.setText(R.id.tv_time,item.price)//5.8

            holder.setVisible(R.id.ll_down,false)
        }


        // Only classes "0" and "1" get a background from isChoose; any other productClass leaves
        // the background untouched by this bind.
        if (item.productClass == "0") {

            holder.setBackgroundResource(
                R.id.item_root,
                if (item.isChoose) R.drawable.shape_buy_vip_item1 else R.drawable.shape_buy_vip_item
            )
        } else if (item.productClass == "1") {
            holder.setBackgroundResource(
                R.id.item_root,
                if (item.isChoose) R.drawable.shape_buy_vip_item2 else R.drawable.shape_buy_vip_item
            )
        }

        holder.setText(R.id.tv_time1,"原价￥${item.originalPrice}")//原价
        holder.getView<TextView>(R.id.tv_time1).apply {
            // Assigning flags replaces the paint's existing flags, leaving only strike-through and
            // anti-aliasing on the original price.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        }


    }




    /**
     * Cancels every stored timer. The entries stay in sparseArray, and a later bind of the same
     * view cancels its entry again before replacing it.
     */
    fun clearAllDownTimer() {
        if (sparseArray.size() == 0) return
        for (i in 0 until sparseArray.size()) {
            val key = sparseArray.keyAt(i)
            val countDownTimer = sparseArray.valueAt(i)
            sparseArray[key]?.cancel()
        }
    }

}
