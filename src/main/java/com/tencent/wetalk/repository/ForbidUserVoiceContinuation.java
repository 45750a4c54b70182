/*
 * Holds the suspended state of the repository's modifyVoiceState coroutine: storage fields, a
 * resume label and the last result. invokeSuspend stores what it was resumed with and calls
 * modifyVoiceState again, passing this object as the continuation.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.GuildMemberInfoRepo", f = "GuildMemberInfoRepo.kt", l = 120, m = "forbidUserVoice")
final class ForbidUserVoiceContinuation extends ContinuationImpl {
    int savedInt0;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    boolean savedBoolean0;
    int label;

  Object result;
  final GuildMemberRepository repository;

    ForbidUserVoiceContinuation(GuildMemberRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit OR-ed into label marks this entry as a resumption of an existing
        // continuation, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.modifyVoiceState((String)null, (String)null, false, (Continuation)this);
    }
}
