/*
 * Runs an AI chat screen: a reversed RecyclerView where index 0 is the newest message, a text box
 * whose send button appears only with text, a toggle to a hold-to-record button, and tap-to-play
 * audio for rows. Sending adds the user's row at index 0, calls the view model with a new uuid,
 * and 500 ms later adds an assistant placeholder tagged with that uuid. The send result starts a
 * getAudioTime polling loop whose results are matched to the placeholder by uuid, while a send
 * failure removes the placeholder or marks its uuid so it is never added. currentPos is shifted on
 * every insert and removal so the player callbacks keep updating the right row.
 */
package com.cybevia.ui.other

import android.Manifest
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.ChatListBean
import com.cybevia.databinding.AiChatLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.param.AddMessageParam
import com.cybevia.ui.adapter.ChatListAdapter
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.SdkVersionUtils
import com.cybevia.utils.permissionx.PermissionX
import com.cybevia.view.AudioPlayView
import com.cybevia.view.pop.GetPermissionPopup
import com.cybevia.viewmodel.request.RequestChatModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils
import me.hgj.jetpackmvvm.util.StatusBarUtil
import java.util.UUID

/*AI聊天界面*/
class AiChatActivity : BaseActivity<RequestChatModel, AiChatLayoutBinding>(), View.OnClickListener {

    /**
     * Created on first use; it holds both loaded history and rows added locally while sending.
     */
    private val chatListAdapter by lazy { ChatListAdapter() }

    /**
     * True while the hold-to-record button is shown instead of the text box; it is toggled only in
     * onClick.
     */
    private var isAudio = false
    /**
     * Next page to request; it starts at 1 and grows by one after each successful load, so a
     * failed page is requested again on the next pull.
     */
    var pageNum = 1

