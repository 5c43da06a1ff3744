/*
 * Renders each DramaClassSub as a row of tag TextViews built in code, one for each entry in rows,
 * each sized from the screen width and the entry's ratio. Tapping a tag passes its classId to
 * positiveCallBack, which the owner must assign before any tag can be clicked.
 */
package com.cybevia.ui.adapter

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.DramaClassSub
import com.cybevia.utils.ScreenUtil

 class DramaTagSubAdapter : BaseQuickAdapter<DramaClassSub, BaseViewHolder>(R.layout.item_drama_tag_sub_layout){
     /**
      * Because this is lateinit, a click before it is assigned throws
      * UninitializedPropertyAccessException.
      */
     lateinit var positiveCallBack:(tagId:String)->Unit
    override fun convert(holder: BaseViewHolder, item: DramaClassSub) {
        val vTag = holder.getView<LinearLayout>(R.id.v_tag)
        // The row is cleared first because the holder is recycled; without this, tags from an
        // earlier row would pile up.
        vTag.removeAllViews()
        item.rows.forEach {row->
            val textView = TextView(context)
            textView.apply{
                text = row.className
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.shape_class_tag_bg1)
                setTextColor(ContextCompat.getColor(context,
                    R.color.color_text_black))
                textSize = 14f
                // 170px is taken off before the ratio applies, so (1080 - 170) * 0.5 gives 455px;
                // the 10px margins are in pixels, not dp.
                val tvWidth:Double = (ScreenUtil.getScreenWidth(context)-170)*row.ratio
                val tvHeight = ScreenUtil.dip2px(context, 35f)
                layoutParams = LinearLayout.LayoutParams(tvWidth.toInt(),tvHeight).apply {
                    setMargins(10,10,10,10)
                }
            }
            vTag.addView(textView)
            textView.setOnClickListener { positiveCallBack.invoke(row.classId) }
        }
    }


}
