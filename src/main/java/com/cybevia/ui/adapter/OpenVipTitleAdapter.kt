/*
 * Lists membership options by name. Each has a leading icon picked by isChoose.
 */
package com.cybevia.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.LimitBean

class OpenVipTitleAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_open_vip_title_layout) {
    private var itemNum=1
    override fun convert(holder: BaseViewHolder, item: LimitBean) {
        holder.setText(R.id.tv_name,item.name)
        // isChoose is compared with true, so only true picks the svip icon; both false and null
        // pick the vip icon.
        val drawable: Drawable? = ContextCompat.getDrawable(context, if (item.isChoose == true){
            R.mipmap.item_dialog_buy_svip
        }else{
            R.mipmap.item_dialog_buy_vip
        }

        )
        // The drawable sits left of the name at its own size. A null drawable leaves no icon.
        holder.getView<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)

    }

    /**
     * Stores the count and redraws every row with notifyDataSetChanged.
     */
    fun setItemNum(num:Int){
        itemNum=num
        notifyDataSetChanged()
    }
}
