/*
 * Runs once the Weibo SDK returns an access token. It stores the token on the helper and checks
 * whether its session is valid. If valid, it persists the token, builds a license and reports
 * success; otherwise it reports an SDK error with an empty user id.
 */
package com.tencent.wglogin.sso.weibo;

import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.tencent.wglogin.datastruct.AuthError;

import unnamed.AppLog;

class TokenPostTask implements Runnable{
    final Oauth2AccessToken token;
    final WeiboAuthHelper.SelfWbAuthListener outer;
    final WeiboAuthHelper helper;

    TokenPostTask(WeiboAuthHelper.SelfWbAuthListener outer, WeiboAuthHelper helper, Oauth2AccessToken token){
        this.outer = outer;
        this.helper = helper;
        this.token = token;
    }

    @Override
    public void run() {
        // Assigned before the validity check so that buildLicense reads this token from the
        // helper.
        helper.accessToken = token;
        if (helper.accessToken.isSessionValid()) {
            //保存token
            AccessTokenKeeper.writeAccessToken(helper.context, helper.accessToken);

            WeiboLicense license = helper.buildLicense();
            helper.onLicenseReady(license);
            helper.notifySuccess(license.getUserId(), license,false);

            AppLog.info("WeiboAuthHelper", "SelfWbAuthListener success");
        } else {
            AppLog.error("WeiboAuthHelper", "SelfWbAuthListener isSessionValid:false");
            helper.notifyFailure("", AuthError.SDK_ERROR,false);
        }
    }
}
