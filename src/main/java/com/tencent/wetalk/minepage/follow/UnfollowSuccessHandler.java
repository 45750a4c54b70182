/*
 * Handles a successful unfollow request by logging the action's user id under the FollowAdapter
 * tag, and nothing else. Callers reach onSuccess as a one-argument function through invoke.
 */
package com.tencent.wetalk.minepage.follow;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class UnfollowSuccessHandler extends Lambda implements Function1 {
  final FollowAdapterUnFollowAction action;

  UnfollowSuccessHandler(FollowAdapterUnFollowAction followAdapterUnFollowAction) {
    super(1);
    this.action = followAdapterUnFollowAction;
  }

  public final void onSuccess(ApiSuccessResponse<BaseResp> it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    Logger3.info("FollowAdapter", "unFollow user(" + this.action.getUserId() + ") success");
  }

  @Override
  public /* bridge */ /* synthetic */ Object invoke(Object obj) {
    onSuccess((ApiSuccessResponse) obj);
    return Unit.INSTANCE;
  }
}
