/*
 * Handles a failed request for the user's created guild list. It logs the error, shows a toast
 * built from it, stops the pull-to-refresh spinner, marks the first list as failed and passes the
 * error to the fragment's handleErrorIfEmpty. The observer field gives access to the owning
 * fragment.
 */
package com.tencent.wetalk.minepage.userguild;

import android.content.Context;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.UserGuildListResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class CreateGuildsErrorHandler extends Lambda implements Function1 {
    final CreateGuildsObserver observer;

    @Override
    public Object invoke(Object it) {
        onCreateListError((ApiErrorResponse)it);
        return Unit.INSTANCE;
    }

    public final void onCreateListError(ApiErrorResponse<UserGuildListResp> errorRsp) {
        Intrinsics.checkParameterIsNotNull(errorRsp, "errorRsp");
        UserGuildFragment.Companion.getTAG().error("request user create guild list, error = " + errorRsp.getError());
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.observer.fragment.getContext();
        // The toast text needs a Context, so a fragment with no context throws a
        // NullPointerException here, before the spinner or any flag changes.
        if(context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        CommonToast.showToast(errorViews.errorMessage(context, errorRsp.getError(), null, null));
        // requireView throws IllegalStateException when the fragment has no view, so this handler
        // must run while the fragment's view exists.
        BidiSwipeRefreshLayout layout = (GCRefreshLayout)this.observer.fragment.requireView().findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "refreshLayout");
        layout.setRefreshing(false);
        // The first-list failed flag is already true when handleErrorIfEmpty runs.
        this.observer.fragment.setFirstListFailed(true);
        this.observer.fragment.handleErrorIfEmpty(errorRsp.getError());
    }

    CreateGuildsErrorHandler(CreateGuildsObserver observer) {
        super(1);
        this.observer = observer;
    }
}
