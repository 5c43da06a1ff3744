/*
 * Hosts the coupon screen, with a row of three tabs above a ViewPager holding three
 * CouponChildFragment pages built for types "0", "1" and "2". Tabs and pages are matched only by
 * position, so the order of mTagDataList must stay the same as the order of fragments. Tapping a
 * tab flags it as selected, redraws the tabs and jumps to the page at the same index.
 */
package com.cybevia.ui.coupon

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.bean.FunTabBean
import com.cybevia.databinding.ActivityCouponMainBinding
import com.cybevia.ext.init
import com.cybevia.ext.initActivity
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.CouponTabListAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CouponMainActivity : BaseActivity<BaseViewModel, ActivityCouponMainBinding>() {
    /**
     * Ids 1 to 3 are used only to mark the selected tab, and the first entry starts selected to
     * match the first page.
     */
    var mTagDataList = mutableListOf(
        FunTabBean(1, "未使用", true),
        FunTabBean(2, "已使用", false),
        FunTabBean(3, "已过期", false),
    )

    private val couponTabListAdapter by lazy { CouponTabListAdapter() }
    private var fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.toolbar.setNavigationOnClickListener {
            //关闭按钮
            finish()
        }

        // Three spans lay the three tabs out in a single row.
        mDatabind.rvTab.init(GridLayoutManager(this, 3), couponTabListAdapter)

        couponTabListAdapter.setList(mTagDataList)

        fragments.add(CouponChildFragment.newInstance("0"))
        fragments.add(CouponChildFragment.newInstance("1"))
        fragments.add(CouponChildFragment.newInstance("2"))
        mDatabind.viewPager.let {
            it.initActivity(this, fragments)
        }



        couponTabListAdapter.setNbOnItemClickListener { adapter, view, position ->
            var item = couponTabListAdapter.data[position]
            for (i in couponTabListAdapter.data) {
                // Comparing ids leaves exactly one tab selected; for example, tapping position 2
                // (id 3) clears ids 1 and 2 and sets id 3.
                i.select = item.id == i.id
            }
            couponTabListAdapter.notifyDataSetChanged()
            // Passing false switches pages without the scroll animation, so position 2 shows the
            // fragment created with type "2".
            mDatabind.viewPager.setCurrentItem(position,false)
        }
    }

    override fun createObserver() {

    }


    override fun initData() {
    }
}
