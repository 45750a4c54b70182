package com.tencent.wetalk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.wglogin.sso.wx.WxApiHelper;

/**
 * Where WeChat answers the app. A sign-in answer goes to the WeChat authorizer; any other answer,
 * such as a share result, is passed on as the "com.tencent.gpframework.wxrsp" broadcast.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WxApiHelper.createApi(this);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!WxApiHelper.handleResp(getApplicationContext(), resp)) {
            Intent forward = new Intent("com.tencent.gpframework.wxrsp");
            if (getIntent().getExtras() != null) {
                forward.putExtras(getIntent().getExtras());
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(forward);
        }
    }
}
