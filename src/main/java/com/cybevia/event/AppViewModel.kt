/*
 * Holds app-wide observable state, the current user info and the music play queue, each built to
 * accept null values when posted.
 */
package com.cybevia.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.cybevia.bean.Music
import com.cybevia.bean.UserInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AppViewModel :BaseViewModel(){
    var userInfo = UnPeekLiveData.Builder<UserInfoBean>()
        .setAllowNullValue(true)
        .create()


    var playQueue = UnPeekLiveData.Builder<MutableList<Music>>()
        .setAllowNullValue(true)
        .create()

}
