/*
 * Holds the suspended state of MediaUtils.awaitSavePicture between resumptions: seven object
 * slots, one boolean slot, the label and the last result. When resumed it records the result, sets
 * the label's sign bit and re-enters awaitSavePicture with placeholder arguments and itself.
 */
package com.tencent.wetalk.app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.app.MediaUtils", f = "MediaUtils.kt", l = 60, m = "awaitSavePicture")
final class AwaitSavePictureContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    Object L$6;
    boolean Z$0;
    int label;
    Object result;
    final MediaUtils this$0;

    AwaitSavePictureContinuation(MediaUtils mediaUtils, Continuation continuation) {
        super(continuation);
        this.this$0 = mediaUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitSavePicture(null, null, false, null, this);
    }
}
