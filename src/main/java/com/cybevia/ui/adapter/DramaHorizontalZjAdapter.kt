/*
 * Binds horizontal drama cards from series items, reading every field from the nested dramaInfoVo
 * and skipping the whole bind when that is null. The constructor's type only switches the title
 * color: 1 gives white, and any other value gives the black text color. Up to two cover labels are
 * shown as colored badges, and any labels beyond the second are never read. Every other view is
 * set from the nested drama on each bind.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.utils.GlideUtils

class DramaHorizontalZjAdapter(var type: Int = 0) :
    BaseQuickAdapter<RadioDramaSeriesBean, BaseViewHolder>(R.layout.item_drama_horizontal), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RadioDramaSeriesBean) {
        val radioDramaBean = item.dramaInfoVo
        if (radioDramaBean != null) {
            holder.setText(R.id.item_tv_title, radioDramaBean.name)
            holder.setTextColor(
                R.id.item_tv_title,
                if (type == 1) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.color_text_black)
            )
            GlideUtils.loadImageRound(
                context,
                holder.getView<ImageView>(R.id.item_iv),
                radioDramaBean.coverImgUrl,
                8
            )
            // The update text is hidden only when lastUpdate is exactly the empty string, and the
            // text is still assigned either way.
            holder.setGone(R.id.tv_last_update, radioDramaBean.lastUpdate == "")
            holder.setText(R.id.tv_last_update, radioDramaBean.lastUpdate)
            // Shows "更新至N集" (updated to episode N) from dramaSeriesTotal; for example, a total of
            // 24 gives "更新至24集".
            holder.setText(R.id.tv_count1, "更新至${radioDramaBean.dramaSeriesTotal}集")
            if (radioDramaBean.coverLabelNameList != null && radioDramaBean.coverLabelNameList!!.size > 0) {
                val coverLabelNameList = radioDramaBean.coverLabelNameList!!
                val size = coverLabelNameList.size
                // With one label, the second badge is hidden here and the loop only fills the
                // first badge. With two or more labels, both badges are shown.
                holder.setGone(R.id.tv_hot_id, size < 2)
                for (pos in 0 until size) {
                    // Color.parseColor throws IllegalArgumentException for a color string it
                    // cannot parse. The cast requires the badge background to be a
                    // GradientDrawable, whose fill is changed in place.
                    if (pos == 0) {
                        (holder.getView<SuperTextView>(R.id.tv_free1_id).background as GradientDrawable).setColor(
                            Color.parseColor(coverLabelNameList[0].color)
                        )
                        holder.setGone(R.id.tv_free1_id, false)
                        holder.setText(R.id.tv_free1_id, coverLabelNameList[0].labelName)
                    }
                    if (pos == 1) {
                        (holder.getView<SuperTextView>(R.id.tv_hot_id).background as GradientDrawable).setColor(
                            Color.parseColor(coverLabelNameList[1].color)
                        )
                        holder.setGone(R.id.tv_hot_id, false)
                        holder.setText(R.id.tv_hot_id, coverLabelNameList[1].labelName)
                    }
                }
            } else {
                // A null or empty label list hides both badges, so a recycled card does not keep
                // the previous item's labels.
                holder.setGone(R.id.tv_free1_id, true)
                holder.setGone(R.id.tv_hot_id, true)
            }
        }
    }
}
