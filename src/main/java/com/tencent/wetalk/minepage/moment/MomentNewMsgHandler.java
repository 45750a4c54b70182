/*
 * Turns a successful new-message response into a MomentNewMsgStatus and publishes it on the
 * manager's live data. It serves as the single shared callback handed to onSuccess.
 */
package com.tencent.wetalk.minepage.moment;

import android.arch.lifecycle.MutableLiveData;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetMomentNewMsgResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class MomentNewMsgHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final MomentNewMsgHandler INSTANCE = new MomentNewMsgHandler();

    MomentNewMsgHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Object o) {
        // The argument is cast without a check, so anything other than an ApiSuccessResponse
        // throws ClassCastException here.
        handleNewMsgResponse((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void handleNewMsgResponse(final ApiSuccessResponse<GetMomentNewMsgResp> successRsp) {
        Intrinsics.checkParameterIsNotNull(successRsp, "successRsp");
        MutableLiveData<MomentNewMsgStatus> data = MomentNewMsgManager.INSTANCE.getNewMsgLiveData();
        // When the body has no moment message info, insertTime falls back to 0 and userInfo to
        // null, while the count and the got stamp are always copied.
        MomentNewMsgStatus status = new MomentNewMsgStatus(
                successRsp.getBody().getNewMsgCount(),
                successRsp.getBody().getGotStamp(),
                successRsp.getBody().getMomentMsgInfo() != null ? successRsp.getBody().getMomentMsgInfo().getInsertTime() : 0L,
                successRsp.getBody().getMomentMsgInfo() != null ? successRsp.getBody().getMomentMsgInfo().getUserInfo() : null);

        data.setValue(status);
    }
}
