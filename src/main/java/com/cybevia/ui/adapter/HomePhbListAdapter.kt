/*
 * Binds ranking rows: title, synopsis, rounded cover, an episode label and an optional horizontal
 * strip of cover labels. The content block's width is recomputed on each bind from the screen
 * width and the row's position.
 */
package com.cybevia.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.ext.init
import com.cybevia.utils.GlideUtils

class HomePhbListAdapter(

) : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_home_phb_layout) {

    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.tv_title,item.name)
        holder.setText(R.id.tv_content,item.synopsis)
        GlideUtils.loadImageRound(context,holder.getView(R.id.iv_image),item.coverImgUrl,6)
        val sb = StringBuilder()
        // State "0" gives the updating prefix before the episode total; any other state gives the
        // total-count prefix.
        if(item.state == "0"){
            sb.append("更新至")
        }else{
            sb.append("共")
        }
        sb.append(item.dramaSeriesTotal).append("集")
        holder.setText(R.id.tv_num,sb.toString())
        val mSet = ConstraintSet()
        val mConstraintLayout = holder.getView<ConstraintLayout>(R.id.cl_root)
        mSet.clone(mConstraintLayout)
        // Rows at positions 0 to 7 subtract 90dp and later rows subtract 35dp. On a 1080px-wide
        // screen at density 3, that gives 1080 - 270 = 810px for an early row and 1080 - 105 =
        // 975px for a later one.
        mSet.constrainWidth(R.id.cl_content,DensityUtil.getRealScreenWidth(context)-(if(holder.absoluteAdapterPosition <= 7)DensityUtil.dip2px(context,90f) else DensityUtil.dip2px(context,35f)))
        mSet.applyTo(mConstraintLayout)
        if(item.coverLabelNameList != null && item.coverLabelNameList!!.size > 0 ){
            holder.setVisible(R.id.rv_label,true)
            val rv= holder.getView<RecyclerView>(R.id.rv_label)
            val labelAdapter = DramaHorizontalLabelAdapter()
            // A new label adapter and layout manager are attached on every bind, so recycled rows
            // never show another item's labels.
            rv.init(LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false),labelAdapter)
            labelAdapter.setList(item.coverLabelNameList)
        }else{
            holder.setGone(R.id.rv_label,true)
        }
    }
}
