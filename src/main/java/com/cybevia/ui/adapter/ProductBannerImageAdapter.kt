/*
 * Shows each banner page using the item_banner_photo layout. bindData loads the bean's bannerImg
 * into iv_img through GlideUtils.loadImageRound, passing 0 as the last argument.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView
import com.cybevia.R
import com.cybevia.bean.ProductBannerBean
import com.cybevia.utils.GlideUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ProductBannerImageAdapter : BaseBannerAdapter<ProductBannerBean>() {

    override fun bindData(
        holder: BaseViewHolder<ProductBannerBean>,
        data: ProductBannerBean?,
        position: Int,
        pageSize: Int
    ) {
        val ivImg: ImageView = holder.findViewById(R.id.iv_img)
        // data is asserted non-null, so a null page item throws here before any image loads.
        GlideUtils.loadImageRound(holder.itemView.context, ivImg, data!!.bannerImg, 0)

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_photo
    }
}
