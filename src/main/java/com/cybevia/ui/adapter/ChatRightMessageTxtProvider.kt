/*
 * Renders a user's own chat message as plain text; the multi-type chat list picks this provider by
 * itemViewType 1 and inflates layoutId for it.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.ChatListBean

class ChatRightMessageTxtProvider : BaseItemProvider<ChatListBean>() {
    /**
     * This value must match ChatListAdapter.getItemType for the user's own messages.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_ai_chat_message_txt_layout

    override fun convert(helper: BaseViewHolder, item: ChatListBean) {
        // Only content is shown; no other ChatListBean field reaches this row.
        helper.setText(R.id.tv_content, item.content)
    }
}
