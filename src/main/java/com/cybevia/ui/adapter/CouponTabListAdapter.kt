/*
 * Draws each tab name as a SuperTextView chip whose fill and stroke depend only on isSelect. To
 * move the selection, the beans' flags must be changed and the rows rebound.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.FunTabBean

class CouponTabListAdapter : BaseQuickAdapter<FunTabBean, BaseViewHolder>(R.layout.item_coupon_tab_layout) {

    override fun convert(holder: BaseViewHolder, item: FunTabBean) {
        val view = holder.getView<SuperTextView>(R.id.tv_title)
        view.text = item.name
        // Both branches set the fill and the stroke, so a recycled view never keeps the other
        // state's colours.
        if (item.isSelect) {
            view.setSolid(Color.parseColor("#FFE07B"))
            view.setStrokeColor(ContextCompat.getColor(context, R.color.color_ff201f25))
        } else {
            view.setSolid(ContextCompat.getColor(context, R.color.white))
            view.setStrokeColor(Color.parseColor("#FFE693"))
        }
    }
}
