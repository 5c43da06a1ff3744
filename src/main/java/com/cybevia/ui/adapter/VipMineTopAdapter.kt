/*
 * Builds a membership card in which an id of exactly "VIP" picks the VIP background, tag image and
 * buy button, while any other id picks the SVIP ones.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.LimitBean

class VipMineTopAdapter :
    BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_vip_mine_top_layout) {



    override fun convert(holder: BaseViewHolder, item: LimitBean) {
        holder.setText(R.id.vip_name, item.name)
        // strList must be non-null and hold at least three entries, or this bind throws.
        holder.setText(R.id.tv1, item.strList!![0])
        holder.setText(R.id.tv2, item.strList!![1])
        holder.setText(R.id.tv3, item.strList!![2])
        holder.setBackgroundResource(
            R.id.vip_card,
            if (item.id == "VIP") R.drawable.ic_vip_big_bg else R.drawable.ic_svip_big_bg

        )
        holder.setImageResource(
            R.id.vip_tag1,
            if (item.id == "VIP") R.drawable.ic_vip_tag1 else R.drawable.ic_svip_tag1
        )
        holder.setGone(R.id.vip_buy,item.id != "VIP")
        holder.setGone(R.id.svip_buy,item.id =="VIP")

    }

}
