/*
 * Persists app and user state as key-value pairs in the MMKV instance with ID "app", and each
 * getter and setter reads or writes one key there. Getters fall back to defaults when a key is
 * absent: true for first launch and shop download, 0 for play mode and both positions, 1 for play
 * path and speed, false for login, and a new UserInfoBean for the user. The property block near
 * the end maps onto the same functions, so both forms share one stored value. Only
 * commentDetailChanged is held in memory, and it is lost when the process ends.
 */
package com.cybevia.utils

import com.cybevia.bean.PayConfigBean
import com.cybevia.bean.UserInfoBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * Every accessor calls MMKV.mmkvWithID("app") again instead of keeping an instance, so MMKV must
 * be initialized before the first call.
 */
object CacheUtil {

    /**
     * 判断用户是否首次安装
     */
    fun isFirst(): Boolean = MMKV.mmkvWithID("app").decodeBool("first", true)

    /**
     * Returns what encode returns, which tells whether the write succeeded.
     */
    fun setFirst(first: Boolean): Boolean = MMKV.mmkvWithID("app").encode("first", first)

    /**
     * 播放模式
     */
    fun getPlayMode(): Int? = MMKV.mmkvWithID("app").decodeInt("play_mode", 0)

    fun savePlayMode(mode: Int) {
        MMKV.mmkvWithID("app").encode("play_mode", mode)
    }

    /**
     * 当前播放的id
     */
    fun getCurrentSongId(): String? = MMKV.mmkvWithID("app").decodeString("music_id")

    fun saveCurrentSongId(music_id: String) {
        MMKV.mmkvWithID("app").encode("music_id", music_id)
    }

    /**
     * 当前播放的音乐位置
     */
    fun getPlayPosition(): Int? = MMKV.mmkvWithID("app").decodeInt("play_position", 0)

    /**
     * play_position (Int) and position (Long) are separate keys, so writing one never changes what
     * the other getter returns.
     */
    fun setPlayPosition(play_position: Int) {
        MMKV.mmkvWithID("app").encode("play_position", play_position)
    }

    /**
     * 当前播放的position
     */
    fun getPosition(): Long? = MMKV.mmkvWithID("app").decodeLong("position", 0L)

    fun savePosition(position: Long) {
        MMKV.mmkvWithID("app").encode("position", position)
    }

    /**
     * 通知id
     */
    fun getNoticeId(): String? = MMKV.mmkvWithID("app").decodeString("noticeId")

    fun saveNoticeId(noticeId: String) {
        MMKV.mmkvWithID("app").encode("noticeId", noticeId)
    }

    /**
     * token
     */
    fun getToken(): String? = MMKV.mmkvWithID("app").decodeString("token")

    fun setToken(token: String) {
        MMKV.mmkvWithID("app").encode("token", token)
    }

    /**
     * 用户id
     */
    fun getUserId(): String? = MMKV.mmkvWithID("app").decodeString("userId")

    /**
     * Accepts null and passes it straight to encode, unlike setToken, which takes only a non-null
     * String.
     */
    fun setUserId(userId: String?) {
        MMKV.mmkvWithID("app").encode("userId", userId)
    }

    // An empty user until one has been saved (not logged in)
    fun getUser(): UserInfoBean =
        MMKV.mmkvWithID("app").decodeParcelable("user", UserInfoBean::class.java) ?: UserInfoBean()

    /**
     * Stored as a Parcelable under "user" and decoded by getUser with UserInfoBean's class, so
     * both calls depend on UserInfoBean being Parcelable.
     */
    fun saveUser(user: UserInfoBean) {
        MMKV.mmkvWithID("app").encode("user", user)
    }

    /**
     * Whether the saved user has set an avatar of his own (icon) instead of the default one (freeSrc).
     */
    fun getIsUserChange(): Boolean = !getUser().icon.isNullOrEmpty()

    /**
     * 手机号
     */
    fun getPhone(): String? = MMKV.mmkvWithID("app").decodeString("phone")

    /**
     * The parameter is named userId, but the value is written under "phone", so getPhone returns
     * it.
     */
    fun setPhone(userId: String?) {
        MMKV.mmkvWithID("app").encode("phone", userId)
    }

    /**
     * 邮箱
     */
    fun setEmail(email: String?) {
        MMKV.mmkvWithID("app").encode("email", email)
    }

    /**
     * 是否登陆
     */
    fun isLogin(): Boolean = MMKV.mmkvWithID("app").decodeBool("login", false)

