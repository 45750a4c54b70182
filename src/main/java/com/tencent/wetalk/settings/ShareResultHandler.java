/*
 * Handles a failed announcement change from ModifyAnnouncementContinuation: it re-enables the
 * fragment's commit button so the user can try again, then shows a toast with a message built from
 * the error.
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

final class ShareResultHandler extends Lambda implements Mapper {
    final /* synthetic */ ModifyAnnouncementContinuation continuation;

    public final void onShareResult(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The button is created disabled in ConfirmDialogFactory; this turns it back on.
        GuildAnnouncementFragment.getCommitBtnItemOf(continuation.fragment).setEnabledFlag(true);
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = continuation.fragment.getContext();
        // The fragment must still be attached: a null context throws before the toast is shown.
        if(context == null)
            Intrinsics.throwNpe();

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(context, it.getError(), null, null));
    }

    @Override
    public Object invoke(Object response) {
        onShareResult((ApiErrorResponse)response);
        return Unit.INSTANCE;
    }

    ShareResultHandler(ModifyAnnouncementContinuation continuation) {
        super(1);
        this.continuation = continuation;
    }
}
