/*
 * Builds a three-page listening screen: a ViewPager2 of ListenChildFragment pages driven by a tab
 * indicator labelled 已购, 收藏 and 历史. Each tab selection is stored in currentSelect. That value
 * shows the tv_all button only on the history tab and gates the clear-history dialog, which posts
 * to eventViewModel.recordClean. eventViewModel.collectGo1 lets other code jump the pager to 收藏.
 * The service button opens VIP purchase for logged-in users and the login screen otherwise.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.databinding.FragmentListenBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.bindViewPager2
import com.cybevia.ext.initActivity
import com.cybevia.ext.showTipsMessage
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.viewmodel.request.RequestHomeModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class ListenFragment : BaseFragment<BaseViewModel, FragmentListenBinding>(), View.OnClickListener {
    private var fragments = ArrayList<Fragment>()
    private var currentSelect = 0
    var mTagDataList = mutableListOf<String>()
    /**
     * This is a plain instance, not one from a ViewModelProvider, so a recreated fragment gets a
     * new one.
     */
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this,false).apply {
            titleBar(mDatabind.vTab)
            statusBarDarkFont(true)
        }.init()
        mDatabind.click = this

        // Labels share positions with the fragments below; the checks for index 2 (历史) and 1 (收藏)
        // depend on this order.
        mTagDataList.add("已购")
        mTagDataList.add("收藏")
        mTagDataList.add("历史")
        // The newInstance argument differs from the tab position: position 0 passes 2, position 1
        // passes 0 and position 2 passes 1.
        fragments.add(ListenChildFragment.newInstance(2))
        fragments.add(ListenChildFragment.newInstance(0))
        fragments.add(ListenChildFragment.newInstance(1))
        mDatabind.viewPager.initActivity(mActivity, fragments)
        mDatabind.magicIndicator.bindViewPager2(mDatabind.viewPager, mTagDataList, R.color.color_ff201f25
            , R.color.color_ff201f25, R.color.color_ff201f25, false, 16.0f, false,8.0, 2.0, 0.0, 3.0) {
            // The lambda receives the selected position.
            currentSelect=it
            when(it){
                2->{//历史记录
                    mDatabind.tvAll.visibility = View.VISIBLE
                }
                else->{
                    mDatabind.tvAll.visibility = View.GONE
                }
            }
        }
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // With the limit equal to the page count (3), all three pages stay created while switching
        // tabs.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        mDatabind.viewPager.isUserInputEnabled = true
        mDatabind.magicIndicator.onPageSelected(0)
        mDatabind.viewPager.currentItem=0
    }

    override fun createObserver() {
        requestHomeModel.getImgResult7.observe(this) { resultState ->
            parseState(resultState, {

            }, {
            })
        }
        eventViewModel.collectGo1.observeInFragment(this) {
            // Any non-empty value sends the pager to the 收藏 page (index 1).
            if (it.isNotEmpty()){
                mDatabind.viewPager.currentItem=1
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_search -> {
            }

            R.id.tv_all -> {
                //清除历史记录
                if (currentSelect==2){
                    showTipsMessage(null,null,"温馨提示","确认清空收听历史？", {
                        // At this point currentSelect is always 2, so 2 is the value posted.
                        eventViewModel.recordClean.value=currentSelect
                    })
                }
            }

            R.id.v_service -> {
                // Logged-in users go to VipBuyActivity with status "0"; others get a toast and the
                // login screen.
                if (CacheUtil.isLogin()) {
                    startActivity(Intent(mActivity, VipBuyActivity::class.java)
                        .putExtra("status","0"))
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }
            }
        }
    }

    override fun lazyLoadData() {

    }
}
