/*
 * Binds each LimitBean to one tag label that shows its name and switches on isChoose between a
 * selected look (16sp, bold, color_ffc5c5) and a plain look (12sp, normal, white).
 */
package com.cybevia.ui.adapter

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.LimitBean

class DramaStateAzListAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_drama_az_layout){

    override fun convert(holder: BaseViewHolder, item: LimitBean) {
        holder.setText(R.id.tv_tag,item.name)
        val tvTag: TextView = holder.getView(R.id.tv_tag)
        tvTag.textSize = if (item.isChoose!!) 16.0f else 12.0f
        // Both branches set a style because holders are recycled; without the reset to NORMAL, a
        // row that once showed a selected item would stay bold.
        if (item.isChoose!!)tvTag.setTypeface(tvTag.typeface, Typeface.BOLD)
        else tvTag.setTypeface(Typeface.create(tvTag.typeface, Typeface.NORMAL), Typeface.NORMAL)
        holder.setTextColor(R.id.tv_tag,if (item.isChoose!!)ContextCompat.getColor(context,
            R.color.color_ffc5c5) else ContextCompat.getColor(context,R.color.white))
    }
}
