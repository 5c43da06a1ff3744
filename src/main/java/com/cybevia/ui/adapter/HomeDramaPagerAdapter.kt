/*
 * Pages through a list of drama groups, each page holding a three-column grid of that group's
 * dramas. Tapping a drama passes its dramaId to callBack.
 */
package com.cybevia.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.R
import com.cybevia.param.GroupDramaBean

class HomeDramaPagerAdapter(
    private val itemData: List<GroupDramaBean>,
    private val context: Context
) : RecyclerView.Adapter<HomeDramaPagerAdapter.ViewHolder>(){

    /**
     * Must be assigned before the first click, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callBack:(String)->Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_home_drama_page,  parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new grid adapter and layout manager are made on every bind, so a recycled page never
        // keeps the previous group's list or listener.
        val item = DramaHorizontalAdapter()
        holder.recyclerView.adapter = item
        holder.recyclerView.layoutManager = GridLayoutManager(context,3)
        item.setList(itemData[position].dats)
        item.setOnItemClickListener { adapter, _, position ->
            val id: String = item.data[position].dramaId!!
            callBack.invoke(id)
        }
    }

    override fun getItemCount(): Int = itemData.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var recyclerView: RecyclerView
        init {
            recyclerView = itemView.findViewById(R.id.recyclerView)
        }
    }

}
