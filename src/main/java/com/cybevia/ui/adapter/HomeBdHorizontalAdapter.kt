/*
 * Binds one drama per row of a load-more list: title, rounded cover, a last-update tag, up to two
 * colored cover badges and an episode-count line. The constructor's type only picks the title
 * color, with 1 giving white and any other value the dark text color.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.utils.GlideUtils

class HomeBdHorizontalAdapter(var type: Int = 0) :
    BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_horizontal),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title,item.name)
        holder.setTextColor(R.id.item_tv_title, if(type == 1) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.color_text_black))
        GlideUtils.loadImageRound(context,holder.getView(R.id.item_iv),item.coverImgUrl,8)
        // Only an empty string hides the tag, and the text is set afterwards, so a visible tag
        // always shows the current item's value.
        holder.setGone(R.id.tv_last_update,item.lastUpdate == "")
        holder.setText(R.id.tv_last_update,item.lastUpdate)
        if(item.coverLabelNameList != null && item.coverLabelNameList!!.size > 0){
                val len = item.coverLabelNameList!!.size
                // With a single label, the second badge is hidden here and the loop fills only
                // index 0; labels past the second are never shown.
                holder.setGone(R.id.tv_hot_id,len < 2)
                for (i in 0..<len){
                    when(i){
                        0->{
                            val back1 =  holder.getView<SuperTextView>(R.id.tv_free1_id).background  as GradientDrawable
                            // Color.parseColor throws IllegalArgumentException on a string it
                            // cannot parse, so each label color must be a valid color string such
                            // as "#FF5A5A".
                            back1.setColor(Color.parseColor(item.coverLabelNameList!![0].color))
                            holder.setGone(R.id.tv_free1_id,false)
                            holder.setText(R.id.tv_free1_id,item.coverLabelNameList!![0].labelName)
                        }
                        1->{
                            val back2 =  holder.getView<SuperTextView>(R.id.tv_hot_id).background  as GradientDrawable
                            back2.setColor(Color.parseColor(item.coverLabelNameList!![1].color))
                            holder.setGone(R.id.tv_hot_id,false)
                            holder.setText(R.id.tv_hot_id,item.coverLabelNameList!![1].labelName)
                        }
                    }
                }

        }else{
            // Both badges are hidden explicitly because a recycled row may still show badges from
            // an earlier item.
            holder.setGone(R.id.tv_free1_id,true)
            holder.setGone(R.id.tv_hot_id,true)
        }
        holder.setText(R.id.tv_count1,"更新至"+item.dramaSeriesTotal+"集")

    }
}
