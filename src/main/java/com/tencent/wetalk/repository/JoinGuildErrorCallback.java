/*
 * Handles a failed join-guild response: a JoinGuildEvent for the guild and invite ids is sent with
 * the response's error attached.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed.BaseEvent2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JoinGuildEvent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class JoinGuildErrorCallback extends Lambda<Unit> implements Function1<ApiErrorResponse, Unit> {
    final String guildId;
    final String inviteId;

    JoinGuildErrorCallback(String guildId, String inviteId) {
        super(1);
        this.guildId = guildId;
        this.inviteId = inviteId;
    }

    @Override
    public Unit invoke(ApiErrorResponse obj) {
        onResponse(obj);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiErrorResponse<GuildInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BaseEvent2 event = new JoinGuildEvent(this.guildId, this.inviteId);
        // The error is set before send, so the event that goes out already carries the failure.
        // Calling send first would deliver it without an error.
        event.setError(it.getError());
        event.send();
    }
}
