/*
 * Reports an Open QQ JSON result through the enclosing OpenqqAuthHelper. If the helper accepts the
 * values, a license is built, stored and reported as a success; otherwise an SDK_ERROR is
 * reported.
 */
package com.tencent.wglogin.sso.openqq;

import com.tencent.wglogin.datastruct.AuthError;

import org.json.JSONObject;

import unnamed.AppLog;

class SdkJsonListener extends OpenqqAuthHelper.BaseUiListener {
    final OpenqqAuthHelper helper;

    SdkJsonListener(OpenqqAuthHelper helper) {
        // BaseUiListener is an inner class of OpenqqAuthHelper, so its constructor needs this
        // helper as the enclosing instance.
        helper.super();
        this.helper = helper;
    }

    @Override
    protected void onJsonResult(JSONObject values) {
        boolean applyResult = this.helper.applyAuthResult(values);
        AppLog.info("OpenqqAuthHelper", "result values:" + values.names());
        if (applyResult) {
            OpenqqLicense license = this.helper.buildLicense();
            this.helper.setLicense(license);
            this.helper.notifySuccess(license.getUserId(), license, false);
            return;
        }

        AppLog.error("OpenqqAuthHelper", "doComplete SDK_ERROR " + values.names());
        helper.notifyError(helper.getTencent().d(), AuthError.SDK_ERROR, false);
    }
}
