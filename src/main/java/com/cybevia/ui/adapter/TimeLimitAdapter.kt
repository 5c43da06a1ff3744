/*
 * Binds each LimitBean into a selectable row whose look follows isChoose. A chosen row shows its
 * id text and the check icon, with the darker text color and the chosen background. An unchosen
 * row hides both and uses the other color and background.
 */
package com.cybevia.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.LimitBean

class TimeLimitAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_time_limit_layout) {



    override fun convert(holder: BaseViewHolder, item: LimitBean) {
        holder.setText(R.id.item_tv, item.name)

        holder.setText(R.id.item_tv1, item.id)
        // isChoose must be non-null here and on every later check, since each use forces it with
        // !!.
        holder.setGone(R.id.item_tv1, !item.isChoose!!)

            //Android 中利用 ContextCompat.getColor 替代 getColor 方法
            holder.setTextColor(
                R.id.item_tv,
                if (item.isChoose!!) ContextCompat.getColor(context, R.color.color_text_black)
                            else ContextCompat.getColor(context, R.color.color_text_black1)
            )
            holder.setBackgroundResource(
                R.id.item_root,
                if (item.isChoose!!) R.drawable.shape_pop_list_choose_bg   //选中底色和文字颜色变化
                    else R.drawable.shape_vip_tag_bg  //底色
            )
            holder.setGone(
                R.id.iv_choose,
                !item.isChoose!! //图标
            )



    }


}
