/*
 * Completes a suspended whitelist check from a WGAccess request. A successful WhiteListRequest
 * resumes with its inWhitelist flag. An error result, a null request or an unsuccessful request
 * first shows a failure toast.
 */
package com.tencent.wetalk.screen.helper;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

import unnamed.CommonToast;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Passes the whitelist result to continuation, or a RuntimeException wrapped by ResultKt.createFailure.
 */
public final class WhiteListCallback extends WGAccessInstance.ResponseCallback<WhiteListRequest> {
    final Continuation continuation;
    final Context context;

    WhiteListCallback(Continuation continuation, Context context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public void onResult(WGAError error) {
        // The RuntimeException carries no message, so callers learn only that the check failed.
        CommonToast.showToast(context.getString(R.string.screen_record_check_white_list_fail));
        continuation.resumeWith(ResultKt.createFailure(new RuntimeException()));
    }

    @Override
    public void onResult(WhiteListRequest data) {
        if (data != null && data.isSuccess()) {
            // The Boolean is passed directly as the success value; for example, it is true when
            // the response's in_whitelist was true.
            continuation.resumeWith(data.getInWhitelist());
        } else {
            CommonToast.showToast(context.getString(R.string.screen_record_check_white_list_fail));
            continuation.resumeWith(ResultKt.createFailure(new RuntimeException()));
        }
    }
}
