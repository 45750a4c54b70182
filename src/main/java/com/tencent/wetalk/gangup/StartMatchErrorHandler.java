/*
 * Handles a failed start-match call. It dismisses the progress shown when the start-game entry was
 * tapped, then converts the API error to a base error and shows its message as a toast. Nothing
 * else in the plaza changes, so the user can tap the entry again.
 */
package com.tencent.wetalk.gangup;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.StartGangUpMatchResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StartMatchErrorHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<StartGangUpMatchResp>, Unit> {
    StartMatchErrorHandler(GangUpPlazaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(ApiErrorResponse<StartGangUpMatchResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GangUpPlazaFragment.access$hideProgress(fragment);
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
        return Unit.INSTANCE;
    }

    final GangUpPlazaFragment fragment;
}
