/*
 * Renders view type 3 in the chat list: an assistant message with text plus a horizontal strip of
 * drama covers. While content is empty, the row shows an animated loading indicator instead of the
 * text. Once content is present, the indicator is hidden and its animation stopped. Each bind
 * builds a fresh cover adapter for the strip, and tapping a cover opens DramaDetailActivity with
 * that drama's id.
 */
package com.cybevia.ui.adapter

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.ChatListBean
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.utils.StringUtils
import com.cybevia.view.LoadingDotsView
import me.hgj.jetpackmvvm.util.LogUtils

class ChatLeftMessageDramaProvider : BaseItemProvider<ChatListBean>() {

    /**
     * This value must match what ChatListAdapter.getItemType returns for non-user messages whose
     * msgType is not 0.
     */
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.item_ai_chat_message_left_drama_layout

    override fun convert(helper: BaseViewHolder, item: ChatListBean) {
        helper.setText(R.id.tv_content, StringUtils.getColoredText(item.content?:"",ContextCompat.getColor(context, R.color.color_3d3d3d_tran50)))
        val loadingDotsView = helper.getView<LoadingDotsView>(R.id.loading_view)
        // Auto-start is turned off and the animation stopped first, so a recycled row cannot keep
        // the previous item's animation running; the branch below decides whether it restarts.
        loadingDotsView.setAutoStartOnVisible(false)
        loadingDotsView.stopAnimation()
        // A null content is not equal to "", so it takes the text branch and shows an empty
        // string.
        if (item.content==""){
            // The start is posted, so it runs after this bind has made cl_loading visible.
            helper.itemView.post {
                LogUtils.debugInfo("ChatLeftMessageTxtProvider","开启动画")
                loadingDotsView.startAnimation()
            }
            helper.setVisible(R.id.cl_loading,true)
            helper.setGone(R.id.tv_content,true)
        }else{
            helper.itemView.post {
                LogUtils.debugInfo("ChatLeftMessageTxtProvider","停止动画")
                loadingDotsView.stopAnimation()
            }
            helper.setGone(R.id.cl_loading,true)
            helper.setVisible(R.id.tv_content,true)
        }
        val rvDrama = helper.getView<RecyclerView>(R.id.rv_drama)
        rvDrama.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        val adapter = ChatMessageDramaImgAdapter()
        rvDrama.adapter = adapter
        adapter.setList(item.dramaInfoVoList)
        // The position indexes this bind's own adapter, so it always refers to the drama list of
        // the item being bound.
        adapter.setNbOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            context.startActivity(Intent(context, DramaDetailActivity::class.java).apply {
                putExtra("dramaId",bean.dramaId)
            } )
        }
    }


}
