/*
 * Shows a membership purchase popup whose tab strip and pager hold one DialogVipBuyFragment per
 * plan: VIP and SVIP when memberIdentity is below 2, or SVIP alone otherwise. onCreate builds the
 * tab beans and the fragments in the same order, so a tab position doubles as a page index. It
 * then picks the first page and header image from memberIdentity and type. Tapping a tab moves the
 * chosen flag, the page and the header image together. The caller must set the purchase callback
 * before the bottom button is tapped, because the button invokes it and then closes the popup.
 */
package com.cybevia.view.pop

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.bean.LimitBean
import com.cybevia.ext.init
import com.cybevia.ext.initActivity
import com.cybevia.ui.adapter.OpenVipTitleAdapter
import com.cybevia.ui.user.DialogVipBuyFragment
import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * For two tabs, type marks a tab as chosen only when it equals "VIP" or "SVIP"; any other string
 * leaves both unchosen.
 */
class OpenVipPopup(val mContext: AppCompatActivity, val type: String = "VIP",val memberIdentity:Int = 1) : BaseDialogViewModel<BaseViewModel>(mContext) {

    private val openVipTitleAdapter: OpenVipTitleAdapter by lazy {
        OpenVipTitleAdapter()
    }

    private val rvIndicator by lazy { findViewById<RecyclerView>(R.id.indicator_rv) }
    private val mViewPager by lazy { findViewById<ViewPager2>(R.id.view_pager) }
    private val tvOpenZhudou by lazy { findViewById<SuperTextView>(R.id.tv_open_zhudou) }
    private val ivCancel by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    private val ivBg by lazy { findViewById<ImageView>(R.id.iv_bg) }
    private val tvTitle1 by lazy { findViewById<TextView>(R.id.tv_title1) }

    /**
     * Tab beans whose order must match fragments, since a tapped position is passed straight to
     * the pager.
     */
    private val mTagDataList: MutableList<LimitBean> = mutableListOf()

    private val fragments = arrayListOf<Fragment>()

    private val requestAddBehaviorLogModel :RequestAddBehaviorLogModel by lazy {
        RequestAddBehaviorLogModel()
    }

    override fun onCreate() {
        super.onCreate()
        // Example: memberIdentity 1 with type "SVIP" gives two tabs with only SVIP chosen, while
        // memberIdentity 3 gives a lone SVIP tab that is chosen whatever type is.
        if (memberIdentity < 2){
            mTagDataList.add(LimitBean("VIP", null,0f,null,type == "VIP"
            ,null))
            mTagDataList.add(LimitBean("SVIP", null,0f,null,type == "SVIP"
            ,null))

            rvIndicator.init(GridLayoutManager(mContext, 2), openVipTitleAdapter)
            fragments.add(DialogVipBuyFragment.newInstance("VIP"))
            fragments.add(DialogVipBuyFragment.newInstance("SVIP"))

            tvTitle1.visibility = View.GONE
        } else{
            mTagDataList.add(LimitBean("SVIP", null,0f,null,true
                ,null))
            rvIndicator.init(GridLayoutManager(mContext, 1), openVipTitleAdapter)
            fragments.add(DialogVipBuyFragment.newInstance("SVIP"))
            tvTitle1.visibility = View.VISIBLE
        }

        openVipTitleAdapter.setList(mTagDataList)

        requestAddBehaviorLogModel.addBehaviorLog("page","OpenVipDialog",null,null,"进入开通会员弹窗界面")

        mViewPager.initActivity(activity, fragments, false)

        // Only memberIdentity 1 uses type to pick the header image. Any other value uses the fixed
        // shape background, and opens on the page of the chosen tab.
        if (memberIdentity != 1){
            // Example: memberIdentity 0 with type "SVIP" opens page 1, while memberIdentity 2 or
            // more always opens page 0, the only page.
            mViewPager.setCurrentItem(if (memberIdentity < 2 && type == "SVIP") 1 else 0, false)
            ivBg.setImageResource(R.drawable.shape_fffaed_top_16dp_bg)
        }else{
            mViewPager.setCurrentItem(if (type == "VIP") 0 else 1, false)
            ivBg.setImageResource(if (type == "VIP") R.mipmap.dialog_buy_vip_top_bg else R.mipmap.dialog_buy_svip_top_bg)
        }

        // Passes the tab count, 1 or 2, matching the span count given to the grid above.
        openVipTitleAdapter.setItemNum(mTagDataList.size)

        // Clears every chosen flag before setting the tapped one, so only one tab stays
        // highlighted; the full redraw covers both rows whose flag changed.
        openVipTitleAdapter.setOnItemClickListener { adapter, view, position ->

            openVipTitleAdapter.data.forEach {
                it.isChoose = false
            }

            openVipTitleAdapter.data[position].isChoose = true
            openVipTitleAdapter.notifyDataSetChanged()

            mViewPager.setCurrentItem(position, false)
            // The header image is picked by position: 0 gets the VIP image when both tabs are shown,
            // and any other case gets the SVIP image.
            ivBg.setImageResource(if (position == 0 && mTagDataList.size > 1) R.mipmap.dialog_buy_vip_top_bg else R.mipmap.dialog_buy_svip_top_bg)

        }

        tvOpenZhudou.setOnClickListener {
            zhudouCallBack.invoke()
            dismiss()
        }
        ivCancel.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Stays uninitialised until setZhudouCallBack runs; tapping tvOpenZhudou before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var zhudouCallBack: () -> Unit
    fun setZhudouCallBack(callBack: () -> Unit) { zhudouCallBack = callBack }

    override fun getPopupHeight(): Int {
        // 80% of the real screen height, truncated: a 2400 px screen gives 1920.
        return (DensityUtil.getRealScreenHeight(mContext) * 0.8).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_open_vip_layout
    }
}
