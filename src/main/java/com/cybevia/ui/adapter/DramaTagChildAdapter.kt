/*
 * Lays out each DramaClass as a tag whose width is the screen width times the item's ratio and
 * whose height is a fixed 40dp. convert sets the text, then setViewWidth builds a ConstraintSet
 * that sizes tv_tag inside the row's item_root.
 */
package com.cybevia.ui.adapter

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.DramaClass
import com.cybevia.utils.ScreenUtil

import me.hgj.jetpackmvvm.util.LogUtils

class DramaTagChildAdapter : BaseQuickAdapter<DramaClass, BaseViewHolder>(R.layout.item_drama_tag_child_layout){

    override fun convert(holder: BaseViewHolder, item: DramaClass) {
        holder.setText(R.id.tv_tag,item.className)
        setViewWidth(holder.getView(R.id.tv_tag),item,holder.getView<ConstraintLayout>(R.id.item_root))

    }


    private fun setViewWidth(tv:TextView,item: DramaClass, constraintLayout: ConstraintLayout){
        // 按屏幕宽度和比例计算目标视图的宽度，高度固定
        val screenWidth = ScreenUtil.getScreenWidth(context)
        // The width is truncated, not rounded: a 1080px screen with a ratio of 0.25 gives a 270px
        // tag.
        val tvWidth = (screenWidth*item.ratio).toInt()
        // The height is converted from dp so it scales with screen density, while the width
        // follows the raw pixel width of the screen.
        val tvHeight = ScreenUtil.dip2px(context, 40f)
        LogUtils.debugInfo("tvWidth--"+tvWidth)
        // 设置目标视图的宽度和高度
        val constraintSet = ConstraintSet()
        constraintSet.constrainWidth(R.id.tv_tag, tvWidth)
        constraintSet.constrainHeight(R.id.tv_tag, tvHeight)

        // 将约束应用到父布局
        constraintSet.applyTo(constraintLayout)
        tv.text = item.className

    }

}