    override fun initView(savedInstanceState: Bundle?) {
        // Routes view clicks declared in the layout binding to onClick below.
        mDatabind.click = this

        // Bottom padding follows the keyboard height so the input bar stays above it; top is 0
        // because the toolbar gets a status bar margin just below instead.
        ViewCompat.setOnApplyWindowInsetsListener(mDatabind.clRoot) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.updatePadding(left = systemBars.left,right = systemBars.right,top = 0, bottom = imeInsets.bottom)
            insets
        }
        // The toolbar's top margin is set to the status bar height through a cloned ConstraintSet,
        // since the root does not pad its top.
        val constraintSet = ConstraintSet()
        constraintSet.clone(mDatabind.clRoot)
        constraintSet.setMargin(R.id.toolbar, ConstraintSet.TOP, StatusBarUtil.getStatusBarHeight(this))
        constraintSet.applyTo(mDatabind.clRoot)

        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Visibility depends on the raw text, so input of only spaces shows the send button
            // even though sendMessage trims it to empty and sends nothing.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()){
                    mDatabind.ivSend.visibility = View.VISIBLE
                }else{
                    mDatabind.ivSend.visibility = View.GONE
                }
            }

        })

        //聊天内容
        val layoutManager = LinearLayoutManager(this)
        // With reverseLayout, adapter index 0 sits at the bottom, which is why new messages are
        // added at 0, history is requested in descending order and scrollToPosition(0) shows the
        // newest.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        mDatabind.rvMessage.init(layoutManager, chatListAdapter)
        //获取背景图
        mViewModel.getAiChatBackgroundImg()
        //聊天内容
        getChatList()

        // A height above 0 means the keyboard opened, and the list jumps to index 0 so the newest
        // message stays visible.
        KeyboardUtils.registerSoftInputChangedListener(this, KeyboardUtils.OnSoftInputChangedListener { height->
            if (height>0){
                //滚动到最新消息
                mDatabind.rvMessage.scrollToPosition(0)
            }
        })

        // Handles a row's audio button: a tap on the row now playing stops it, and any other tap
        // switches the single MediaPlayer to that row.
        chatListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_audio){//播放/停止

                // Stops only when the tapped row is the current one and the player is playing; the
                // "play" payload is the same one sent on completion.
                if (mediaPlayer!=null&&mediaPlayer?.isPlaying==true&&currentPos==position){//停止
                    mediaPlayer?.stop()
                    chatListAdapter.notifyItemChanged(position,"play")
                    return@setNbOnItemChildClickListener
                }
                //其他已经在播放的恢复
                if (currentPos!=-1) {
                    // The previous row's AudioPlayView is found only if it is still on screen;
                    // otherwise the cast gives null and the safe call skips it.
                    val playView = adapter.getViewByPosition(
                        currentPos,
                        R.id.audio_play
                    ) as AudioPlayView?
                    playView?.run {
                        if (this.state!= AudioPlayView.State.PLAY){
                            this.state = AudioPlayView.State.PLAY
                        }
                    }
                }

                //播放语音

                currentPos = position
                // The listeners below read currentPos when they fire, not the tapped position, so
                // rows inserted meanwhile do not send updates to the wrong index.
                var chatListBean = chatListAdapter.data[position]
                // 初始化，参数设置
                mediaPlayer?.release()
                // A new player per tap, after the old one is released, keeps only one active at a
                // time.
                mediaPlayer = MediaPlayer()
                // A failure from setDataSource or prepareAsync is only printed; it happens before
                // the loading payload, so the row is not changed.
                try {
                    mediaPlayer?.setDataSource(chatListBean.audioUrl)
                    // Preparation is asynchronous, so the row shows "loading" until the prepared
                    // listener starts playback and switches it to "playing".
                    mediaPlayer?.prepareAsync()
                    chatListAdapter.notifyItemChanged(currentPos,"loading")
                    mediaPlayer?.setOnPreparedListener {//准备完成开始播放
                        mediaPlayer?.start()
                        chatListAdapter.notifyItemChanged(currentPos,"playing")
                    }
                    mediaPlayer?.setOnCompletionListener {
                        chatListAdapter.notifyItemChanged(currentPos,"play")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs for every child click, including the audio button, so the keyboard closes
            // whenever a row control is tapped.
            KeyboardUtils.hideSoftInput(mDatabind.etInput)
        }
        chatListAdapter.setOnItemClickListener { _, _, _ ->
            KeyboardUtils.hideSoftInput(mDatabind.etInput)
        }
        // Pulling loads pageNum, which after the first load is the next older page; its rows are
        // appended at the end of the data, the visual top.
        mDatabind.smartRefresh.setOnRefreshListener {
            getChatList()
        }

        //录音权限
        mDatabind.tvRecord.setOnLongClickListener {
            // On the branch where SdkVersionUtils.isTIRAMISU() is true, all-files access is
            // checked first; without it only the permission popup appears and nothing records.
            if (SdkVersionUtils.isTIRAMISU()) {
                if (!Environment.isExternalStorageManager()){
                    showPermissionTips()
                }else{
                    // Recording starts only when RECORD_AUDIO is already held; otherwise it is
                    // requested, and a denial shows a toast.
                    if (PermissionX.hasPermissions(this@AiChatActivity,Manifest.permission.RECORD_AUDIO)){
                        startRecord()
                    }else{
                        PermissionX.request(this@AiChatActivity,arrayOf(Manifest.permission.RECORD_AUDIO)){ allGranted, deniedList ->
                            if (allGranted){

                            }else{
                                ToastUtils.showShort("请打开存储权限")
                            }
                        }
                    }
                }
            } else {
                // On the other branch, storage read, storage write and RECORD_AUDIO must all be
                // held before recording starts.
                if (PermissionX.hasPermissions(this@AiChatActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)){
                    startRecord()
                }else{
                    PermissionX.request(this@AiChatActivity,arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)){ allGranted, deniedList ->
                        if (allGranted){

                        }else{
                            ToastUtils.showShort("请打开存储权限")
                        }
                    }
                }
            }
            // Returning true consumes the long press so no ordinary click follows it.
            true
        }
        // Pairs the finger lift with a prior startRecord through isLongClickHappened; returning
        // false lets the view still handle the touch, which is how the long press above is
        // detected.
        mDatabind.tvRecord.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP && isLongClickHappened) {
                // 长按事件触发后的手指抬起事件
                LogUtils.debugInfo("停止录音")
                isLongClickHappened = false
            }
            false
        }
    }
    /**
     * Set by startRecord and cleared on the next ACTION_UP, so a lift without a started recording
     * is ignored.
     */
    private var isLongClickHappened = false
    /**
     * Only logs and raises the flag; the touch listener treats the following ACTION_UP as the end
     * of recording.
     */
    private fun startRecord() {
        LogUtils.debugInfo("开始录音")
        isLongClickHappened = true
    }

    /*权限提示*/
    private fun showPermissionTips() {
        // The popup is created, shown through an XPopup builder, then given its click callback.
        val mTipsPopup = GetPermissionPopup(this)
        XPopup.Builder(this).asCustom(mTipsPopup).show()
        mTipsPopup.setClickCallBack {

        }
    }
    //获取聊天记录
    private fun getChatList() {
        // Requests 50 rows of page pageNum sorted by id descending, so page 1 holds the newest
        // messages that go at adapter index 0; for example, pageNum 2 asks for rows 51 to 100.
        var map = java.util.HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = "50"
        map["isAsc"] = "desc"
        map["orderByColumn"] = "id"
        mViewModel.getAiChatList(map)
    }

    override fun createObserver() {
        mViewModel.getAiChatBackgroundImgResult.observe(this) {
            // parseState calls the lambda only on success; the image is loaded into the background
            // view with a corner value of 0.
            parseState(it,{
                GlideUtils.loadImageRound(this,mDatabind.ivBg,it.url,0)
            })
        }
        mViewModel.getAiChatListResult.observe(this) {
            parseState(it,{
                mDatabind.smartRefresh.finishRefresh()
                // Page 1 replaces the whole list and jumps to the newest row, and any later page
                // is appended; for example, after page 1 pageNum is 2, so the next pull appends
                // page 2.
                if (pageNum == 1) {
                    chatListAdapter.setList(it.rows)
                    mDatabind.rvMessage.scrollToPosition(0)
                } else {
                    chatListAdapter.addData(it.rows)
                }
                pageNum++
            },{
                // The refresh indicator is stopped on failure too, and pageNum is left unchanged.
                mDatabind.smartRefresh.finishRefresh()
            })
        }

        mViewModel.sendMessageResult.observe(this){
            //loading改文本
            mDatabind.rvMessage.postDelayed({
                // Waits 100 ms before the first getAudioTime call; the placeholder appears 500 ms
                // after sending, so an early reply may find no row yet and rely on the retry
                // below.
                mViewModel.getAudioTime(it,true)
            },100)

        }
        mViewModel.sendMessageFailResult.observe(this){
            // The placeholder with the failed uuid is removed. If no row matches yet, the uuid is
            // kept so that the placeholder is not added later.
            var position = -1
            // Scans every row and keeps the last index whose uuid matches.
            for ((index, chatListBean) in chatListAdapter.data.withIndex()) {
                if (it.uuid == chatListBean.uuid) {
                    position = index
                }
            }
            if (position != -1) {
                // Removing a row below the playing one shifts the playing row down by one; for
                // example, removing index 1 while currentPos is 3 makes it 2.
                if (position < currentPos) currentPos--
                chatListAdapter.removeAt(position)
            } else {
                // sendMessage checks this set before adding the placeholder and drops the uuid
                // from it when found.
                failedUuids.add(it.uuid)
            }
        }
        mViewModel.getAudioTimeResult.observe(this){
            // A duration of 0 is treated as not ready and polled again after 100 ms, while null or
            // any other value fills the row; for example, 0, then 0, then 4 gives two retries and
            // then an update.
            if (it.duration == null || it.duration != 0L) {
                // The row is found by uuid, and the last match wins. If nothing matches yet, the
                // request is repeated after 100 ms.
                var position = -1
                for ((index, chatListBean) in chatListAdapter.data.withIndex()) {
                    if (it.uuid == chatListBean.uuid) {
                        position = index
                    }
                }
                if (position == -1) {
                    mDatabind.rvMessage.postDelayed({
                        mViewModel.getAudioTime(it,true)
                    },100)
                    return@observe
                }
                // The existing bean is updated in place rather than replaced, so only the "txt"
                // payload needs rebinding at that position.
                var chatListBean = chatListAdapter.data[position]
                chatListBean.id = it.id
                chatListBean.duration = it.duration
                chatListBean.audioUrl = it.audioUrl
                chatListBean.content = it.content
                chatListBean.createTime = it.createTime
                chatListBean.role = it.role
                chatListBean.memberId = it.memberId
                chatListBean.msgType = it.msgType
                chatListAdapter.notifyItemChanged(position, "txt")
                mDatabind.rvMessage.scrollToPosition(0)
            }else{
                // Repeats every 100 ms for as long as the reported duration stays 0.
                mDatabind.rvMessage.postDelayed({
                    mViewModel.getAudioTime(it,true)
                },100)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_send -> {//发送文本消息
                // Trimmed here, so leading and trailing spaces are not sent.
                val content = mDatabind.etInput.text.toString().trim()
                sendMessage(content)

            }
            R.id.iv_change -> {//切换输入方式
                // Switching to voice shows the record button, disables the text box and hides the
                // keyboard; switching back reverses only the first three.
                isAudio = !isAudio

                if (isAudio) {
                    mDatabind.ivChange.setImageResource(R.mipmap.ai_chat_key)
                    mDatabind.tvRecord.visibility = View.VISIBLE
                    mDatabind.etInput.isEnabled = false
                    KeyboardUtils.hideSoftInput(mDatabind.etInput)
                } else {
                    mDatabind.ivChange.setImageResource(R.mipmap.ai_chat_record)
                    mDatabind.tvRecord.visibility = View.GONE
                    mDatabind.etInput.isEnabled = true
                }
            }
        }
    }

    /*发送消息*/
    private fun sendMessage(content: String) {
        // Content that is empty after trimming sends nothing and adds no rows.
        if (content.isNotEmpty()){
            // The uuid ties together the request, the later placeholder row and the success or
            // failure results; the user's own row carries none.
            var uuid = UUID.randomUUID().toString()
            mViewModel.sendMessage(AddMessageParam(content),uuid)

            //自己的消息
            //清空
            mDatabind.etInput.text = Editable.Factory.getInstance().newEditable("")
            val chatListBean = ChatListBean(
                "",
                content,
                TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                "",
                "",
                0,

                "user"
            )
            // Inserting at 0 pushes every row down one index, so currentPos is raised to keep
            // pointing at the row whose audio is playing; for example, 3 becomes 4.
            chatListAdapter.addData(0, chatListBean)
            if (currentPos != -1) currentPos++
            mDatabind.rvMessage.scrollToPosition(0)
            //model消息 音频loading
            mDatabind.rvMessage.postDelayed({
                // If the send already failed, the uuid is removed from failedUuids and no
                // placeholder is added.
                if (failedUuids.remove(uuid)) return@postDelayed
                val chatListBean = ChatListBean(
                    "",
                    "",
                    TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                    "",
                    "",
                    0,

                    "assistant",
                    uuid = uuid
                )
                // The placeholder is also inserted at 0, so currentPos is shifted again for the
                // same reason.
                chatListAdapter.addData(0, chatListBean)
                if (currentPos != -1) currentPos++
                mDatabind.rvMessage.scrollToPosition(0)

            },500)

        }
    }
    override fun initData() {

    }

    /**
     * Index of the row whose audio was last started, or -1 if none; it is kept in step with
     * inserts and removals.
     */
    private var currentPos = -1
    /**
     * Uuids whose failure arrived before their placeholder was added.
     */
    private val failedUuids = HashSet<String?>()
    /**
     * One player shared by all rows and replaced on each new play.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var isListening = false

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player, which is otherwise kept until another row is played.
        mediaPlayer?.release()
    }

}
