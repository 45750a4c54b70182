/*
 * Handles a successful start-match call. It dismisses the progress first, then passes the response
 * body to handleMatchResponse, which launches the game from its redirect URL or shows the download
 * toast.
 */
package com.tencent.wetalk.gangup;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.StartGangUpMatchResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StartMatchSuccessHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<StartGangUpMatchResp>, Unit> {
    StartMatchSuccessHandler(GangUpPlazaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(ApiSuccessResponse<StartGangUpMatchResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GangUpPlazaFragment.access$hideProgress(fragment);
        GangUpPlazaFragment.access$handleMatchResponse(fragment, it.getBody());
        return Unit.INSTANCE;
    }

    final GangUpPlazaFragment fragment;
}
