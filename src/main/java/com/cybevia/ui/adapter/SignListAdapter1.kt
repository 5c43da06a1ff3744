/*
 * Binds the day cells of the sign-in popup. Each cell shows "+" followed by integralNum and a
 * sign_pop_succeed or sign_pop_coins image chosen by isSign.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.SignListBean

class SignListAdapter1 : BaseQuickAdapter<SignListBean, BaseViewHolder>(R.layout.item_sign_list_layout1) {
    override fun convert(holder: BaseViewHolder, item: SignListBean) {
        holder.setText(R.id.tv_state,"+"+item.integralNum)
        holder.setBackgroundResource(R.id.iv_state,if (item.isSign) R.mipmap.sign_pop_succeed else R.mipmap.sign_pop_coins)

        // Every signed day, not only the current one, is labelled Today instead of its day number.
        if (item.isSign) {
            holder.setText(R.id.tv_day,"Today")

        }else{
            holder.setText(R.id.tv_day,"第"+item.dayNum+"天")
        }

    }

}
