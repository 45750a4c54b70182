package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ReadReportSuccessHandler extends Lambda implements Function1 {
    public static final ReadReportSuccessHandler INSTANCE = new ReadReportSuccessHandler();

    @Override
    public Object invoke(Object response) {
        handleReadReportSuccess((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

      public final void handleReadReportSuccess(ApiSuccessResponse<BaseResp> successRsp) {
        Intrinsics.checkParameterIsNotNull(successRsp, "successRsp");
        StringBuilder message = (new StringBuilder()).append("updateUserReadedMsgToServer : ");
        BaseResp body = successRsp.getBody();
        Logger.info("MsgFragment", message.append(body.result).toString());
    }

    ReadReportSuccessHandler() {
        super(1);
    }

}
