/*
 * Lazy top-level shortcuts cache the first value they read. A later initWebSocket call is not
 * reflected in them.
 */
package com.cybevia.network.websocket

import kotlin.LazyThreadSafetyMode

val webSocket by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    WebSocketUtils.INSTANCE.webSocket
}

val wsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    WebSocketUtils.INSTANCE.wsManager
}
