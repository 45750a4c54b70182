/*
 * Handles a failed guild-log page request for LogPageObserver: it logs the error, clears the
 * fetching flag, refreshes the log view and turns the error into a user-facing message. How that
 * message is shown depends on whether the failed request was a refresh or a next-page load.
 */
package com.tencent.wetalk.settings;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.OperationRecord;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class LogPageErrorHandler extends Lambda implements Mapper {
    final /* synthetic */ LogPageObserver observer;

    public final void onLogPageError(ApiErrorResponse<ListDataResponse<OperationRecord>> errorRsp) {
        Intrinsics.checkParameterIsNotNull(errorRsp, "errorRsp");
        GuildLogFragment.getLogTag().error("request guild log fail, error = " + errorRsp.getError());
        // The fetching flag is reset before the context check below, which can throw.
        GuildLogFragment.setFetching(observer.owner, false);
        GuildLogFragment.refreshLogs(observer.owner);
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = observer.owner.getContext();
        if (context == null)
            Intrinsics.throwNpe();

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        String message = ErrorViews.INSTANCE.errorMessage(context, errorRsp.getError(), null, null);
        // A failed refresh resets paging to page 0 and replaces the content with the error
        // message; a failed next page keeps the loaded items, calls the adapter's showError and
        // shows the message as a toast.
        if(observer.isRefresh) {
            GuildLogFragment.setPage(observer.owner, 0);
            GuildLogFragment.showContentOrErrorOf(observer.owner, false, message);
        } else {
            GuildLogFragment.getAdapterOf(observer.owner).showError();
            CommonToast.showToast(message);
        }

    }

    @Override
    public Object invoke(Object response) {
        onLogPageError((ApiErrorResponse)response);
        return Unit.INSTANCE;
    }

        LogPageErrorHandler(LogPageObserver observer) {
        super(1);
        this.observer = observer;
    }
}
