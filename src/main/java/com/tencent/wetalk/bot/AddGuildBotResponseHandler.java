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
 * Like FirstBotInfoHandler, but stores the bot under the guild id it was given.
 */
final class AddGuildBotResponseHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<ListDataResponse<BotInfo>>, Unit> {

	final String guildId;

	@Override
	public Unit invoke(ApiSuccessResponse<ListDataResponse<BotInfo>> response) {
		handleAddGuildBotResponse(response);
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
				// Tying the info to guildId keeps it scoped to the guild the request was
				// for.
				BotInfoRepository.INSTANCE.updateBotInfo(info, guildId);
				return;
			}
		}
	}
	AddGuildBotResponseHandler(String guildId) {
		super(1);
		this.guildId = guildId;
	}
}
