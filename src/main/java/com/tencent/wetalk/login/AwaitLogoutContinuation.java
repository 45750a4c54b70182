/*
 * Continuation for LoginResolver.awaitLogout. invokeSuspend hands the resumed value to c, which
 * stores it in result, sets the top bit of label, and calls awaitLogout again with false, null and
 * this object. For example, label 1 becomes -2147483647.
 */
package com.tencent.wetalk.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.tencent.wetalk.login.LoginResolver",
        f = "LoginResolver.kt",
        l = {136},
        m = "awaitLogout"
)
final class AwaitLogoutContinuation extends ContinuationImpl {

    // These fields are package-visible; this class writes only result and label.
    Object L$0;
    Object L$1;
    boolean Z$0;
    int label;
    Object result;
    final LoginResolver resolver;

    @Override
    public final Object invokeSuspend(Object result) {
        return c(result);
    }

    public final Object c(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.awaitLogout(false, null, this);
    }

    AwaitLogoutContinuation(LoginResolver resolver, Continuation completion) {
        super(completion);
        this.resolver = resolver;
    }

}
