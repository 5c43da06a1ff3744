/*
 * Tab strip for HomeRankList items showing each title; the chosen look follows isChoose alone, so
 * callers update the flags and rebind.
 */
package com.cybevia.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.HomeRankList

/**
 * Rank tabs of the home ranking section; the chosen tab is bold and dark.
 */
class HomePhbListTextAdapter : BaseQuickAdapter<HomeRankList, BaseViewHolder>(R.layout.item_bd_class_layout) {
    override fun convert(holder: BaseViewHolder, item: HomeRankList) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.title
        tvName.paint.isFakeBoldText = item.isChoose
        // Chosen tabs take color_ff201f25 and others color_text_gray; colour and bold are both set
        // on every bind, so recycling leaves no stale style.
        tvName.setTextColor(ContextCompat.getColor(context, if (item.isChoose) R.color.color_ff201f25 else R.color.color_text_gray))
    }
}
