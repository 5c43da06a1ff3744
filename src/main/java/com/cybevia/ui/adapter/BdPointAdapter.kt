/*
 * Draws each BdPointBean as a dot, using one circle drawable when isChoose is true and another
 * when it is false.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.BdPointBean

class BdPointAdapter : BaseQuickAdapter<BdPointBean, BaseViewHolder>(R.layout.item_bd_point_layout) {
    override fun convert(holder: BaseViewHolder, item: BdPointBean) {
        holder.setBackgroundResource(R.id.view_point,if (item.isChoose) R.drawable.bg_circle_101010 else R.drawable.bg_circle_686868)
    }
}
