/*
 * Handles a non-empty JSON login response. It stores the token and openid on the Tencent instance,
 * then builds and saves a credential and reports success to the helper's login listener. If the
 * token fields are missing it reports SDK_ERROR instead.
 */
package com.tencent.wglogin.sso.openqq;

import com.tencent.wglogin.datastruct.ResultCode;

import org.json.JSONObject;

import unnamed.Logger3;

/**
 * QQ 登录结果的 Json 完成回调
 */
class JsonCompletionListener extends OpenqqAuthHelper.UiListener {

    final OpenqqAuthHelper helper;

    JsonCompletionListener(OpenqqAuthHelper helper) {
        // UiListener is an inner class of OpenqqAuthHelper, so it needs this helper as its
        // enclosing instance.
        helper.super();
        this.helper = helper;
    }
    @Override
    protected void onResult(JSONObject response) {
        boolean result = helper.applyToken(response);
        Logger3.info("OpenqqAuthHelper", "result values received");

        if (!result) {
            Logger3.error("OpenqqAuthHelper", "doComplete SDK_ERROR");
            helper.notifyFailure(helper.getTencent().getOpenId(), ResultCode.SDK_ERROR, false);
            return ;
        }

        OpenqqCredential credential = helper.buildCredential();
        helper.setCredential(credential);
        helper.notifySuccess(credential.getUserId(), credential, false);
    }


}
