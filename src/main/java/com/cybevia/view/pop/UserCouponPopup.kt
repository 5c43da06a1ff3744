/*
 * Shows a centered popup listing the given coupons in a vertical list, one row per `CouponBean`
 * with price, type name, name and expiry. The confirm button opens `CouponMainActivity` and closes
 * the popup, and the cancel icon only closes it. The popup's width is limited to 95% of the
 * screen.
 */
package com.cybevia.view.pop

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.bean.CouponBean
import com.cybevia.ext.init
import com.cybevia.ui.coupon.CouponMainActivity
import com.cybevia.utils.ScreenUtil

class UserCouponPopup(
    context: Context,
    var datas: ArrayList<CouponBean>
) :
    CenterPopupView(context) {
    lateinit var positiveCallBack: () -> Unit
    /**
     * These views are looked up lazily, so `findViewById` runs on first use inside `onCreate`,
     * after the layout has been set up, rather than at construction.
     */
    val tv_cancel by lazy { findViewById<ImageView>(R.id.tv_cancel) }
    val btn_sure by lazy { findViewById<SuperTextView>(R.id.btn_sure) }
    val rv_list by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    override fun onCreate() {
        super.onCreate()
        val adapter = CouponListAdapter()
        rv_list.init(LinearLayoutManager(context), adapter)
        adapter.setList(datas)
        btn_sure.setOnClickListener {
            context.startActivity(Intent(context, CouponMainActivity::class.java))
            dismiss()
        }
        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The screen width is scaled and truncated, so a 1080-pixel-wide screen gives at most 1026
     * pixels.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtil.getScreenWidth(context) * .95).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_coupon_layout
    }

    class CouponListAdapter :
        BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon1), LoadMoreModule {
        /**
         * The price gets a yen sign in front and the end time gets a validity label in front. The
         * other two fields are shown as given.
         */
        override fun convert(holder: BaseViewHolder, item: CouponBean) {
            holder.setText(R.id.tv_price, "￥" + item.price)
            holder.setText(R.id.tv_remark, item.couponTypeName)
            holder.setText(R.id.tv_name, item.couponName)
            holder.setText(R.id.tv_time, "有效期：" + item.endTime)

        }
    }
}
