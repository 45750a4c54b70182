/*
 * Callback run with a successful member list response; it hands the response body to the view
 * model's applyPage. invoke adapts the generic Function1 entry point to the typed invoke2 and
 * returns Unit, as the caller expects a Kotlin function value.
 */
package com.tencent.wetalk.main.chat.channelmember;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.ChannelMemberListResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FirstPageHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<? extends ChannelMemberListResp>, Unit> {
    final ChannelMemberViewModel viewModel;

    FirstPageHandler(ChannelMemberViewModel channelMemberViewModel) {
        super(1);
        this.viewModel = channelMemberViewModel;
    }

    @Override
    public Unit invoke(ApiSuccessResponse<? extends ChannelMemberListResp> apiSuccessResponse) {
        invoke2((ApiSuccessResponse<ChannelMemberListResp>) apiSuccessResponse);
        return Unit.INSTANCE;
    }

    public final void invoke2(ApiSuccessResponse<ChannelMemberListResp> it) {
        // Only a null response object throws here; the body passed on is not checked.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.viewModel.applyPage(it.getBody());
    }
}
