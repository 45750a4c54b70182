/*
 * Suspension state for BotRepository's fetchRemote. Three L$ slots carry values across the awaited
 * call, and resuming re-enters fetchRemote with this object.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.GuildBotListRepo", f = "GuildBotListRepo.kt", l = {29}, m = "loadDataFromNetwork")
final class GuildBotListLoadContinuation extends ContinuationImpl {
    // Locals of fetchRemote saved across the suspension, one per slot.
    Object L$0;
    Object L$1;
    Object L$2;
    // Current suspension point of fetchRemote; the high bit is set on resume.
    int label;
    Object result;
    final BotRepository this$0;

    GuildBotListLoadContinuation(BotRepository botRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = botRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value or failure for fetchRemote to read when it re-enters.
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the real argument, since a resumed call reads its state from this
        // continuation.
        return this.this$0.fetchRemote(null, this);
    }
}
