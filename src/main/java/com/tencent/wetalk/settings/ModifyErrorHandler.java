/*
 * Failure callback for a join-type change sent from RoomPrivacyFragment: it calls the fragment's
 * refreshData, then shows a toast whose text ErrorViews builds from the API error, using the
 * fragment's context.
 */
package com.tencent.wetalk.settings;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class ModifyErrorHandler extends Lambda implements Mapper {
    private final SendConfigChangeContinuation continuation;

    @Override
    public Object invoke(Object o) {
        // The untyped invoke casts its argument to ApiErrorResponse, so any other type throws
        // ClassCastException.
        onModifyError((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void onModifyError(final ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The refresh runs before the context check, so it still happens even when the toast step
        // then fails.
        RoomPrivacyFragment.refreshData(this.continuation.fragment);
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.continuation.fragment.getContext();
        if (context == null) {
            // The fragment must still have a context; without one a NullPointerException is thrown
            // before any toast appears.
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // the last two message arguments fall back to their defaults (mask 12)
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(context, it.getError(), null, null));
    }

    ModifyErrorHandler(final SendConfigChangeContinuation continuation) {
        super(1);
        this.continuation = continuation;
    }
}