    /**
     * Writes the flag that isLogin() and the isLogin property read, and that flag reads false
     * until the first write.
     */
    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID("app").encode("login", isLogin)
    }

    fun getInviteId(): String? = MMKV.mmkvWithID("app").decodeString("inviteId")

    fun setInviteId(id: String) {
        MMKV.mmkvWithID("app").encode("inviteId", id)
    }

    fun getMId(): String? = MMKV.mmkvWithID("app").decodeString("mId")

    fun setMId(mId: String?) {
        MMKV.mmkvWithID("app").encode("mId", mId)
    }

    /**
     * 用户会员id
     */
    fun getMemberIdentity(): String? = MMKV.mmkvWithID("app").decodeString("memberIdentity")

    fun setMemberIdentity(memberIdentity: String?) {
        MMKV.mmkvWithID("app").encode("memberIdentity", memberIdentity)
    }

    /**
     * 外部分享的邀请码
     */
    fun getOutInviteId(): String? = MMKV.mmkvWithID("app").decodeString("OutInviteId")

    /**
     * Keys are case-sensitive, so "OutInviteId" is stored apart from "inviteId".
     */
    fun setOutInviteId(s: String?) {
        MMKV.mmkvWithID("app").encode("OutInviteId", s)
    }

    /**
     * Reads true until setIsShopDownload stores a value.
     */
    fun isShopDownload(): Boolean = MMKV.mmkvWithID("app").decodeBool("isShopDownload", true)

    fun setIsShopDownload(isShopDownload: Boolean) {
        MMKV.mmkvWithID("app").encode("isShopDownload", isShopDownload)
    }

    fun getUserName(): String? = MMKV.mmkvWithID("app").decodeString("userName")

    fun setUserName(userName: String) {
        MMKV.mmkvWithID("app").encode("userName", userName)
    }

    /**
     * 昵称
     */
    fun setNickname(nickname: String?) {
        // Written under "nickname", which is a different key from "userName".
        MMKV.mmkvWithID("app").encode("nickname", nickname)
    }

    fun getAvatar(): String? = MMKV.mmkvWithID("app").decodeString("avatar")

    fun setAvatar(avatar: String) {
        MMKV.mmkvWithID("app").encode("avatar", avatar)
    }

    fun getDramaId(): String? = MMKV.mmkvWithID("app").decodeString("dramaId")

    fun setDramaId(dramaId: String) {
        MMKV.mmkvWithID("app").encode("dramaId", dramaId)
    }

    fun getH5(): String? = MMKV.mmkvWithID("app").decodeString("h5")

    fun setH5(h5: String) {
        MMKV.mmkvWithID("app").encode("h5", h5)
    }

    fun getInviteUrl(): String? = MMKV.mmkvWithID("app").decodeString("inviteUrl")

    fun setInviteUrl(inviteUrl: String?) {
        MMKV.mmkvWithID("app").encode("inviteUrl", inviteUrl)
    }

    /**
     * 支付方式开关, kept as JSON
     */
    fun setYm(ym: PayConfigBean) {
        // Stored as a Gson JSON string under "ym" rather than as a Parcelable, so reading it back
        // needs a Gson parse into PayConfigBean.
        MMKV.mmkvWithID("app").encode("ym", Gson().toJson(ym))
    }

    /**
     * Defaults to 1, not 0, when no path type has been saved.
     */
    fun getPlayPath(): Int = MMKV.mmkvWithID("app").decodeInt("pathType", 1)

    fun setPlayPath(pathType: Int) {
        MMKV.mmkvWithID("app").encode("pathType", pathType)
    }

    /**
     * Defaults to 1f, so a first launch reads a speed of 1.0.
     */
    fun getSpeed(): Float = MMKV.mmkvWithID("app").decodeFloat("speed", 1f)

    fun setSpeed(speed: Float) {
        MMKV.mmkvWithID("app").encode("speed", speed)
    }

    // Property forms of the accessors above, as most screens call them (same keys).
    var token: String?
        @JvmName("tokenValue") get() = getToken()
        /**
         * A null token is written as an empty string, so after token = null, getToken() returns ""
         * and not null.
         */
        @JvmName("tokenValue") set(value) = setToken(value ?: "")
    var h5: String?
        @JvmName("h5Value") get() = getH5()
        @JvmName("h5Value") set(value) = setH5(value ?: "")
    /**
     * userId, mId, outInviteId, inviteUrl and memberIdentity pass null through, while token, h5,
     * inviteId, userName, avatar and dramaId turn null into "".
     */
    var userId: String?
        @JvmName("userIdValue") get() = getUserId()
        @JvmName("userIdValue") set(value) = setUserId(value)
    var inviteId: String?
        @JvmName("inviteIdValue") get() = getInviteId()
        @JvmName("inviteIdValue") set(value) = setInviteId(value ?: "")
    var mId: String?
        @JvmName("mIdValue") get() = getMId()
        @JvmName("mIdValue") set(value) = setMId(value)
    var outInviteId: String?
        @JvmName("outInviteIdValue") get() = getOutInviteId()
        @JvmName("outInviteIdValue") set(value) = setOutInviteId(value)
    var userName: String?
        @JvmName("userNameValue") get() = getUserName()
        @JvmName("userNameValue") set(value) = setUserName(value ?: "")
    var avatar: String?
        @JvmName("avatarValue") get() = getAvatar()
        @JvmName("avatarValue") set(value) = setAvatar(value ?: "")
    var dramaId: String?
        @JvmName("dramaIdValue") get() = getDramaId()
        @JvmName("dramaIdValue") set(value) = setDramaId(value ?: "")
    var inviteUrl: String?
        @JvmName("inviteUrlValue") get() = getInviteUrl()
        @JvmName("inviteUrlValue") set(value) = setInviteUrl(value)
    /**
     * Unlike the String properties, playPath is non-null, and reading it before any write gives 1.
     */
    var playPath: Int
        @JvmName("playPathValue") get() = getPlayPath()
        @JvmName("playPathValue") set(value) = setPlayPath(value)
    var memberIdentity: String?
        @JvmName("memberIdentityValue") get() = getMemberIdentity()
        @JvmName("memberIdentityValue") set(value) = setMemberIdentity(value)
    /**
     * Inside this getter, isLogin() with parentheses resolves to the Boolean function and not to
     * the property itself, so it does not recurse.
     */
    var isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()
        @JvmName("isLoginValue") set(value) = setIsLogin(value)

    /** Set when a comment thread was changed (reply, like, delete), so the drama detail reloads its comments. */
    var commentDetailChanged = false
}
