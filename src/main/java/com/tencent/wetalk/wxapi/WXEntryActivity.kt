package com.tencent.wetalk.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.wglogin.sso.wx.WxApiHelper

/**
 * The activity the WeChat app answers to. A login answer goes to the WeChat authorizer
 * (WxApiHelper.handleResp); any other answer, such as a share result, is passed on as the local
 * broadcast "com.tencent.gpframework.wxrsp" with WeChat's intent under "data", which
 * WeChatShareHandler waits for.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        WxApiHelper.createApi(this).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (!WxApiHelper.handleResp(this, resp)) {
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent("com.tencent.gpframework.wxrsp").putExtra("data", intent))
        }
    }
}
