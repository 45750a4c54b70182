/*
 * Keeps the suspended state of SharePosterGenerator.sharePoster so the call can resume.
 * invokeSuspend stores the resume value, sets the sign bit of label, and calls sharePoster again
 * with three null arguments and this object as the continuation; the eight arg slots are not set
 * here.
 */
package com.tencent.wetalk.main.chat.share;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.chat.share.BotShareHelper", f = "BotShareHelper.kt", l = {48}, m = "showBotShareDialog")
final class BotShareDialogContinuation extends ContinuationImpl {
    Object arg0;
    Object arg1;
    Object arg2;
    Object arg3;
    Object arg4;
    Object arg5;
    Object arg6;
    Object arg7;
    final SharePosterGenerator generator;
    int label;
    Object result;

    BotShareDialogContinuation(SharePosterGenerator botShareHelper, Continuation continuation) {
        super(continuation);
        this.generator = botShareHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.generator.sharePoster(null, null, null, this);
    }
}
