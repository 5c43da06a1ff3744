/*
 * Caches the fetched user's name, avatar and id, then opens a WebSocket for the owner's current
 * drama.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.UserInfoBean
import com.cybevia.network.websocket.WebSocketUtils
import com.cybevia.network.websocket.wsManager
import com.cybevia.utils.CacheUtil

/** 用户信息获取成功：缓存用户信息并建立当前剧的 WebSocket 连接。 */
internal class UserInfoHandler(private val owner: DramaSeriesNewPlayActivity) : Function1<UserInfoBean, Unit> {
    override fun invoke(it: UserInfoBean) {
                    // This flag stops DramaDetailLoadedHandler from requesting user info again.
                    owner.requestUserInfo = true
                    CacheUtil.setUserName(it.userName ?: "")
                    CacheUtil.setAvatar(it.avatar ?: "")
                    // A null memberId is stored as the text "null".
                    CacheUtil.setUserId("${it.memberId}")
                    CacheUtil.setDramaId(owner.dramaId)
                    // owner.dramaId must already be set, and DramaDetailLoadedHandler sets it
                    // before requesting user info. The socket is initialised before startConnect.
                    WebSocketUtils.INSTANCE.initWebSocket(owner.dramaId)
                    wsManager.startConnect()
    }
}
