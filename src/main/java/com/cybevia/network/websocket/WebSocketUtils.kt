/*
 * Holds the app-wide SocketManager. initWebSocket builds it with the shared okHttpClient and
 * reconnect enabled. Reading wsManager before that call throws a NullPointerException.
 */
package com.cybevia.network.websocket

import com.cybevia.MyApplication
import com.cybevia.network.okHttpClient
import com.cybevia.objectbox.ObjectBox
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.HttpApiService
import kotlin.LazyThreadSafetyMode
import me.hgj.jetpackmvvm.util.LogUtils
import okhttp3.WebSocket

class WebSocketUtils {

    private var wsManagerField: SocketManager? = null
    /**
     * The non-null assertion throws until initWebSocket has run.
     */
    val wsManager get() = wsManagerField!!
    private var webSocketField: WebSocket? = null
    val webSocket get() = webSocketField!!
    fun initWebSocket(groupId: String) {

        val hostList = ObjectBox.getHostList()
        val url = if (hostList.isNotEmpty()) {
            val hostBean = hostList[0]
            hostBean.wsBaseUrl + CacheUtil.token
        } else {
            HttpApiService.SOCKET_URL + CacheUtil.token
        }

        LogUtils.debugInfo("---groupId", groupId)
        // Each call replaces the manager, but the old one is not stopped here. The wsUrl built
        // here is stored and not used to connect.
        wsManagerField = SocketManager.Builder(MyApplication.instance)
            .client(okHttpClient)
            .needReconnect(true)
            .setGroupId(groupId)
            .wsUrl("$url&username=${CacheUtil.userName}&avatar=${CacheUtil.avatar}&memberId=${CacheUtil.userId}&groupId=$groupId")
            .build()
    }

    companion object {
        /**
         * Created once, under a lock, on first access.
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebSocketUtils() }
    }
}
