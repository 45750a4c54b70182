package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.CreateMomentCommentResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import unnamed.aJ;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

/**
 * Failure handler for creating a comment. It converts the API error and shows it as a toast. It
 * holds no state, so a single shared instance serves every call.
 */
final class CreateCommentResultHandler2 extends oJ implements aJ {
    public static final CreateCommentResultHandler2 INSTANCE = new CreateCommentResultHandler2();

    @Override
    public Object a(Object obj) {
        handleCommentCreated((ApiErrorResponse) obj);
        return kH.a;
    }

    public final void handleCommentCreated(ApiErrorResponse<CreateMomentCommentResp> it) {
        nJ.b(it, "it");
        CommonToast.showToast(ErrorViews.errorMessage$default(ErrorViews.instance, ErrorConverterKt.toBaseError(it.getError()), null, 2, null));
    }

    CreateCommentResultHandler2() {
        super(1);
    }
}
