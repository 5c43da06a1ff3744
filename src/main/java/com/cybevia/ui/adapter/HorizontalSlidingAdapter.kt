/*
 * Binds one drama card in a horizontal list: its name, a rounded cover, an episode count and an
 * optional horizontal strip of cover labels. The wording of the episode count depends on whether
 * the drama is still updating. The first card gets 10dp padding on both sides and every other card
 * only on the right, so the row starts with a gap and the cards are spaced evenly.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.ext.init
import com.cybevia.utils.GlideUtils

class HorizontalSlidingAdapter :
    BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_horizontal_sliding_layout) {
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.tv_name, item.name)
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        GlideUtils.loadImageRound(context, imageView, item.coverImgUrl, 6)
        // State "0" reads as "updated to episode N"; any other state reads as "N episodes in
        // total".
        holder.setText(
            R.id.tv_num,
            if (item.state == "0") "更新至${item.dramaSeriesTotal}集" else "共${item.dramaSeriesTotal}集"
        )
        val clRoot = holder.getView<ConstraintLayout>(R.id.cl_root)// 需要设置一次，避免RecyclerView复用机制导致的间距显示不正常
        if (holder.absoluteAdapterPosition == 0) {
            // Posting defers the padding change to the view's message queue, so it runs after this
            // bind returns rather than during it.
            clRoot.post{
                clRoot.setPadding(
                    DensityUtil.dip2px(context, 10f),
                    0,
                    DensityUtil.dip2px(context, 10f),
                    0
                )
            }
        } else {
            clRoot.post{
                clRoot.setPadding(
                    0,
                    0,
                    DensityUtil.dip2px(context, 10f),
                    0
                )
            }
        }
        // A null or empty label list hides the strip with GONE so it takes no space. Otherwise a
        // new label adapter is built on every bind.
        if (item.coverLabelNameList != null && item.coverLabelNameList!!.size > 0) {
            holder.setVisible(R.id.rv_label, true)
            val labelRecyclerView = holder.getView<RecyclerView>(R.id.rv_label)
            val homeLabelListTextAdapter = DramaHorizontalLabelAdapter()
            labelRecyclerView.init(
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
                homeLabelListTextAdapter,
            )
            homeLabelListTextAdapter.setList(item.coverLabelNameList)
        } else {
            holder.setGone(R.id.rv_label, true)
        }
    }
}
