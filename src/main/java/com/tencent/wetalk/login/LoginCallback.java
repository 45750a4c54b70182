/*
 * Receives the outcome of one auth attempt, reports it as an SsoLoginCommand event for the login
 * type, then continues on GlobalScope. Success goes to LicenseLoginCoroutine with the auth info,
 * and failure goes to ErrorLoginCoroutine with the result code; both coroutines receive this
 * callback, and with it the channel and activity.
 */
package com.tencent.wetalk.login;

import android.app.Activity;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.WGAuthListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.channels.Channel;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.BaseEvent2;
import unnamed.SsoLoginCommand;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCallback implements WGAuthListener {

    final AuthType loginType;
    /**
     * Holds LoginResult values, not a coroutine scope.
     */
    final Channel<LoginResolver.LoginResult> scope;
    final Activity activity;

    @Override
    public void onAuthSuccess(AuthInfo2 authInfo) {
        SsoLoginCommand loginEvent = new SsoLoginCommand(this.loginType);
        loginEvent.send();
        // GlobalScope ties the coroutine to no activity, so it keeps running after the activity is
        // gone.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LicenseLoginCoroutine(this, authInfo).run(continuation));
    }

    @Override
    public void onAuthError(AuthType authType, ResultCode errorInfo) {
        BaseEvent2 loginEvent = new SsoLoginCommand(this.loginType);
        // A null errorInfo throws NullPointerException before any event is sent; a null message is
        // reported as an empty string.
        if (errorInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        int code = errorInfo.getCode();
        String message = errorInfo.getMessage();

        loginEvent.setError(code, message == null ? "" : message);
        loginEvent.send();
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ErrorLoginCoroutine(this, errorInfo).run(continuation));
    }

    LoginCallback(AuthType authType, Channel<LoginResolver.LoginResult> scope, Activity activity) {
        this.loginType = authType;
        this.scope = scope;
        this.activity = activity;
    }

}
