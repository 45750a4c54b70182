/*
 * Holds the suspended state of BotInfoRepository.removeBotFromGuild. result and label track
 * resumption, and L$0 to L$2 keep values across the suspension point. invokeSuspend calls
 * removeBotFromGuild again with null arguments and this continuation, so the call carries on from
 * that saved state.
 */
package com.tencent.wetalk.bot;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
	f = "BotInfoRepo.kt", 
	l = {54}, 
	m = "removeGuildBot", 
	c = "com.tencent.wetalk.bot.BotInfoRepo"
)

final class RemoveGuildBotContinuation2 extends ContinuationImpl {

	Object result;
	int label;

	Object L$0;
	Object L$1;
	Object L$2;
	final BotInfoRepository repository;

	@Override
	public final Object invokeSuspend(Object result) {
		
		this.result = result;
		// sign bit marks the continuation as being resumed
		label |= Integer.MIN_VALUE;
		return repository.removeBotFromGuild(null, null, this);
	}

	RemoveGuildBotContinuation2(BotInfoRepository repository, Continuation continuation) {
		super(continuation);
		this.repository = repository;
	}
}
