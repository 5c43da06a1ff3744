/*
 * A multi-type home feed. getItemType gives each bean a type, and the registered provider with
 * that item type draws it. Clicks on tv_more, iv_like_more and iv_more reach the host as child
 * clicks.
 */
package com.cybevia.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.cybevia.R
import com.cybevia.bean.NewHomeListDataBean

class NewHomeDataListAdapter(val mActivity: AppCompatActivity) :
    BaseProviderMultiAdapter<NewHomeListDataBean>() {

    init {
        addItemProvider(HomeOneDataListProvider())
        //本周热播
        addItemProvider(HomeWeekHotListProvider())
        addItemProvider(HomeTwoDataListProvider(mActivity))
        addItemProvider(HomeThreeDataListProvider(mActivity))
        addChildClickViewIds(R.id.tv_more, R.id.iv_like_more, R.id.iv_more)
    }

    /**
     * The checks run in order. A non-empty ranksVos gives 1; otherwise a non-empty labelVoList
     * gives 2; otherwise the title "本周热播" gives 3; anything else gives 0. For example, a bean with
     * both lists filled is type 1.
     */
    override fun getItemType(data: List<NewHomeListDataBean>, position: Int): Int {
        val bean = data[position]
        return if (!bean.ranksVos.isNullOrEmpty()) {//榜单
            1
        } else if (!bean.labelVoList.isNullOrEmpty()) {
            2
        } else {
            //是否是本周热播
            if (bean.title == "本周热播") {
                3
            } else {
                0
            }
        }
    }
}
