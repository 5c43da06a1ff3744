/*
 * A centered dialog shows sign-in reward entries in a four-column grid. It also shows the first
 * entry's dayNum and its integralNum, prefixed with "+", as a header. Views are looked up lazily
 * and first read in onCreate, after super.onCreate(). The adapter is filled from datas once, at
 * creation. The close icon and the cancel text both dismiss the dialog.
 */
package com.cybevia.view.pop

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.coorchice.library.SuperTextView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.bean.SignListBean
import com.cybevia.ext.init
import com.cybevia.ui.adapter.SignListAdapter1

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SignListPop(
    val mContext: AppCompatActivity,
    var datas:ArrayList<SignListBean>
) : BaseCenterDialogViewModel<BaseViewModel>(mContext)  {

    /**
     * Each lazy lookup runs on first access and then keeps the found view. Here every view is
     * first accessed in onCreate.
     */
    val tv_day: TextView by lazy {
        findViewById<TextView>(R.id.tv_day)
    }
    val tv_coin_num: TextView by lazy {
        findViewById<TextView>(R.id.tv_coin_num)
    }
    val tv_cancel: SuperTextView by lazy {
        findViewById<SuperTextView>(R.id.tv_cancel)
    }
    val rv_list: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rv_list)
    }
    val iv_close: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_close)
    }

    private val signListAdapter: SignListAdapter1 by lazy {
        SignListAdapter1()
    }

    override fun onCreate() {
        super.onCreate()
        rv_list.init(GridLayoutManager(mContext,4),signListAdapter)
        // The span argument 4 matches the grid layout's column count. The 12 dp spacing is
        // converted to pixels, so a density of 3 gives 36 px.
        rv_list.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dip2px(mContext, 12f),
                true
            )
        )
        signListAdapter.setList(datas)
        signListAdapter.notifyDataSetChanged()
        // Only the first entry feeds the header; with an empty list the layout's default texts
        // stay. An integralNum of 5 shows as "+5".
        if(datas.size>0){
            tv_day.text = datas[0].dayNum
            tv_coin_num.text = "+${datas[0].integralNum}"
        }
        iv_close.setOnClickListener {
            dismiss()
        }
        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.sign_list_pop
    }
}
