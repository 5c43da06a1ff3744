/*
 * Shows each RadioDramaBean as its cover image, loaded through GlideUtils with a corner argument
 * of 6. It serves as the inner adapter of the drama strip that ChatLeftMessageDramaProvider builds
 * on each bind.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.utils.GlideUtils

class ChatMessageDramaImgAdapter : BaseQuickAdapter<RadioDramaBean,BaseViewHolder>(R.layout.item_chat_message_drama_img_layout) {
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        GlideUtils.loadImageRound(context,imageView,item.coverImgUrl,6)
    }

}
