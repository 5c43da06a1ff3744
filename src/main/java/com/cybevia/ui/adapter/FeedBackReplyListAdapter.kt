/*
 * Binds ProblemFeedbackReplyBean replies into a feedback conversation row, showing either the
 * reply text or a grid of attachments. Attachments go through FeedBackListActivity.PicAdapter in a
 * three-column grid. Tapping one opens an XPopup image viewer for images, or PlayVideoActivity for
 * anything else.
 */
package com.cybevia.ui.adapter

import android.content.Intent
import android.graphics.Color

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.cybevia.R
import com.cybevia.bean.ProblemFeedbackReplyBean
import com.cybevia.ext.init
import com.cybevia.ui.other.FeedBackListActivity
import com.cybevia.ui.other.PlayVideoActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils

class FeedBackReplyListAdapter :BaseQuickAdapter<ProblemFeedbackReplyBean, BaseViewHolder>(R.layout.item_feed_back_details_list_layout) {
    override fun convert(holder: BaseViewHolder, item: ProblemFeedbackReplyBean) {
        val memberId = item.memberId
        // A memberId of "0" marks a customer-service reply, labeled "客服"; any other reply is
        // labeled with the cached current user's name. The avatar below always comes from that
        // cached user.
        val repeat = if (memberId == "0") "客服" else CacheUtil.getUser().userName
        holder.setText(R.id.tv_name,repeat)
        holder.setText(R.id.tv_content,item.replyContent)
        holder.setText(R.id.tv_time,item.createTime)
        GlideUtils.loadCircleAvatar(context,holder.getView(R.id.iv_avater),CacheUtil.getUser().avatar)
        // the text is hidden when the reply carries attachments
        holder.setGone(R.id.tv_content, item.fileList.isNotEmpty())
        if (item.fileList.isNotEmpty()){
            holder.setVisible(R.id.rv_img, true)
            val rvImg = holder.getView<RecyclerView>(R.id.rv_img)
            // The grid's type is chosen from the first file alone by substring match: "a.jpg"
            // gives "0" and "clip.mp4" gives "1". Later files do not change it.
            var imgType = if (item.fileList[0].contains(".jpg") || item.fileList[0].contains(".jpeg") || item.fileList[0].contains(".png")) "0" else "1"
            val mPicAdapter = FeedBackListActivity.PicAdapter(imgType)
            rvImg.init(GridLayoutManager(context, 3),mPicAdapter)
            // The handler re-checks the tapped file instead of reusing imgType, so each entry in a
            // mixed list is routed by its own extension. The viewer gets the whole data list and
            // the tapped position so it can page between files.
            mPicAdapter.setOnItemClickListener { adapter, view, position ->
                val imgTypes = if (mPicAdapter.data[position].contains(".jpg") || mPicAdapter.data[position].contains(".jpeg") || mPicAdapter.data[position].contains(".png")) "0" else "1"
                if (imgTypes == "0") {
                    XPopup.Builder(view.context)
                        .asImageViewer(view.findViewById(R.id.item_iv), position, mPicAdapter.data, false, true, -1, -1, 10, true, Color.rgb(32, 36, 46),
                            { _, _ -> }, SmartGlideImageLoader(true, R.mipmap.ic_error_image), null)
                        .show()
                } else {
                    context.startActivity(
                        Intent(
                            context,
                            PlayVideoActivity::class.java
                        ).putExtra("url", mPicAdapter.data[position])

                    )
                }
            }
            mPicAdapter.setList(item.fileList)
        }else{
            holder.setGone(R.id.rv_img, true)
        }
    }
}
