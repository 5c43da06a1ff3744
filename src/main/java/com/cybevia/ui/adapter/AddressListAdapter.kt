/*
 * Binds each AddressBean to an address row, styling the row one of two ways by whether the address
 * is the default. Load-more comes from LoadMoreModule. Taps on the choose, edit, delete and root
 * views reach whatever item-child click listener is set on this adapter.
 */
package com.cybevia.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.AddressBean

class AddressListAdapter : BaseQuickAdapter<AddressBean,BaseViewHolder>(R.layout.item_address_list_layout),LoadMoreModule {
    init {
        // Only ids registered here report taps through the child-click listener, so a new tappable
        // view in the row must be added to this list.
        addChildClickViewIds(R.id.iv_choose,R.id.iv_edit,R.id.iv_del,R.id.item_root)
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.tv_city,item.province+item.city+item.area)
        holder.setText(R.id.tv_address_detail,item.detailAddr)
        holder.setText(R.id.tv_name,item.fullName+" "+item.phonenumber)
        // isDefault is compared with the string "1". Any other value, null included, gets the
        // non-default label, background, tag icon, checkbox and text colour below.
        holder.setText(R.id.tv_choose,if (item.isDefault=="1") "已设默认" else "设为默认")
        holder.setBackgroundResource(R.id.item_root,if (item.isDefault=="1") R.drawable.shape_3e9_8dp_bg else R.drawable.shape_white_8dp_bg)
        holder.setImageResource(R.id.iv_tag,if (item.isDefault=="1") R.drawable.ic_address_list_tag else R.drawable.ic_address_list_tag1)
        holder.setImageResource(R.id.iv_choose,if (item.isDefault=="1") R.drawable.ic_check_box1 else R.drawable.ic_check_box)
        holder.setTextColor(R.id.tv_choose,if (item.isDefault=="1") ContextCompat.getColor(context,R.color.color_ff4374) else ContextCompat.getColor(context,R.color.color_text_gray))
    }

}
