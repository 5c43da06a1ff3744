/*
 * Binds each product card with a rounded cover image, the title and the price. A stock check
 * switches the icon and the price background.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.IntegralProductBean
import com.cybevia.utils.GlideUtils

class XShopProductAdapter :
    BaseQuickAdapter<IntegralProductBean, BaseViewHolder>(R.layout.item_xshop_product_layout),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IntegralProductBean) {

        GlideUtils.loadImageRound(
            context, holder.getView(R.id.item_iv),
            item.coverImgUrlStr, 8
        )
        holder.setText(R.id.tv_title, item.productName)
        holder.setText(R.id.tv_price, item.price)
        // A stockNum above 0 picks the first icon and background. A stock of 0 or below picks the
        // second pair, so stockNum 0 shows ic_home_bamboo2 and ic_bamboo_txt_bg1.
        holder.setImageResource(
            R.id.iv_1,
            if (item.stockNum > 0) R.drawable.ic_home_bamboo1 else R.drawable.ic_home_bamboo2
        )
        holder.setBackgroundResource(
            R.id.tv_price,
            if (item.stockNum > 0) R.drawable.ic_bamboo_txt_bg else R.drawable.ic_bamboo_txt_bg1
        )

    }

}
