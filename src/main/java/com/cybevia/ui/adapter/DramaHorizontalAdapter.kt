/*
 * Binds RadioDramaBean cards and, through LoadMoreModule, lets the list append further pages at
 * its end. Each convert sets every view it touches, so a recycled card shows only the current
 * item's data.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.utils.GlideUtils

/**
 * Drama cover card for grids: cover, title, episode count, last update and up to two cover labels.
 */
class DramaHorizontalAdapter : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_horizontal),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title, item.name)
        GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item.coverImgUrl, 8)
        holder.setGone(R.id.tv_last_update, item.lastUpdate.isNullOrEmpty())
        holder.setText(R.id.tv_last_update, item.lastUpdate)
        // A state of "0" counts as still updating: with a total of 12 it reads 更新至12集, while any
        // other state reads 共12集.
        holder.setText(R.id.tv_count1, (if (item.state == "0") "更新至" else "共") + item.dramaSeriesTotal + "集")
        // Label i (0 or 1) of coverLabelNameList fills the free slot, then the hot slot; a null
        // list or a missing index hides that slot, and labels past the second are not shown.
        listOf(R.id.tv_free1_id, R.id.tv_hot_id).forEachIndexed { i, id ->
            val label = item.coverLabelNameList?.getOrNull(i)
            holder.setGone(id, label == null)
            if (label != null) {
                holder.setText(id, label.labelName)
                (holder.getView<View>(id).background as GradientDrawable).setColor(Color.parseColor(label.color))
            }
        }
    }
}
