package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ReadReportErrorHandler extends Lambda implements Function1 {
    public static final ReadReportErrorHandler INSTANCE = new ReadReportErrorHandler();

    @Override
    public Object invoke(Object response) {
        handleReadReportError((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }

      public final void handleReadReportError(ApiErrorResponse<BaseResp> errorRsp) {
        Intrinsics.checkParameterIsNotNull(errorRsp, "errorRsp");
        StringBuilder message = (new StringBuilder()).append("updateUserReadedMsgToServer : ");
        Logger.info("MsgFragment", message.append(errorRsp.getError().getMessage()).toString());
    }

    ReadReportErrorHandler() {
        super(1);
    }

}
