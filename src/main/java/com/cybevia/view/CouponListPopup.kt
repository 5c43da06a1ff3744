/*
 * Shows a centered XPopup dialog that lists coupons in a RecyclerView. The constructor's data is
 * handed to DialogCouponListAdapter when the popup is created. isNew switches the title and shows
 * or hides the tip line. The confirm button may open VipBuyActivity with a VIP or SVIP type taken
 * from memberIdentity, and it always dismisses the popup. When the popup is destroyed, it tells
 * the adapter to clear its down timers.
 */
package com.cybevia.view

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.bean.CouponBean
import com.cybevia.ext.init
import com.cybevia.ui.adapter.DialogCouponListAdapter
import com.cybevia.ui.user.VipBuyActivity

class CouponListPopup(
    val mContext: Context,
    val isNew: Boolean = false,
    val datas: ArrayList<CouponBean>,
    val memberIdentity:Int?=1,
) : CenterPopupView(mContext) {
    /**
     * Each view is looked up on first access, which happens in onCreate after the layout from
     * getImplLayoutId exists, so that layout must contain these ids.
     */
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }

    private val tvTitleTips by lazy { findViewById<TextView>(R.id.tv_title_tips) }
    private val tvBottomTxt by lazy { findViewById<TextView>(R.id.tv_bottom_txt) }
    private val tvSure by lazy { findViewById<SuperTextView>(R.id.tv_sure) }
    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val dialogCouponListAdapter by lazy {
        DialogCouponListAdapter()
    }

    override fun onCreate() {
        super.onCreate()

        rvList.init(
            LinearLayoutManager(context),
            dialogCouponListAdapter
        )
        dialogCouponListAdapter.setList(
            datas
        )
        tvTitleTips.visibility =  if(isNew) View.VISIBLE else View.GONE
        tvTitle.text =
            if(isNew) "新人专属优惠券" else "恭喜获得限时优惠券"

        // The span from index 3 up to 11 (exclusive) colors the bracketed part 【我的-优惠券】, from the
        // opening to the closing bracket.
        tvBottomTxt.text = SpannableStringBuilder("可前往【我的-优惠券】查看").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_716AE3
                    )
                ), 3, 11,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        tvSure.setOnClickListener {
            // A null identity skips the purchase screen and only dismisses the popup. Otherwise, 2
            // or more sends "SVIP" and 1 or less sends "VIP".
            if(memberIdentity!=null){
                context.startActivity(Intent(mContext,VipBuyActivity::class.java).putExtra("type",if(memberIdentity>1) "SVIP" else "VIP"))
            }
            dismiss()
        }

        ivClose.setOnClickListener { dismiss() }
    }


    /**
     * 限制宽度
     *
     * @return Int
     */
    override fun getMaxWidth(): Int {
        // The popup is held 68dp narrower than the real screen, e.g. 1080 px at density 3 leaves
        // 1080 − 204 = 876 px.
        val realScreenWidth = DensityUtil.getRealScreenWidth(mContext)
        return realScreenWidth - DensityUtil.dip2px(mContext, 68f)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs when the popup is destroyed, so the adapter's timers are cleared once the list is
        // no longer shown.
        dialogCouponListAdapter.clearAllDownTimer()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_coupon_list_layout
    }

}
