/*
 * Singleton error callback that reports a failed guild request as a CreateGuildEvent with the
 * response's error attached. GuildCreatedHandler sends the same event type on success without an
 * error.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed.BaseEvent2;
import unnamed.CreateGuildEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class GuildInfoSaveHandler extends Lambda<Unit> implements Function1<ApiErrorResponse, Unit> {
    public static final GuildInfoSaveHandler INSTANCE = new GuildInfoSaveHandler();

    GuildInfoSaveHandler() {
        super(1);
    }

    /**
     * The error is set before send so listeners see the failure with the event; nothing is pushed
     * to the guild repository.
     */
    public final void onGuildInfoFetched(ApiErrorResponse<GuildInfo> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        BaseEvent2 event = new CreateGuildEvent();
        event.setError(apiErrorResponse.getError());
        event.send();
    }

    @Override
    public Unit invoke(ApiErrorResponse obj) {
        onGuildInfoFetched(obj);
        return Unit.INSTANCE;
    }
}
