/*
 * Continuation that lets WXShare.onCreateShareContent suspend and later resume. It keeps the label
 * recording where to continue, the last result, the owning WXShare and slots for values held
 * across suspension.
 */
package com.tencent.wetalk.share;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * DebugMetadata names the owning class and method so stack traces and debuggers can attribute this
 * continuation.
 */
@DebugMetadata(c = "com.tencent.wetalk.share.WXShare", f = "SNSShare.kt", l = {107, 109}, m = "onCreateShareContent")
final class WXShareCreateContentContinuation extends ContinuationImpl {
        @Override
        public final Object invokeSuspend(Object result){
            // Stores the resumed value and sets the sign bit of label, which by the Kotlin
            // coroutine convention marks a resumed call. It then re-enters onCreateShareContent
            // with this continuation and null for both arguments.
            this.result = result;
            label|=Integer.MIN_VALUE;
            return owner.onCreateShareContent(null, null, this);
        }

        WXShareCreateContentContinuation(WXShare wxShare, Continuation continuation){
            super(continuation);
            this.owner = wxShare;
        }

        Object result;
        int label;
        final WXShare owner;
        // spill0 to spill5 hold local values of onCreateShareContent while it is suspended.
        Object spill0;
        Object spill1;
        Object spill2;
        Object spill3;
        Object spill4;
        Object spill5;
    }
