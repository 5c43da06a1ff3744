/*
 * Keeps one OkHttp WebSocket alive and tracks it with an integer status: -1 closed, 0 connecting,
 * 1 open, 2 waiting to reconnect. startConnect goes through buildConnect to initWebSocket, which
 * builds the URL from the saved host and the cached user values and opens the socket with
 * mWebSocketListener. The listener runs on OkHttp's thread and posts network state and text
 * messages to eventViewModel on the main looper. Closing or failure schedules buildConnect again
 * after 5 seconds, unless stopConnect set the manual flag or reconnect is disabled. A 401
 * handshake failure stops the connection and opens the login screen.
 */
package com.cybevia.network.websocket

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.cybevia.eventViewModel
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.HttpApiService
import java.net.URLEncoder
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.util.LogUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException

class SocketManager(builder: Builder) : IWsManager {
    private var mWebSocket: WebSocket? = null
    private var mRequest: Request? = null
    private var mOkHttpClient: OkHttpClient? = null
    private var mContext: Context? = null
    /**
     * Starts at -1, so the first buildConnect is allowed through.
     */
    private var mCurrentStatus = -1
    /**
     * Rises by one for each scheduled retry and is reset to 0 by a successful open or by
     * disconnect.
     */
    private var reconnectCount = 0
    private var wsUrl: String? = null
    private var groupId: String? = null
    private val RECONNECT_INTERVAL = 5 * 1000 // 重连时长

    // 主线程Handler
    private val wsMainHandler = Handler(Looper.getMainLooper())
    private val mLock: Lock = ReentrantLock()

    /**
     * 是否需要重连, true:需要 false:不需要
     */
    private var isNeedReconnect = true

    /**
     * 是否为手动关闭websocket连接的标识
     */
    private var isManualClose = false

    /**
     * 重连任务
     */
    private val reconnectRunnable = Runnable { buildConnect() }

    /**
     * Reports offline only when the count is a multiple of 10. After stopConnect the count is 0,
     * so onClosed posts false. During retries, counts 10 and 20 post false, but counts 1 to 9 do
     * not.
     */
    private fun reConnectNum() {
        if (reconnectCount % 10 == 0) {
            wsMainHandler.post {
                eventViewModel.networkStatusEvent.value = false
            }
        }
    }

