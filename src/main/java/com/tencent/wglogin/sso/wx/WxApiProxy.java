/*
 * Bridges the WeChat SDK to the login framework. createApi builds an IWXAPI from the app id in the
 * manifest metadata and registers it. handleResponse passes an auth response's error code and code
 * to whichever WX authorizer the AuthManager currently holds.
 */
package com.tencent.wglogin.sso.wx;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.sso.Authorizer;
import com.tencent.wglogin.sso.AuthManager;

import unnamed.AppInfo;
import unnamed.AppLog;

public class WxApiProxy {
    public static IWXAPI createApi(Context applicationContext){
        Bundle metaData = AppInfo.getMetaData(applicationContext);
        String appId = metaData.getString("wx_appid");

        IWXAPI api = WXAPIFactory.createWXAPI(applicationContext, appId, true);
        // 将该app注册到微信
        api.registerApp(appId);
        return api;
    }
    public static boolean handleResponse(Context context,BaseResp resp){
        AppLog.info("WGLoginWXProxy","onResp type:"+resp.getType());

        boolean consumed = false;
        // 1: 授权(SendAuth)响应
        if (resp.getType() == 1) {
            // The cast is only reached for type 1, which is the SendAuth response.
            SendAuth.Resp sendAuthResp = (SendAuth.Resp)resp;
            Authorizer authorizer = AuthManager.get(AuthType.WX,context).getCurrentAuthorizer();
            AppLog.info("WGLoginWXProxy","onResp authorizer:"+authorizer);
            // A response that arrives while no authorizer is in progress is dropped, yet it is
            // still reported as consumed.
            if(authorizer!=null){
                authorizer.authorizeWithArgs(sendAuthResp.errCode,sendAuthResp.code);
            }
            consumed = true;
        }

        AppLog.info("WGLoginWXProxy","onResp consumed:"+consumed);

        return consumed;
    }

}
