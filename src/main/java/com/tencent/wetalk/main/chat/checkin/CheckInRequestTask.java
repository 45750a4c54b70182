/*
 * Resource live data whose load step sends a guild sign-in request and suspends until the response
 * body arrives.
 */
package com.tencent.wetalk.main.chat.checkin;

import com.tencent.wetalk.core.coroutines.CallAwaiter;
import com.tencent.wetalk.helper.ResourceLiveData;
import com.tencent.wetalk.httpservice.GuildSignReq;
import com.tencent.wetalk.httpservice.HttpServicesKt;
import com.tencent.wetalk.httpservice.SignInfoResp;

import kotlin.coroutines.Continuation;

public final class CheckInRequestTask extends ResourceLiveData<SignInfoResp> {
    final CheckInViewModel viewModel;

    @Override
    protected Object loadData(Continuation<? super SignInfoResp> continuation) {
        // The guild id and sign type are read from the view model each time loadData runs, so
        // every load uses their current values. awaitBody resumes the given continuation with the
        // body.
        return CallAwaiter.INSTANCE.awaitBody(HttpServicesKt
                .getWeTalkService()
                .guildSign(new GuildSignReq(
                        viewModel.getGuildId(),
                        viewModel.getSignType())
                ), continuation);
    }

    /**
     * The view model supplies the request parameters for every load.
     */
    CheckInRequestTask(CheckInViewModel model) {
        super();
        viewModel = model;
    }
}
