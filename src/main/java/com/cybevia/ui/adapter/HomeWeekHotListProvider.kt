/*
 * Binds view type 3, a titled row whose dramas come from item.data and scroll horizontally in a
 * new HorizontalSlidingAdapter built on each bind; tapping a drama opens its detail screen with
 * its dramaId.
 */
package com.cybevia.ui.adapter

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.NewHomeListDataBean
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.drama.DramaDetailActivity

class HomeWeekHotListProvider() : BaseItemProvider<NewHomeListDataBean>() {

    override val layoutId: Int
        get() = R.layout.item_home_week_hot_layout

    override val itemViewType: Int
        get() = 3

    override fun convert(holder: BaseViewHolder, item: NewHomeListDataBean) {
        holder.setText(R.id.tv_title, item.title)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_list)
        val horizontalSlidingAdapter = HorizontalSlidingAdapter()
        recyclerView.init(
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
            horizontalSlidingAdapter
        )
        horizontalSlidingAdapter.setList(item.data)
        // Inside the lambda, item shadows the row item and refers to the tapped drama, looked up
        // in the adapter's data at tap time.
        horizontalSlidingAdapter.setNbOnItemClickListener { adapter, view, position ->
            val item = horizontalSlidingAdapter.data[position]
            context.startActivity(
                Intent(context, DramaDetailActivity::class.java)
                    .putExtra("dramaId", item.dramaId)
            )
        }
    }
}
