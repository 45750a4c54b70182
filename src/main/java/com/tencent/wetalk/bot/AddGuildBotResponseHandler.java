package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Like FirstBotInfoHandler, but stores the bot under the guild id captured by the continuation.
 */
final class AddGuildBotResponseHandler extends Lambda implements Function1 {

	final GuildBotRequestContinuation continuation;

	@Override
	public Object a(Object p1) {
		handleAddGuildBotResponse((ApiSuccessResponse)p1);
		return Unit.INSTANCE;
	}

	public final void
	handleAddGuildBotResponse(ApiSuccessResponse<ListDataResponse<BotInfo>> it) {
		
		Intrinsics.checkParameterIsNotNull(it, "it");
		// A null dataList, or a null CollectionsKt.firstOrNull result, skips the update silently.
		List dataList = it.getBody()
			.dataList;

		if (dataList != null) {
			BotInfo info = (BotInfo)CollectionsKt.firstOrNull(dataList);
			if (info != null) {
				// Tying the info to $guildId$inlined keeps it scoped to the guild the request was
				// for.
				BotInfoRepository.INSTANCE.updateBotInfo(info, continuation.$guildId$inlined);
				return;
			}
		}
	}
	AddGuildBotResponseHandler(GuildBotRequestContinuation continuation) {
		super(1);
		this.continuation = continuation;
	}
}
