/*
 * Holds the suspended state of passTicket in WebViewActivity: two saved slots, the label, the
 * resumed result and the owning activity. Resuming it stores the result, flags the label and calls
 * passTicket again with this object.
 */
package com.tencent.wetalk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.WebViewActivity", f = "WebViewActivity.kt", l = 374, m = "passTicket")
final class PassTicketContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final WebViewActivity this$0;

    PassTicketContinuation(WebViewActivity webViewActivity, Continuation continuation) {
        super(continuation);
        this.this$0 = webViewActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.passTicket(null, this);
    }
}
