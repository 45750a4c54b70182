/*
 * Cancellation hook for a WeTalkCall: WeTalkCallKt.invokeOnCancellation wraps the call in this
 * one-argument Kotlin lambda and hands it to the continuation, and invoking the lambda cancels the
 * call.
 */
package com.tencent.wetalk.core.coroutines;

import com.tencent.wetalk.core.httpservice.WeTalkCall;
import com.tencent.wetalk.core.httpservice.WrappedCall;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ResultKt;
import kotlin.Unit;

final class CallCancelHandler extends Lambda implements Function1 {
    final WeTalkCall call;

    /**
     * The cause ex is ignored, and any Throwable thrown by cancel() is swallowed so it never
     * escapes into the code that runs this handler.
     */
    public final void invoke(Throwable ex) {
        WrappedCall weTalkCall = this.call;
        try {
            weTalkCall.cancel();
        } catch (Throwable th) {
        }
    }

    CallCancelHandler(WeTalkCall weTalkCall) {
        super(1);
        this.call = weTalkCall;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
