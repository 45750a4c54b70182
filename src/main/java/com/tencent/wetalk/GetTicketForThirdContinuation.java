/*
 * Holds the suspended state of WebViewActivity.getTicketForThird between suspension and
 * resumption. When resumed, it stores the incoming result and calls that function again with
 * itself, so the function can continue from the saved label and locals.
 */
package com.tencent.wetalk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.WebViewActivity", f = "WebViewActivity.kt", l = {419}, m = "getTicketForThird")
final class GetTicketForThirdContinuation extends ContinuationImpl {
    int label;
    Object L$0;
    Object L$1;
    Object result;
    final WebViewActivity activity;

    GetTicketForThirdContinuation(WebViewActivity webViewActivity, Continuation continuation) {
        super(continuation);
        this.activity = webViewActivity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.activity.getTicketForThird((String) null, this);
    }
}
