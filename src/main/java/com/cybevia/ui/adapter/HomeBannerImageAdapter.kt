/*
 * Supplies banner pages from RadioSubjectBean items, each showing a single cover image with
 * rounded corners of radius 8.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView

import com.cybevia.R
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.utils.GlideUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerImageAdapter  : BaseBannerAdapter<RadioSubjectBean>() {
    override fun bindData(holder: BaseViewHolder<RadioSubjectBean>, data: RadioSubjectBean?, position: Int, pageSize: Int) {
        val iv_img=     holder.findViewById<ImageView>(R.id.iv_img)

        GlideUtils.loadImageRound(holder.itemView.context,iv_img,data!!.coverImgUrl,8)
    }

    /**
     * Every view type shares one layout, so the banner has a single page style.
     */
    override fun getLayoutId(viewType: Int): Int {
       return R.layout.item_banner_photo
    }

}
