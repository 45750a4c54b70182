/*
 * Starts a coroutine from a suspending block with a receiver. It creates the coroutine without
 * interception, wraps it with the context's interceptor such as a dispatcher, and resumes it with
 * Unit so the block begins running; the block's outcome is then delivered to completion.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
public final class CoroutinesKt {

    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        // Both null checks throw before any coroutine is created.
        Intrinsics.checkParameterIsNotNull(block, "$this$startCoroutine");
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        Unit unit = Unit.INSTANCE;
        continuation.resumeWith(unit);
    }


}
