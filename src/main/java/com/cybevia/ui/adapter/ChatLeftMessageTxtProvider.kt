/*
 * Renders view type 2: an assistant text message that may carry an audio clip. A full bind shows
 * either an animated loading indicator (for empty content) or the text. The audio row with its
 * formatted duration appears only when duration is non-null and non-zero. The payload overload
 * lets the adapter update a bound row in place. Audio payloads only switch the play view's state,
 * while "txt" re-applies content and duration and stops the loading animation.
 */
package com.cybevia.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.ChatListBean
import com.cybevia.utils.FormatUtil
import com.cybevia.utils.StringUtils
import com.cybevia.view.AudioPlayView
import com.cybevia.view.LoadingDotsView
import me.hgj.jetpackmvvm.util.LogUtils

class ChatLeftMessageTxtProvider : BaseItemProvider<ChatListBean>() {

    /**
     * This value must match what ChatListAdapter.getItemType returns for non-user messages with
     * msgType 0.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_ai_chat_message_left_txt_layout

    override fun convert(helper: BaseViewHolder, item: ChatListBean) {
        helper.setText(R.id.tv_content,StringUtils.getColoredText(item.content?:"",ContextCompat.getColor(context, R.color.color_3d3d3d_tran50)))
        val loadingDotsView = helper.getView<LoadingDotsView>(R.id.loading_view)
        loadingDotsView.setAutoStartOnVisible(false)
        loadingDotsView.stopAnimation()
        if (item.content==""){
            helper.itemView.post {
                LogUtils.debugInfo("ChatLeftMessageTxtProvider","开启动画")
                loadingDotsView.startAnimation()
            }
            helper.setVisible(R.id.cl_loading,true)
            helper.setGone(R.id.ll_audio,true)
            helper.setGone(R.id.tv_content,true)
        }else{
            helper.itemView.post {
                LogUtils.debugInfo("ChatLeftMessageTxtProvider","停止动画")
                loadingDotsView.stopAnimation()
            }
            helper.setGone(R.id.cl_loading,true)
            helper.setVisible(R.id.ll_audio,true)
            helper.setVisible(R.id.tv_content,true)
        }
        // This check runs after the content branch and overrides the ll_audio visibility set
        // there, so the audio row follows duration alone. A duration of 0 counts as no audio and
        // gives the text bubble the other background.
        if (item.duration!=null && item.duration!=0L){
            helper.setVisible(R.id.ll_audio,true)
            helper.setText(R.id.tv_audio,FormatUtil.formatAudioTime(item.duration?:0))
            helper.setBackgroundResource(R.id.tv_content,R.drawable.ai_message_left_bg)
        }else{
            helper.setGone(R.id.ll_audio,true)
            helper.setBackgroundResource(R.id.tv_content,R.drawable.ai_message_left_10dp_bg)
        }
    }

    /**
     * Only payloads[0] is read, through its toString. An empty payload list leaves the row as last
     * bound.
     */
    override fun convert(helper: BaseViewHolder, item: ChatListBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            when(payloads[0].toString()){
                "play"->{
                    // The "play", "loading" and "playing" payloads only set the AudioPlayView
                    // state; the rest of the row is untouched.
                    val audioPlayView = helper.getView<AudioPlayView>(R.id.audio_play)
                    audioPlayView.state = AudioPlayView.State.PLAY
                }
                "loading"->{
                    val audioPlayView = helper.getView<AudioPlayView>(R.id.audio_play)
                    audioPlayView.state = AudioPlayView.State.LOADING
                }
                "playing"->{
                    val audioPlayView = helper.getView<AudioPlayView>(R.id.audio_play)
                    audioPlayView.state = AudioPlayView.State.PLAYING
                }
                "txt"->{
                    // Unlike the full bind, empty content here makes loading_view itself visible,
                    // not cl_loading, and does not start its animation.
                    if (item.content==""){
                        helper.setVisible(R.id.loading_view,true)
                        helper.setGone(R.id.ll_audio,true)
                        helper.setGone(R.id.tv_content,true)
                    }else{
                        helper.setText(R.id.tv_content, StringUtils.getColoredText(item.content?:"",ContextCompat.getColor(context, R.color.color_3d3d3d_tran50)))
                        // Here only null counts as no audio, so a duration of 0 shows the audio
                        // row with a formatted zero, unlike in the full bind.
                        if (item.duration!=null){
                            helper.setVisible(R.id.ll_audio,true)
                            helper.setText(R.id.tv_audio,FormatUtil.formatAudioTime(item.duration?:0))
                            helper.setBackgroundResource(R.id.tv_content,R.drawable.ai_message_left_bg)
                        }else{
                            helper.setGone(R.id.ll_audio,true)
                            helper.setBackgroundResource(R.id.tv_content,R.drawable.ai_message_left_10dp_bg)
                        }
                        //刷新停止动画
                        LogUtils.debugInfo("ChatLeftMessageTxtProvider","刷新停止动画")
                        // The stop runs at once rather than being posted, and the loading
                        // container is hidden, leaving the row as a full bind with content would
                        // show it.
                        helper.getView<LoadingDotsView>(R.id.loading_view).stopAnimation()
                        helper.setGone(R.id.cl_loading,true)
                        helper.setGone(R.id.ll_audio,item.duration==null)
                        helper.setVisible(R.id.tv_content,true)
                    }
                }
                else->{
                    // Any other payload sets the same PLAY state as the "play" payload.
                    val audioPlayView = helper.getView<AudioPlayView>(R.id.audio_play)
                    audioPlayView.state = AudioPlayView.State.PLAY
                }
            }
        }
    }
}
