/*
 * Routes each ChatListBean to one of the three registered providers by role and msgType, and
 * reports taps on the audio row as child clicks.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.cybevia.R
import com.cybevia.bean.ChatListBean

class ChatListAdapter : BaseProviderMultiAdapter<ChatListBean>() {
    init {
        addItemProvider(ChatRightMessageTxtProvider())
        addItemProvider(ChatLeftMessageTxtProvider())
        addItemProvider(ChatLeftMessageDramaProvider())
        addChildClickViewIds(R.id.ll_audio)
    }

    override fun getItemType(data: List<ChatListBean>, position: Int): Int {
        // Role "user" maps to type 1, the right-side provider's type. Other roles give 2 for
        // msgType 0 and 3 otherwise; for example, an assistant message with msgType 1 goes to the
        // drama provider.
        return when(data[position].role){
            "user"-> 1
            else-> {
                when(data[position].msgType){
                    0-> 2
                    else-> 3
                }
            }
        }
    }
}
