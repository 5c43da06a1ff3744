/*
 * Binds each BambooInfoBean to a purchase-option row: amounts, price, an optional tip and a
 * background chosen by isChoose. It then recolours only the bonus number inside the bonus text.
 */
package com.cybevia.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.BambooInfoBean

class BambooBuyAdapter : BaseQuickAdapter<BambooInfoBean, BaseViewHolder>(R.layout.item_bamboo_buy_v2_layout),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BambooInfoBean) {
        holder.setText(R.id.tv_price,item.bambooBeanNum)
        holder.setText(R.id.tv_give,"送${item.giveBambooBeanNum}音豆")
        holder.setText(R.id.tv_time,item.price)
        holder.setText(R.id.tv_price_tips,item.tip)
        // The tip is hidden when it is empty, null or the literal text "null".
        holder.setGone(R.id.tv_price_tips, item.tip=="" || item.tip=="null" || item.tip==null)
        holder.setBackgroundResource(R.id.item_root,if(item.isChoose) R.mipmap.item_tangdou_list_select else R.drawable.shape_bamboo_buy_unselect_item)

        val tvGive = holder.getView<TextView>(R.id.tv_give)
        val s =tvGive.text.toString()
        val spannableString = SpannableStringBuilder(s)
        // The span starts after the one leading character and stops before the two trailing
        // characters of the text built above. For a bonus of "100", the text has 6 characters and
        // the span covers indices 1 to 4, exactly "100".
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FFFF9797)), 1, s.length-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvGive.text = spannableString
    }
}
