/*
 * Feeds a banner with image URLs. Each page inflates item_invite_image and loads its String into
 * the banner image with a corner value of 10.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView
import com.cybevia.R
import com.cybevia.utils.GlideUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class InviteImageAdapter : BaseBannerAdapter<String>() {
    override fun bindData(holder: BaseViewHolder<String>, data: String?, position: Int, pageSize: Int) {
        val image = holder.findViewById<ImageView>(R.id.invite_banner_image)

        // The banner passes data as a nullable String, and it goes to loadImageRound unchecked.
        GlideUtils.loadImageRound(holder.itemView.context, image, data, 10)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_invite_image
    }
}
