/*
 * Shows the user's payment orders. The list is requested at start, and payOrderListResult either
 * fills VipBuyRecordAdapter or shows the error in a toast. Each row shows the product, the time,
 * the price and a paid or unpaid label coloured by tradeState. A tap opens VipRecordDetailActivity
 * with the row's bean.
 */
package com.cybevia.ui.user

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.VipRecordBean
import com.cybevia.databinding.ActivityVipRecordBinding
import com.cybevia.ext.init
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import com.chad.library.adapter.base.BaseQuickAdapter

@Suppress("UNCHECKED_CAST")
class OrderListActivity : BaseActivity<BaseViewModel, ActivityVipRecordBinding>() {
    /**
     * Built directly rather than through a ViewModel provider, so it lives only as long as this
     * activity instance.
     */
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val recordAdapter: VipBuyRecordAdapter by lazy { VipBuyRecordAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        // Starts loading the order list. Rows appear through the payOrderListResult observer, not
        // from this call.
        requestUserModel.payOrderList()
        mDatabind.rvList.init(LinearLayoutManager(this), recordAdapter)
        // An empty order list shows empty_layout instead of rows.
        recordAdapter.setEmptyView(R.layout.empty_layout)
        // The detail screen reads the "data" extra with !!, so the tapped bean must always be
        // attached here.
        recordAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, VipRecordDetailActivity::class.java).putExtra("data", recordAdapter.data[position]))
        }
    }

    override fun createObserver() {
        requestUserModel.payOrderListResult.observe(this) { resultState ->
            parseState(resultState, { recordAdapter.setList(it); recordAdapter.notifyDataSetChanged() }, { Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show() })
        }
    }

    override fun initData() {
    }

    /**
     * Binds one VipRecordBean per row. The status view is a SuperTextView so that its fill colour
     * can be set per row.
     */
    class VipBuyRecordAdapter : BaseQuickAdapter<VipRecordBean, BaseViewHolder>(R.layout.item_vip_buy_record_layout), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: VipRecordBean) {
            holder.setText(R.id.tv_name, item.productName)
            holder.setText(R.id.tv_time, item.createTime)
            // Only tradeState "1" counts as paid. Any other value, including null, shows as
            // unpaid.
            holder.setText(R.id.tv_status, if (item.tradeState == "1") "已支付" else "未支付")
            // The price is shown as given, after the yuan sign, for example "￥30".
            holder.setText(R.id.tv_price, "￥" + item.price)
            // The same view as tv_status, fetched with its concrete type so the fill colour can be
            // set.
            val state: SuperTextView = holder.getView(R.id.tv_status)
            // Background and text colours follow the same tradeState "1" test as the status label.
            state.setSolid(if (item.tradeState == "1") ContextCompat.getColor(context, R.color.color_f3faec) else ContextCompat.getColor(context, R.color.color_fdd8d6))
            state.setTextColor(if (item.tradeState == "1") ContextCompat.getColor(context, R.color.color_7ecd39) else ContextCompat.getColor(context, R.color.color_f63e30))
        }

    }
}
