/*
 * Failure path of the detail screen's talk-permission query. It hides the activity's progress
 * indicator, logs the error, and shows a toast joining the formatted error with a fixed
 * query-failed text.
 */
package com.tencent.wetalk.channel;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.GetChnTalkPermissionResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TalkPermissionErrorCallback extends Lambda implements Function1 {
    final TalkPermissionObserver observer;

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to ApiErrorResponse; any other type throws ClassCastException.
        onError((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onError(ApiErrorResponse<DataResponse<GetChnTalkPermissionResp>> errorRsp) {
        Intrinsics.checkParameterIsNotNull(errorRsp, "errorRsp");
        this.observer.activity.hideProgress();
        // Logging happens before the context check, so the error is recorded even if the toast
        // cannot be shown.
        ChannelDetailActivity.logger.error(new StringBuilder().append("qurey chn_talk_per failed, error = ").append(errorRsp.getError()).toString());
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.observer.activity.getContext();
        // A null context throws a NullPointerException through Intrinsics.throwNpe instead of
        // skipping the toast; the throw null after it is never reached.
        if (context != null) {
            // The toast reads as the error message, a colon, then the query-failed string.
            CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(context, errorRsp.getError(), null, null) + ':' + this.observer.activity.getString(R.string.get_channel_talk_permisson_failed));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    TalkPermissionErrorCallback(TalkPermissionObserver talkPermissionObserver) {
        // The 1 passed to Lambda is the function's arity of one argument.
        super(1);
        this.observer = talkPermissionObserver;
    }
}
