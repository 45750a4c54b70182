/*
 * Handles a failed unfollow request the same way the follow path does. It logs the user id with
 * the error, then toasts an ErrorViews message built from the adapter's context. The wrapped
 * FollowAdapterUnFollowAction supplies the user id and the adapter.
 */
package com.tencent.wetalk.minepage.follow;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.CommonToast;

final class UnfollowFailHandler extends Lambda implements Function1 {
  final FollowAdapterUnFollowAction action;

  UnfollowFailHandler(FollowAdapterUnFollowAction followAdapterUnFollowAction) {
    super(1);
    this.action = followAdapterUnFollowAction;
  }

  public final void onError(ApiErrorResponse<BaseResp> it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    Logger3.error("FollowAdapter", "unFollow user(" + this.action.getUserId() + ") fail, error = " + it.getError());
    ErrorViews errorViews = ErrorViews.INSTANCE;
    Context context = this.action.getAdapter().getContext();
    // A null context fails this not-null check, so no toast follows the log line.
    Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
    CommonToast.showToast(errorViews.errorMessage(context, it.getError(), null, null));
  }

  @Override
  public /* bridge */ /* synthetic */ Object invoke(Object obj) {
    onError((ApiErrorResponse) obj);
    return Unit.INSTANCE;
  }
}
