/*
 * Success callback for a GuildInfo request that resumes FetchSettingsCoroutine's continuation with
 * the response body; it pairs with GuildInfoFailureHandler, which resumes the same continuation
 * with null.
 */
package com.tencent.wetalk.settings;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Result;
import kotlin.Unit;

final class GuildInfoSuccessHandler extends Lambda implements Function1 {
    final FetchSettingsCoroutine fetchSettings;

    GuildInfoSuccessHandler(FetchSettingsCoroutine fetchSettings) {
        super(1);
        this.fetchSettings = fetchSettings;
    }

    @Override
    public Object invoke(Object response) {
        handleResponse((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleResponse(@org.jetbrains.annotations.NotNull ApiSuccessResponse<GuildInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Continuation continuation = this.fetchSettings.continuation;
        Object value = it.getBody();
        Result.Companion companion = Result.Companion;
        // Resumes with the raw body, so a null body reaches the caller the same way as a failure.
        continuation.resumeWith(value);
    }
}
