/*
 * Shows a toast for a failed comment-creation response. The response's error is converted to a
 * base error, turned into a message by ErrorViews with a null second argument, and shown through
 * CommonToast. The handler is a stateless singleton reached through the Function1 interface.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.CreateMomentCommentResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CreateCommentResultHandler2 extends Lambda implements Function1 {
    public static final CreateCommentResultHandler2 INSTANCE = new CreateCommentResultHandler2();

    @Override
    public Object invoke(Object obj) {
        // The argument must be an ApiErrorResponse; any other object makes this cast throw
        // ClassCastException.
        handleCommentCreated((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }

    public final void handleCommentCreated(ApiErrorResponse<CreateMomentCommentResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
    }

    CreateCommentResultHandler2() {
        super(1);
    }
}