    private val mWebSocketListener: WebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Kept for send and for close in disconnect.
            mWebSocket = webSocket
            setCurrentStatus(1)
            // Drops any pending retry and resets the retry count.
            connected()
            Log.e("websocket", "服务器连接成功")
            wsMainHandler.post {
                eventViewModel.networkStatusEvent.value = true
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.e("websocket", "WsManager-----onMessage:$text")
            try {

                // Each text message goes to the player, which parses the join/online messages.
                wsMainHandler.post {
                    eventViewModel.socketMessageEvent.value = text
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            Log.e("pong", bytes.toString())
        }

        // The retry is scheduled here, so onClosed only logs and reports.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            try {
                tryReconnect()
                Log.e("websocket", "[onClosing！！！！！！！！！！！！！！！！]")
                reConnectNum()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.e("websocket", "服务器连接已关闭")
            reConnectNum()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            try {
                // A 401 on the upgrade response means the token was refused. Retrying would fail
                // again, so the shared wsManager is stopped instead.
                if (response?.code == 401) {
                    wsManager.stopConnect()
                    // 在这里处理respCode
                    val application = appContext
                    val intent = Intent(appContext, UserLoginMainActivity::class.java)
                    //需要注意的是需要为 Intent 添加 flag，因为这里是从非 Activity 的类中启动 Activity 的。
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    application.startActivity(intent)
                } else {
                    tryReconnect()
                    reConnectNum()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        mContext = builder.mContext
        wsUrl = builder.wsUrl
        groupId = builder.groupId
        isNeedReconnect = builder.needReconnect
        mOkHttpClient = builder.mOkHttpClient
    }

    /**
     * The URL comes from the first saved host's wsBaseUrl, or else SOCKET_URL, followed by the
     * token. The Builder's wsUrl and groupId are not used for the request.
     */
    private fun initWebSocket() {
        if (mOkHttpClient == null) {
            mOkHttpClient = OkHttpClient.Builder()
                .retryOnConnectionFailure(true) // 启用连接失败重试功能
                .build()
        }
        val hostList = ObjectBox.getHostList()
        val url = if (hostList.isNotEmpty()) {
            val hostBean = hostList[0]
            hostBean.wsBaseUrl + CacheUtil.token
        } else {
            HttpApiService.SOCKET_URL + CacheUtil.token
        }
        mRequest = Request.Builder()
            .url("$url&username=${encodeQueryValue(CacheUtil.userName)}&avatar=${encodeQueryValue(CacheUtil.avatar)}&memberId=${encodeQueryValue(CacheUtil.userId)}&groupId=${encodeQueryValue(CacheUtil.dramaId)}")
            .build()
        // 同时只能有一个socket在连接
        mOkHttpClient!!.dispatcher.cancelAll()
        try {
            // If the thread is interrupted while waiting for the lock, no socket is opened.
            mLock.lockInterruptibly()
            try {
                mOkHttpClient!!.newWebSocket(mRequest!!, mWebSocketListener)
            } finally {
                mLock.unlock()
            }
        } catch (e: InterruptedException) {
        }
    }

    /**
     * A null value turns into the text "null" before form encoding, and spaces become "+".
     */
    private fun encodeQueryValue(value: Any?): String {
        return URLEncoder.encode(value.toString(), "UTF-8")
    }

    override fun getWebSocket(): WebSocket? {
        return mWebSocket
    }

    /**
     * These methods share the instance monitor with buildConnect, so its check-then-set on the
     * status cannot interleave with them.
     */
    @Synchronized
    override fun isWsConnected(): Boolean {
        return mCurrentStatus == 1
    }

    @Synchronized
    override fun getCurrentStatus(): Int {
        return mCurrentStatus
    }

    @Synchronized
    override fun setCurrentStatus(currentStatus: Int) {
        mCurrentStatus = currentStatus
    }

    override fun startConnect() {
        // Clears the flag set by stopConnect so that later failures retry again.
        isManualClose = false
        buildConnect()
    }

    override fun stopConnect() {
        isManualClose = true
        disconnect()
    }

    private fun tryReconnect() {
        // The non-short-circuit or still returns when either reconnect is disabled or the close
        // was manual.
        if (!isNeedReconnect or isManualClose) {
            return
        }
        if (!NetworkUtils.isConnected()) {
            setCurrentStatus(-1)
        }
        setCurrentStatus(2)
        // Runs on the main looper after RECONNECT_INTERVAL, which is 5000 ms.
        wsMainHandler.postDelayed(reconnectRunnable, RECONNECT_INTERVAL.toLong())
        reconnectCount++
    }

    private fun cancelReconnect() {
        wsMainHandler.removeCallbacks(reconnectRunnable)
        reconnectCount = 0
    }

    private fun connected() {
        cancelReconnect()
    }

    private fun disconnect() {
        // Repeated stop calls do nothing once the status is -1.
        if (mCurrentStatus == -1) {
            return
        }
        cancelReconnect()
        if (mOkHttpClient != null) {
            mOkHttpClient!!.dispatcher.cancelAll()
        }
        if (mWebSocket != null) {
            // Code 1000 is a normal closure. close returns false if a close was already started or
            // the socket is gone.
            val isClosed = mWebSocket!!.close(1000, "normal close")
            if (!isClosed) {
                Log.e("websocket", "服务器连接失败")
            }
        }
        setCurrentStatus(-1)
    }

    @Synchronized
    private fun buildConnect() {
        if (!NetworkUtils.isConnected()) {
            setCurrentStatus(-1)
        }
        // Status 0 or 1 returns, so a timer firing during a live connection opens no second
        // socket. For example, status 2 becomes 0 and then connects.
        when (getCurrentStatus()) {
            0, 1 -> return
        }
        setCurrentStatus(0)
        initWebSocket()
    }

    override fun sendMessage(msg: String): Boolean {
        return send(msg)
    }

    override fun sendMessage(byteString: ByteString): Boolean {
        return send(byteString)
    }

    private fun send(msg: Any): Boolean {
        var isSend = false
        // Nothing is attempted unless the status is open. A refused send, for example on a closing
        // socket or a full queue, schedules a reconnect.
        if (mWebSocket != null && mCurrentStatus == 1) {
            if (msg is String) {
                isSend = mWebSocket!!.send(msg)
            } else if (msg is ByteString) {
                isSend = mWebSocket!!.send(msg)
            }
            if (!isSend) {
                tryReconnect()
            }
        }
        return isSend
    }

    /**
     * Collects the settings for the constructor. Reconnect is on unless needReconnect(false) is
     * called.
     */
    class Builder(val mContext: Context) {

        var mOkHttpClient: OkHttpClient? = null

        var needReconnect = true

        var wsUrl: String? = null

        var groupId: String? = null

        public fun setGroupId(groupId: String?): Builder {
            LogUtils.debugInfo("---groupId1", groupId)

            this.groupId = groupId
            return this
        }

        public fun wsUrl(wsUrl: String?): Builder {

            this.wsUrl = wsUrl
            return this
        }

        fun client(client: OkHttpClient?): Builder {
            mOkHttpClient = client
            return this
        }

        fun needReconnect(needReconnect: Boolean): Builder {
            this.needReconnect = needReconnect
            return this
        }

        fun build(): SocketManager {
            return SocketManager(this)
        }

    }
}
