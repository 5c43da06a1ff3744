/*
 * RecyclerView adapter over the caller's own LocalMedia list, so removing a picture here removes
 * it from that list too. Positions below data.size show a thumbnail and a delete icon. The
 * position equal to data.size is the add cell, and it exists only while fewer than selectMax items
 * are picked. Clicks go to the OnItemClickListener, which may be unset; each call is then skipped.
 */
package com.cybevia.view.select_pic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cybevia.R
import com.cybevia.utils.FormatUtil
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * 选图网格：the picked pictures and videos (tap to preview, × to remove) and, while fewer than [getSelectMax] are
 * picked, an add cell last that asks for more.
 */
class GridImageAdapter(context: Context, private val data: ArrayList<LocalMedia>) :
    RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private var selectMax = 9
    private var listener: OnItemClickListener? = null

    /**
     * openPicture comes from the add cell and onItemClick from a picture. del comes after a
     * removal, with the index the item had.
     */
    interface OnItemClickListener {
        fun openPicture()
        fun onItemClick(v: View?, position: Int)
        fun del(v: View, position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.fiv)
        val del: ImageView = view.findViewById(R.id.iv_del)
        val duration: TextView = view.findViewById(R.id.tv_duration)
    }

    fun getData() = data

    fun getSelectMax() = selectMax

    fun setSelectMax(max: Int) {
        selectMax = max
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * With selectMax 9, 3 picked gives 4 items, the last being the add cell. 9 picked gives 9
     * items and no add cell.
     */
    override fun getItemCount() = if (data.size < selectMax) data.size + 1 else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflater.inflate(R.layout.gv_filter_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == data.size) {
            // Holders are recycled, so the add cell must hide the delete icon and duration that a
            // picture row may have shown.
            holder.image.setImageResource(android.R.drawable.ic_input_add)
            holder.del.visibility = View.GONE
            holder.duration.visibility = View.GONE
            holder.itemView.setOnClickListener { listener?.openPicture() }
            return
        }
        val media = data[position]
        val video = PictureMimeType.isHasVideo(media.mimeType)
        Glide.with(holder.image).load(media.availablePath).centerCrop().into(holder.image)
        holder.del.visibility = View.VISIBLE
        holder.duration.visibility = if (video) View.VISIBLE else View.GONE
        // The duration is divided by 1000 and truncated before formatting, e.g. 65400 → 65. It is
        // also set for pictures, where it stays hidden.
        holder.duration.text = FormatUtil.formatAudioTime(media.duration / 1000)
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition) }
        holder.del.setOnClickListener {
            // The position is read at click time because earlier removals shift the rows. The
            // range check skips a holder that is no longer bound (NO_POSITION is -1).
            val index = holder.bindingAdapterPosition
            if (index in data.indices) {
                data.removeAt(index)
                // The whole list is refreshed so that the add cell reappears once the count drops
                // below selectMax.
                notifyDataSetChanged()
                listener?.del(it, index)
            }
        }
    }
}
