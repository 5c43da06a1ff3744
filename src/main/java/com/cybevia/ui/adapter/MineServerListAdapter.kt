/*
 * Shows a list of entries from MineServerListBean in item_mine_fragment_server. Each entry has its
 * name and an icon loaded through GlideUtils with a corner value of 0.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.MineServerListBean
import com.cybevia.utils.GlideUtils

class MineServerListAdapter : BaseQuickAdapter<MineServerListBean, BaseViewHolder>(R.layout.item_mine_fragment_server) {
    override fun convert(holder: BaseViewHolder, item: MineServerListBean) {
        holder.setText(R.id.tv_name,item.name)
         GlideUtils.loadImageRound(context, holder.getView<ImageView>(R.id.iv_image),item.iconUrl,0)
    }
}
