/*
 * Static helpers for the WeChat open SDK: createApi builds and registers an IWXAPI from the
 * wx_appid meta-data, and handleResp routes a SendAuth response to the WX manager's current
 * authorizer.
 */
package com.tencent.wglogin.sso.wx;

import android.content.Context;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.sso.AuthManager;
import com.tencent.wglogin.sso.Authorizer;

import unnamed.Logger3;
import unnamed.MetaDataUtils;

public class WxApiHelper {
    public static IWXAPI createApi(Context context) {
        String appId = MetaDataUtils.getMetaData(context).getString("wx_appid");

        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);

        return api;
    }

    public static boolean handleResp(Context context, BaseResp resp) {
        Logger3.info("WGLoginWXProxy", "onResp type:" + resp.getType());

        boolean consumed = false;

        // Only SendAuth responses are handled; every other response type returns false.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;

            AuthManager authManager = AuthManager.get(AuthType.WX, context);
            Authorizer authorizer = authManager.getCurrentAuthorizer();

            Logger3.info("WGLoginWXProxy", "onResp authorizer:" + authorizer);

            if (authorizer != null) {
                // Arguments are errCode, code and state, in the order WxAuthorizer.commitAuthSeed
                // reads them.
                authorizer.commitAuthSeed(authResp.errCode, authResp.code, authResp.state);
            }

            // Reported as consumed even when no authorizer is current, in which case the response
            // goes nowhere.
            consumed = true;
        }

        Logger3.info("WGLoginWXProxy", "onResp consumed:" + consumed);

        return consumed;
    }
}
