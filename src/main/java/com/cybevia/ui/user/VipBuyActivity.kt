/*
 * Shows a purchase screen that switches between a VIP and an SVIP purchase page, each a
 * VipBuyFragment in a ViewPager2. A two-column tab list above the pager mirrors the current page.
 * Tab clicks and page swipes both clear every tab's isChoose flag, mark the chosen one and swap
 * the top banner. The page starts from the "type" extra. The screen also observes a coupon result
 * and shows a popup when it holds any coupons.
 */
package com.cybevia.ui.user

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.CouponBean
import com.cybevia.bean.LimitBean
import com.cybevia.databinding.VipBuyLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.initActivity
import com.cybevia.view.CouponListPopup
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class VipBuyActivity : BaseActivity<BaseViewModel, VipBuyLayoutBinding>(), View.OnClickListener {
    private val userRequest by lazy { RequestUserModel() }
    var mTagDataList: MutableList<String> = mutableListOf()
    private var fragments: ArrayList<Fragment> = ArrayList()
    var type="VIP"
    var status="0"
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.vTop)
            .init()
        // A missing extra becomes the literal string "null" here, not a Kotlin null, which is why
        // the next line compares against "null".
        type=(intent.getStringExtra("type") as String?).toString()
        status=(intent.getStringExtra("status") as String?).toString()
        // Any other value is kept, and every check below treats anything but "VIP" as SVIP, so
        // "SVIP" or an unknown value selects page 1.
        if(type=="null")type="VIP"
        mDatabind.click=this
        mDatabind.ivTop.setImageResource(if(type=="VIP")R.mipmap.vip_buy_top_bg else R.mipmap.svip_buy_top_bg)
        mTagDataList.add("VIP会员")
        mTagDataList.add("SVIP会员")
        fragments.add(VipBuyFragment.newInstance("VIP"))
        fragments.add(VipBuyFragment.newInstance("SVIP"))
        mDatabind.viewPager.initActivity(this, fragments)
        mDatabind.indicatorRv.init(GridLayoutManager(this, 2), vipLabelAdapter)
        // Tabs are added in the same order as the fragments, so tab index 0 is VIP and index 1 is
        // SVIP; both listeners rely on this.
        tabDatas.add(LimitBean("VIP", isChoose = type=="VIP"))
        tabDatas.add(LimitBean("SVIP", isChoose = type=="SVIP"))
        vipLabelAdapter.setList(tabDatas)
        vipLabelAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in vipLabelAdapter.data){
                i.isChoose=false
            }
            vipLabelAdapter.data[position].isChoose=true
            vipLabelAdapter.notifyDataSetChanged()
            // Changing the page also fires onPageSelected below, which repeats the same selection
            // and banner update.
            mDatabind.viewPager.setCurrentItem(if(vipLabelAdapter.data[position].name=="VIP"){0}else{1})
            mDatabind.ivTop.setImageResource(if(vipLabelAdapter.data[position].name=="VIP")R.mipmap.vip_buy_top_bg else R.mipmap.svip_buy_top_bg)
        }
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // With a limit of 2, both fragments stay created while the user switches pages.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        mDatabind.viewPager.isUserInputEnabled = true
        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for (i in vipLabelAdapter.data){
                    i.isChoose=false
                }
                // The page position indexes the tab list directly, so both lists must stay the
                // same size and order.
                vipLabelAdapter.data[position].isChoose=true
                vipLabelAdapter.notifyDataSetChanged()
                mDatabind.ivTop.setImageResource(if(vipLabelAdapter.data[position].name=="VIP")R.mipmap.vip_buy_top_bg else R.mipmap.svip_buy_top_bg)
            }

        })
        // This runs after the callback is registered, so when type is SVIP the switch to page 1
        // also updates the tabs and banner.
        mDatabind.viewPager.setCurrentItem(if(type=="VIP"){0}else{1})

    }


    override fun createObserver() {
        userRequest.newCouponAlertResult.observe(this) {
            // The popup appears only for a non-empty coupon list; the error branch does nothing.
            parseState(it, { data ->
                if(data.size>0)
                    showUserCouponPopup(data)

            }, {

            })
        }
    }
    fun showUserCouponPopup(datas: ArrayList<CouponBean>) {
        val couponPopup = CouponListPopup(this, false, datas)
        // A new popup is built for every call, and isDestroyOnDismiss lets XPopup release it once
        // closed.
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(couponPopup).show()
    }
    override fun initData() {

    }

    /**
     * Data binding routes clicks here through mDatabind.click; other view ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_record -> {
                startActivity(Intent(this, OrderListActivity::class.java))
            }
            R.id.iv_back->{
                finish()
            }
        }

    }

    class VipLabelAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_vip_tab_list_layout) {
        override fun convert(holder: BaseViewHolder, item: LimitBean) {
            holder.setText(R.id.tv_title, item.name)
            val viewById = holder.getView<SuperTextView>(R.id.tv_title)

            // Only a value of exactly true counts as selected, giving bold text on white; anything
            // else gets plain text on a transparent background.
            if (item.isChoose == true) {
                viewById.setTypeface(Typeface.DEFAULT_BOLD)
                viewById.setSolid(ContextCompat.getColor(context,R.color.white))
            } else {
                viewById.setTypeface(Typeface.DEFAULT)
                viewById.setSolid(ContextCompat.getColor(context,R.color.transparent))
            }
        }
    }
    /**
     * Because it is lazy, the adapter is built on first use in initView, even though it is
     * declared below.
     */
    private val vipLabelAdapter by lazy {
        VipLabelAdapter()
    }
    var tabDatas: ArrayList<LimitBean> = ArrayList()
}
