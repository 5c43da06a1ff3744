/*
 * Styles each label chip, which is a SuperTextView. Chosen chips get a white fill and
 * color_fffa5151 text. Others get a transparent fill and color_ff201f25 text. The item with
 * labelId -1 is the expand/collapse control that SortFragmentTopAdapter appends. That item
 * overrides the fill with color_FFE48C and uses a 20dp corner, a color_ff201f25 stroke and a
 * trailing arrow.
 */
package com.cybevia.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.LabelInfoBean

class SortFragmentLabelListAdapter :
    BaseQuickAdapter<LabelInfoBean, BaseViewHolder>(R.layout.item_drama_jvqing_state_layout) {
    override fun convert(holder: BaseViewHolder, item: LabelInfoBean) {
        holder.setText(R.id.tv_tag, item.labelName)
        val tvTag = holder.getView<SuperTextView>(R.id.tv_tag)
        tvTag.setSolid(
            if (item.isChoose) ContextCompat.getColor(
                context,
                R.color.white
            ) else ContextCompat.getColor(context, R.color.transparent)
        )
        //字体颜色
        tvTag.setTextColor(if (item.isChoose) ContextCompat.getColor(context, R.color.color_fffa5151) else ContextCompat.getColor(context, R.color.color_ff201f25))
        // The arrow follows the label text: "展开" gets ic_arrow_down and any other text, such as
        // "收起", gets ic_arrow_up. Only the -1 branch attaches it.
        val drawable = context.resources.getDrawable(if (item.labelName== "展开") R.drawable.ic_arrow_down else R.drawable.ic_arrow_up)
        if(item.labelId == -1L){
            tvTag.corner = (DensityUtil.dip2px(context, 20f)

            )
            tvTag.setSolid( ContextCompat.getColor(
                context,
                R.color.color_FFE48C
            ))
            tvTag.setStrokeColor(ContextCompat.getColor(context, R.color.color_ff201f25))
            tvTag.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }else{
            // Normal chips use a 5dp corner and clear any arrow left by a recycled control chip.
            // Their stroke is white when chosen and color_ffbdbdbd otherwise.
            tvTag.corner = (DensityUtil.dip2px(context, 5f)

                    )
            tvTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tvTag.setStrokeColor(ContextCompat.getColor(context, if (item.isChoose) R.color.white else R.color.color_ffbdbdbd))

        }


    }

}
