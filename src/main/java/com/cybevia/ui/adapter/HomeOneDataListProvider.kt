/*
 * Renders one home-screen section: its icon, its title and a nested list of dramas whose layout
 * depends on the section type. Type 0 shows a three-column grid with 10dp spacing, and type 1
 * shows a vertical list with 12dp bottom padding. Other types leave the nested list as the
 * recycled view had it. Both paths build fresh adapters on each bind and open DramaDetailActivity
 * with the tapped drama's dramaId.
 */
package com.cybevia.ui.adapter

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.NewHomeListDataBean
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.utils.GlideUtils

/**
 * 对应首页
 */
class HomeOneDataListProvider : BaseItemProvider<NewHomeListDataBean>() {

    override fun convert(holder: BaseViewHolder, item: NewHomeListDataBean) {
        GlideUtils.loadImageRound(context,holder.getView(R.id.iv_logo),item.icon,0)
        holder.setText(R.id.tv_title,item.title)
        // One specific title swaps the regular more icon for a separate like-more icon; every
        // other title shows the regular icon.
        if(item.title == "猜你喜欢"){
            holder.setGone(R.id.iv_more,true)
            holder.setVisible(R.id.iv_like_more,true)
        }else{
            holder.setVisible(R.id.iv_more,true)
            holder.setGone(R.id.iv_like_more,true)
        }
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        val hAdapter = DramaHorizontalAdapter()
        val vAdapter = DramaVerticalAdapter1()
        val cl = holder.getView<ConstraintLayout>(R.id.cl_content)
        when(item.type){
            0->{
                cl.setPadding(0,0,0,0)
                rvList.init(GridLayoutManager(context,3),hAdapter)
                // The spacing decoration is added only when none exists, so rebinding the same
                // RecyclerView does not stack spacing.
                if (rvList.itemDecorationCount == 0) {
                    rvList.addItemDecoration(
                        GridSpacingItemDecoration(
                            3,
                            DensityUtil.dip2px(context, 10f),
                            false
                        )
                    )
                }
                hAdapter.setList(item.data)
                hAdapter.setNbOnItemClickListener { adapter, _, position ->
                    context.startActivity(
                        Intent(context,DramaDetailActivity::class.java)
                            .putExtra("dramaId",hAdapter.data[position].dramaId)
                    )
                }
            }
            1->{
                cl.setPadding(0,0,0,DensityUtil.dip2px(context,12f))
                rvList.init(LinearLayoutManager(context),vAdapter)
                // A recycled view may still carry grid spacing from an earlier type 0 bind, so all
                // decorations are removed before the vertical list is shown.
                while (rvList.itemDecorationCount > 0) {
                    rvList.removeItemDecorationAt(0)
                }
                vAdapter.setList(item.data)
                vAdapter.setNbOnItemClickListener { adapter, _, position ->
                    context.startActivity(
                        Intent(context,DramaDetailActivity::class.java)
                            .putExtra("dramaId",vAdapter.data[position].dramaId)
                    )
                }
            }
        }




    }

    /**
     * The host multi-type adapter routes items to this provider by this value, so items of this
     * kind must report type 0.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_new_home_fragment_layout
}
