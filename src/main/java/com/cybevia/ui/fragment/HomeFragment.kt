package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.bean.HotSearchBean
import com.cybevia.bean.SignListBean
import com.cybevia.databinding.FragmentHomeV2LayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.bindViewPager2
import com.cybevia.ext.initActivity
import com.cybevia.ui.drama.SearchActivity
import com.cybevia.ui.other.AiChatActivity
import com.cybevia.ui.service.NoticeMainActivity
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.view.pop.SignListPop
import com.cybevia.viewmodel.request.RequestChatModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestWelfareModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 首页
 */
class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeV2LayoutBinding>(), View.OnClickListener {
    private var currentSelect = 0
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val requestChatModel: RequestChatModel by lazy { RequestChatModel() }
    var mTagDataList: MutableList<String> = mutableListOf()
    private var fragments = arrayListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.vTab)
        immersionBar.init()

        mDatabind.click = this
        mTagDataList.add("广播剧")
        fragments.add(HomeChildFragment())
        mDatabind.viewPager.initActivity(mActivity, fragments)
        mDatabind.magicIndicator.bindViewPager2(
            mDatabind.viewPager,
            mTagDataList,
            R.color.color_text_black,
            R.color.color_404447,
            R.color.color_ff4374,
            false,
            20f,
            true,
            40.toDouble(),
            6.toDouble(),
            yOffset = -3.toDouble()
        ) { }

        getData()
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // Set after fragments is filled, so every page stays alive; with one fragment the limit is
        // 1.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        // Swiping is off, so the page changes only when code sets currentItem.
        mDatabind.viewPager.isUserInputEnabled = false
        mDatabind.magicIndicator.onPageSelected(0)
        mDatabind.viewPager.currentItem = 0
        requestHomeModel.getNoticeIndex()
        mDatabind.scSearch.setTextSize(10)
        mDatabind.scSearch.setDelayTime(3000)

        mDatabind.scSearch.setOnItemClickListener{ index, view ->
            if(hotDatas.isNotEmpty()){
                startActivity(
                    Intent(mActivity, SearchActivity::class.java)
                        .putExtra("keyword", hotDatas[index].keyword)
                )
            }
        }

        initMsg()
    }


    private fun getData() {
        requestHomeModel.queryHotSearchList()
    }

    override fun createObserver() {
        //初始化msg页面
        eventViewModel.loginOut.observeInFragment(this) {
            // initMsg runs on both logout and login so the message area follows the account state.
            if (it) {
                initMsg()
            }
        }

        eventViewModel.loginSuccess.observeInFragment(this) {
            if (it) {
                initMsg()
            }
        }
        requestChatModel.getMessageHelloResult.observe(this) {
            parseState(it, {
                mDatabind.tvMessage.text = it.message
                GlideUtils.loadCircleAvatar(
                    mActivity,
                    mDatabind.ivAvatar, it.avatar
                )
            }, {

            })
        }

        requestHomeModel.getNotReadNumResult.observe(this) {
            parseState(it, {
                mDatabind.noticeRed.visibility =
                    if (it > 0) View.VISIBLE else View.GONE

            }, {
                // A failed count request hides the dot instead of leaving an old state.
                mDatabind.noticeRed.visibility = View.GONE
            })
        }

        requestHomeModel.queryHotSearchListResult.observe(this) {
            parseState(it, {
                hotDatas.clear()
                // The old list is emptied before hotDatas points at the new one, and scSearch gets
                // that same list, so a clicked index matches the keyword that was shown.
                hotDatas = it
                mDatabind.scSearch.setData(hotDatas)
            }, {

            })
        }

        requestWelfareModel.signResult.observe(this) {
            parseState(it, {
                // True means the sign-in went through, so the sign list is fetched for the popup;
                // false shows today's date as yyyy-MM-dd plus the already-signed message.
                if (it) {
                    requestWelfareModel.signList()
                } else {
                    ToastUtils.showShort(TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd") + " " + "您已签到")
                }
            }, {

            })
        }


        requestWelfareModel.signListResult.observe(this) {
            parseState(it, {
                // An empty sign list opens no popup.
                if (it.size > 0) {
                    showSignListPop(it)
                }
            }, {

            })
        }
    }

    fun showSignListPop(datas: ArrayList<SignListBean>) {
        var signListPop = SignListPop(mActivity, datas)
        XPopup.Builder(mActivity)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(signListPop)
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume so the red dot follows notices read on other screens.
        requestHomeModel.getNotReadNum()
        eventViewModel.homeChangeDateEvent.value = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_msg -> {
                startActivity(Intent(mActivity, NoticeMainActivity::class.java))
            }
            R.id.iv_avatar, R.id.tv_message -> {
                startActivity(Intent(mActivity, AiChatActivity::class.java))
            }
            R.id.iv_sign -> {
                // Signing in needs a login; otherwise the login screen opens.
                if (CacheUtil.isLogin()) {
                    requestWelfareModel.sign()
                } else {
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }
            }
            R.id.iv_search -> {
                // The search icon opens search with the first hot keyword, and does nothing until
                // the list has loaded.
                if(hotDatas.isNotEmpty()){
                    startActivity(
                        Intent(mActivity, SearchActivity::class.java)
                            .putExtra("keyword", hotDatas[0].keyword)
                    )
                }
            }
        }
    }

    var hotDatas: ArrayList<HotSearchBean> = arrayListOf()
    internal val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }
    private fun initMsg() {
        requestChatModel.getMessageHello()
    }

}
