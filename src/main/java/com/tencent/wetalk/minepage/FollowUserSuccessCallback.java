package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Success handler for a follow request. It only logs the user id and changes no view or model
 * state. It returns Unit to fit the one-argument Function1.
 */
final class FollowUserSuccessCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final PersonalInfoFollowAction action;

    @Override
    public Unit invoke(ApiSuccessResponse<BaseResp> obj) {
        onFollowSuccess(obj);
        return Unit.INSTANCE;
    }

    public final void onFollowSuccess(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        PersonalInfoFragment.Companion.getLogTag().info("follow user(" + this.action.fragment.getUserId() + ") success");
    }

    FollowUserSuccessCallback(PersonalInfoFollowAction personalInfoFollowAction) {
        super(1);
        this.action = personalInfoFollowAction;
    }
}
