/*
 * Binds drama update-plan rows with the name, like count and release state. State 0 shows "待上架"
 * with gray time and name; any other state shows "已上架" with the accent and dark colors.
 */
package com.cybevia.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.DramaUpdatePlanListBean

class ZhuigengAdapter :
    BaseQuickAdapter<DramaUpdatePlanListBean, BaseViewHolder>(R.layout.item_zhuigeng_fragment_layout) {

    init {
        // Registers tv_status for child clicks, so taps on the like count reach the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.tv_status)
    }

    override fun convert(holder: BaseViewHolder, item: DramaUpdatePlanListBean) {
        holder.setText(R.id.tv_name, item.dramaName)
        //点赞人数
        holder.setText(R.id.tv_status, item.likeNum.toString())
        //时间
        holder.setText(
            R.id.tv_time,
            if (item.state == 0) "待上架" else "已上架"
        )
        holder.setTextColor(
            R.id.tv_time,
            if (item.state == 0) context.getColor(R.color.color_686868) else context.getColor(R.color.color_ff4374)
        )
        holder.setTextColor(
            R.id.tv_name,
            if (item.state == 0) context.getColor(R.color.color_686868) else context.getColor(R.color.color_101010)
        )
        // isLike picks the selected or unselected icon, which is drawn above the count at its
        // intrinsic size.
        val draw = context.getDrawable(if (item.isLike) R.mipmap.fuzhu_paise_select_48 else R.mipmap.fuzhu_parise_unselect_48)
        holder.getView<TextView>(R.id.tv_status).setCompoundDrawablesWithIntrinsicBounds(
            null,
            draw,
            null,
            null
        )
    }


}
