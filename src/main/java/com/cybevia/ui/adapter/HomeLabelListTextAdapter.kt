/*
 * Tab strip for HomeLabelBean items; the chosen look comes only from each item's isChoose, so the
 * caller flips the flags and refreshes.
 */
package com.cybevia.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.HomeLabelBean

/**
 * Label tabs of a home section; the chosen tab is bold and dark.
 */
class HomeLabelListTextAdapter : BaseQuickAdapter<HomeLabelBean, BaseViewHolder>(R.layout.item_drama_class_layout1) {
    override fun convert(holder: BaseViewHolder, item: HomeLabelBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.labelName
        // Set on both branches, so a recycled tab never stays bold; fake bold needs no bold
        // typeface.
        tvName.paint.isFakeBoldText = item.isChoose
        tvName.setTextColor(ContextCompat.getColor(context, if (item.isChoose) R.color.color_ff201f25 else R.color.color_text_gray))
    }
}
