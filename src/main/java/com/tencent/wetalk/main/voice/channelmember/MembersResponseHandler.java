/*
 * Callback for a successful members request: it takes the response body and hands it to
 * handleResponse on the owning view model.
 */
package com.tencent.wetalk.main.voice.channelmember;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetVoiceMembersResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class MembersResponseHandler extends Lambda implements Mapper {
    final VoiceChannelMemberViewModel this$0;

    MembersResponseHandler(VoiceChannelMemberViewModel voiceChannelMemberViewModel) {
        this.this$0 = voiceChannelMemberViewModel;
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Generic entry point: it casts the argument and always returns Unit, so any argument that
        // is not an ApiSuccessResponse throws ClassCastException.
        invoke((ApiSuccessResponse<GetVoiceMembersResp>) (ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiSuccessResponse<GetVoiceMembersResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        VoiceChannelMemberViewModel.handleResponse(this.this$0, apiSuccessResponse.getBody());
    }
}
