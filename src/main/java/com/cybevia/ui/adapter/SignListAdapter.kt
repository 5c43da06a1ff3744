/*
 * Binds each sign-in day cell. Signed days show the signed text in color_fe8424 on
 * shape_sign_list_bg1. Unsigned days show integralNum in white on shape_sign_list_bg. Every cell
 * shows dayNum inside the day text.
 */
package com.cybevia.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.SignListBean

class SignListAdapter : BaseQuickAdapter<SignListBean, BaseViewHolder>(R.layout.item_sign_list_layout) {
    override fun convert(holder: BaseViewHolder, item: SignListBean) {
        // Both branches set text and colour, so a recycled cell never keeps the other state's
        // styling.
        if (item.isSign) {
            holder.setText(R.id.tv_state,"已签到")
            holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context,R.color.color_fe8424))
        } else {
            holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context,R.color.white))
            holder.setText(R.id.tv_state,item.integralNum)
        }
        holder.setText(R.id.tv_day,"第"+item.dayNum+"天")

        holder.setBackgroundResource(R.id.item_root,if (item.isSign) R.drawable.shape_sign_list_bg1 else R.drawable.shape_sign_list_bg)

    }

}
