/*
 * Shows one page of the coupon list. The type string passed to newInstance is stored in incomeType
 * during initView and sent with every couponLogList call, whether from the first lazy load, a
 * pull-to-refresh or a load-more. Results arrive through couponLogListResult, observed in
 * createObserver, and loadListData hands them to both the adapter and the refresh layout. The
 * nested adapter draws each CouponBean and picks a background image from its state.
 */
package com.cybevia.ui.coupon

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.bean.CouponBean
import com.cybevia.databinding.WithdrawRecordChildLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @description 优惠券　-　tab  - 列表
 */
class CouponChildFragment : BaseFragment<BaseViewModel, WithdrawRecordChildLayoutBinding>(), View.OnClickListener {
    companion object {
        /**
         * Passes the type through the arguments Bundle rather than a constructor, so the value
         * comes back with the fragment when the system recreates it.
         */
        fun newInstance(type: String): CouponChildFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = CouponChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created directly rather than through a ViewModel provider, so it lives only as long as this
     * fragment instance.
     */
    private val requestUserModel by lazy { RequestUserModel() }
    private val couponListAdapter by lazy { CouponListAdapter() }
    var incomeType = ""


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            // The string template turns a missing argument into the text "null" instead of leaving
            // incomeType empty.
            incomeType = "${getString("type")}"
        }
        mDatabind.click = this

        mDatabind.rvList.init(LinearLayoutManager(mActivity), couponListAdapter).run {
            //初始化空布局
            couponListAdapter.setEmptyView(R.layout.empty_layout)
        }

        //设置 SmartRefreshLayout
        mDatabind.refresh.run {
            //刷新监听
            setOnRefreshListener {
                // Refresh passes true and load-more passes false with the same type, so the flag
                // is the only difference between the two requests.
                requestUserModel.couponLogList(true, incomeType)
            }
            //加载监听
            setOnLoadMoreListener {
                requestUserModel.couponLogList(false, incomeType)

            }
        }

    }

    /**
     * Uses the same request as pull-to-refresh, so the first display and every refresh reach the
     * list through the same loadListData path.
     */
    override fun lazyLoadData() {
        requestUserModel.couponLogList(true, incomeType)
    }

    override fun createObserver() {

        requestUserModel.let {
            it.couponLogListResult.observe(this) { resultState ->
                //请求完成后将结果填充到列表
                loadListData(resultState, couponListAdapter, mDatabind.refresh)
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    /**
     * LoadMoreModule adds the load-more support that paging with the refresh layout relies on.
     */
    class CouponListAdapter :
        BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: CouponBean) {
            holder.setText(R.id.tv_price, "￥" + item.price)
            holder.setText(R.id.tv_title, (item.couponName))
            holder.setText(R.id.tv_name, (item.couponTypeName))
            holder.setText(R.id.tv_time, "有效期：" + item.endTime)

            // States "0", "1" and "2" each get their own background, and any other value falls
            // back to the same image as "0".
            when (item.state) {

                "0" -> {
                    holder.setImageResource(R.id.iv_bg, R.mipmap.img_weishiyong)
                }
                "1" -> {
                    holder.setImageResource(R.id.iv_bg, R.mipmap.img_yizhiyong)
                }
                "2" -> {
                    holder.setImageResource(R.id.iv_bg, R.mipmap.img_yiguoqi)
                }
                else -> {
                    holder.setImageResource(R.id.iv_bg, R.mipmap.img_weishiyong)
                }
            }
        }

    }
}
