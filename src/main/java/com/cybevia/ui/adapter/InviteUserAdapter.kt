/*
 * A plain RecyclerView adapter that shows invited members as an avatar and a user name. The list
 * is fixed in the constructor as a val, so the caller must change that same list and notify the
 * adapter.
 */
package com.cybevia.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.R
import com.cybevia.bean.InviteMemberBean
import com.cybevia.utils.GlideUtils

class InviteUserAdapter(private val dataSource: ArrayList<InviteMemberBean>?) : RecyclerView.Adapter<InviteUserAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invite_user, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null or empty list gives zero rows. onBindViewHolder therefore never runs on a null
        // source, which is why the !! there holds.
        return if (dataSource.isNullOrEmpty()) 0 else dataSource.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = dataSource?.get(position)!!

        holder.name.text = bean.userName
        GlideUtils.loadImageRound(holder.itemView.context, holder.header, bean.avatar, 500)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val header: ImageView = itemView.findViewById(R.id.invite_header)
        val name: TextView = itemView.findViewById(R.id.invite_name)
    }

}
