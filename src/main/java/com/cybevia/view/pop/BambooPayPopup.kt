/*
 * A centered popup that lets the user pick one of two payment options and confirm or cancel.
 * Tapping either option row swaps the two checkbox images and records that option's pay-type
 * string in payType. Confirm passes the current payType to the positive callback and dismisses;
 * cancel calls cancelCallBack and dismisses. Both callbacks are lateinit, so each must be set
 * before its button is tapped or the call throws.
 */
package com.cybevia.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.utils.ScreenUtil

class BambooPayPopup(context: Context, val txt: String = "") : CenterPopupView(context) {

    /**
     * The views are looked up lazily, so they are first read once onCreate runs and the layout
     * exists.
     */
    val tv_cancel: SuperTextView by lazy { findViewById(R.id.tv_cancel) }
    val tv_sure: SuperTextView by lazy { findViewById(R.id.tv_sure) }
    val tv_tips: TextView by lazy { findViewById(R.id.tv_tips) }

    val v_pay_ali: ConstraintLayout by lazy { findViewById(R.id.v_pay_ali) }
    val v_pay_wx: ConstraintLayout by lazy { findViewById(R.id.v_pay_wx) }

    val cb_ali: ImageView by lazy { findViewById(R.id.cb_ali) }
    val cb_wx: ImageView by lazy { findViewById(R.id.cb_wx) }


    /**
     * Confirming without tapping either row sends this default, "zhudou_alipay".
     */
    public var payType = "zhudou_alipay"
    override fun onCreate() {
        super.onCreate()

        // The confirm button shows the constructor text, which is empty unless the caller passes
        // one.
        tv_sure.text = txt

        v_pay_ali.setOnClickListener {
            cb_ali.setImageResource(R.drawable.ic_check_box1)
            cb_wx.setImageResource(R.drawable.ic_check_box)
            payType = "zhudou_alipay"
        }
        v_pay_wx.setOnClickListener {
            cb_ali.setImageResource(R.drawable.ic_check_box)
            cb_wx.setImageResource(R.drawable.ic_check_box1)
            payType = "zhudou_wxpay"
        }


        tv_sure.setOnClickListener {
            positiveCallBack.invoke(payType)
            dismiss()
        }
        tv_cancel.setOnClickListener {
            cancelCallBack.invoke()
            dismiss()
        }
    }

    /**
     * Private, so callers set it through the function below, while cancelCallBack is assigned
     * directly.
     */
    private lateinit var positiveCallBack: (payType: String) -> Unit
    fun setPositiveCallBack(callBack: (payType: String) -> Unit) { positiveCallBack = callBack }
    lateinit var cancelCallBack: () -> Unit

    /**
     * Limits the popup to 75 percent of screen width, so a 1080 pixel screen gives 810.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtil.getScreenWidth(context) * 0.75).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bamboo_pay_layout
    }
}
