/*
 * Carries the suspended state of the repository's modifyPlacard coroutine. On resumption it stores
 * the result and re-enters modifyPlacard, handing itself over as the continuation.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.GuildMemberInfoRepo", f = "GuildMemberInfoRepo.kt", l = 107, m = "modifyNameCard")
final class ModifyNameCardContinuation extends ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    int label;

  Object result;
  final GuildMemberRepository repository;

    ModifyNameCardContinuation(GuildMemberRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit marks label so modifyPlacard treats this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.modifyPlacard((String)null, (String)null, (String)null, (Continuation)this);
    }
}
