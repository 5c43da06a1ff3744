/*
 * Receives WeChat SDK callbacks in an activity that sets no layout. It hands each incoming intent
 * to the SDK, which calls onReq or onResp. Both callbacks end in finish, as does any intent the
 * SDK does not handle.
 */
package com.cybevia.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cybevia.eventViewModel
import com.cybevia.utils.Contants
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调: the WeChat app answers the login request here; the auth code goes to UserLoginMainActivity
 * through getWxLoginCodeEvent, then this page closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The true argument asks the SDK to check the WeChat app's signature.
        api = WXAPIFactory.createWXAPI(this, Contants.WX_APP_ID, true)
        // An intent the SDK does not handle closes the page at once, since no callback would come
        // to close it.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent runs first so that getIntent returns this new intent rather than the one the
        // activity started with.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) = finish()

    override fun onResp(resp: BaseResp) {
        // Only a successful auth response that carries a code is forwarded. A cancel, a denial or
        // any non-auth response just closes the page without posting anything.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && !resp.code.isNullOrEmpty()) {
            eventViewModel.getWxLoginCodeEvent.value = resp.code
        }
        finish()
    }
}
