package com.tencent.wetalk.login;

import unnamed.hI;
import unnamed.xI;
import unnamed.zI;

@zI(
        c = "com.tencent.wetalk.login.LoginResolver",
        f = "LoginResolver.kt",
        l = {62},
        m = "login"
)
final class LoginContinuation extends xI {

    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final LoginResolver resolver;

    @Override
    public final Object c(Object result) {
        this.result = result;
        // The sign bit marks this call as resuming with this object rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.login(null, null, this);
    }

    LoginContinuation(LoginResolver resolver, hI completion) {
        super(completion);
        this.resolver = resolver;
    }

}
