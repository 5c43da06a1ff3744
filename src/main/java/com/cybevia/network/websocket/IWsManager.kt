/*
 * Contract for one long-lived okhttp WebSocket: start or stop it, read or set its numeric status,
 * and send text or binary frames.
 */
package com.cybevia.network.websocket

import okhttp3.WebSocket
import okio.ByteString

/**
 * 长连接管理：status -1 disconnected, 0 connecting, 1 connected, 2 waiting to reconnect.
 */
interface IWsManager {
    fun getWebSocket(): WebSocket?
    fun startConnect()
    fun stopConnect()
    fun isWsConnected(): Boolean
    fun getCurrentStatus(): Int
    /**
     * Takes the same status codes that getCurrentStatus returns.
     */
    fun setCurrentStatus(currentStatus: Int)
    fun sendMessage(msg: String): Boolean
    fun sendMessage(byteString: ByteString): Boolean
}
