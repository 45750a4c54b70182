/*
 * Failure callback for a GuildInfo request: it resumes FetchSettingsCoroutine's suspended
 * continuation with null, so the waiting code gets a null result instead of an exception.
 */
package com.tencent.wetalk.settings;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Result;
import kotlin.Unit;

final class GuildInfoFailureHandler extends Lambda implements Function1 {
    final FetchSettingsCoroutine fetchSettings;

    GuildInfoFailureHandler(FetchSettingsCoroutine fetchSettings) {
        super(1);
        this.fetchSettings = fetchSettings;
    }

    @Override
    public Object invoke(Object response) {
        handleFailure((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleFailure(@org.jetbrains.annotations.NotNull ApiErrorResponse<GuildInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Continuation continuation = this.fetchSettings.continuation;
        Result.Companion companion = Result.Companion;
        // No error details from the response are passed on; every failure looks the same to the
        // resumed code.
        continuation.resumeWith(null);
    }
}
