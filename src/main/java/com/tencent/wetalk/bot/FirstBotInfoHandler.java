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
 * Stores whatever CollectionsKt.firstOrNull yields from a bot list response, without a guild id.
 */
final class FirstBotInfoHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<ListDataResponse<BotInfo>>, Unit> {

	public static final FirstBotInfoHandler INSTANCE = new FirstBotInfoHandler();

	@Override
	public Unit invoke(ApiSuccessResponse<ListDataResponse<BotInfo>> response) {
		handleBotListResponse(response);
		return Unit.INSTANCE;
	}

	public final void 
	handleBotListResponse(ApiSuccessResponse<ListDataResponse<BotInfo>> it) {

		Intrinsics.checkParameterIsNotNull(it, "it");
		// A null dataList means there is nothing to store, so the response is dropped.
		List dataList = it.getBody().dataList;
		if (dataList != null) {
			BotInfo info = (BotInfo)CollectionsKt.firstOrNull(dataList);
			// A null result from CollectionsKt.firstOrNull leaves the repository unchanged.
			if (info != null)
				// mask 2: the second argument takes its default value
				BotInfoRepository.INSTANCE.updateBotInfo(info, null);
		}
	}

	FirstBotInfoHandler() {
		super(1);
	}
}
