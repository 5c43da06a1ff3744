/*
 * Shows coupon banner pages: type 1 shows a fixed renewal prompt, and type 2 counts down to an end
 * time parsed from the item's time string. Each running countdown is stored under the hash of its
 * value TextView, so rebinding a recycled page stops that view's old timer first.
 * clearAllDownTimer cancels every stored timer.
 */
package com.cybevia.ui.adapter

import android.os.CountDownTimer
import android.util.SparseArray
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.cybevia.R
import com.cybevia.bean.ItemCouponBannerBean
import com.cybevia.utils.FormatUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeCouponBannerAdapter : BaseBannerAdapter<ItemCouponBannerBean>() {

    /**
     * Maps a value view's hashCode to the timer currently writing into that view.
     */
    private val sparseArray: SparseArray<CountDownTimer> = SparseArray()

    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_coupon_banner_list_layout

    override fun bindData(
        holder: BaseViewHolder<ItemCouponBannerBean>?,
        data: ItemCouponBannerBean?,
        position: Int,
        pageSize: Int
    ) {
        holder?.apply {
            val couponTitle = data?.title ?: ""
            setText(R.id.tv_coupon_title,couponTitle)
            when(data?.type){
                1->{
                    setText(R.id.tv_coupon_value,"立即续费")
                }

                2->{
                    // The time string must match "yyyy-MM-dd HH:mm:ss". If the end time has
                    // already passed, the value text is left untouched and no timer starts.
                    val endTime = TimeUtils.string2Millis(data.time,"yyyy-MM-dd HH:mm:ss")
                    if(endTime - System.currentTimeMillis() > 0){
                        val view = findViewById<TextView>(R.id.tv_coupon_value)
                        setText(R.id.tv_coupon_value,FormatUtil.formatTime(endTime - System.currentTimeMillis()))
                        sparseArray.get(view.hashCode())?.cancel()
                        // For an end time 90 seconds away, the timer runs for about 90000 ms,
                        // rewrites the text once per second, and blanks it on finish.
                        val countDownTimer = object : CountDownTimer(endTime-System.currentTimeMillis(),1000){
                            override fun onTick(p0: Long) {
                                this@apply.setText(R.id.tv_coupon_value,FormatUtil.formatTime(p0))
                            }

                            override fun onFinish() {
                                this@apply.setText(R.id.tv_coupon_value,"")
                            }

                        }
                        countDownTimer.start()
                        // timers are keyed by the value view so they can be cancelled later
                        sparseArray.put(view.hashCode(),countDownTimer)
                    }

                }

            }


        }
    }



    /**
     * Cancels every timer held in the map. The entries themselves stay in the map after this call.
     */
    fun clearAllDownTimer(){
        if (sparseArray.size() != 0) {
            for (index in 0 until sparseArray.size()){
                val key = sparseArray.keyAt(index)
                val downTimer = sparseArray.valueAt(index)
                val likeState = sparseArray.get(key)
                likeState?.cancel()
            }
        }
    }
}
