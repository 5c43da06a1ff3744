/*
 * Fills each row with its two text lines and an icon loaded through GlideUtils.loadImageRound with
 * 0 as the last argument. LoadMoreModule lets the adapter take part in paged loading.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.VipTipsBean
import com.cybevia.utils.GlideUtils

class VipQyAdapter(data: MutableList<VipTipsBean>? = null) : BaseQuickAdapter<VipTipsBean, BaseViewHolder>(R.layout.item_vip_buy_qy_layout, data), LoadMoreModule {




    override fun convert(holder: BaseViewHolder, item: VipTipsBean) {
        holder.setText(R.id.item_tv,item.text1)
        holder.setText(R.id.item_tv1,item.text2)
        GlideUtils.loadImageRound(context,holder.getView(R.id.item_iv),item.icon,0)
    }


}
