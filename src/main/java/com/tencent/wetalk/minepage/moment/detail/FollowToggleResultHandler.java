/*
 * Runs when a like or unlike request fails. It converts the response's error to a base error, asks
 * ErrorViews for a message with no second argument, and shows that message as a toast.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FollowToggleResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
	final LikeClickSuspend likeSuspend;

	@Override
	public Unit invoke(Object obj) {
		handleFollowToggleResult((ApiErrorResponse) obj);
		return Unit.INSTANCE;
	}

	/**
	 * On failure, shows the converted error message; the like state was not changed, so it stays.
	 */
	public final void handleFollowToggleResult(ApiErrorResponse<BaseResp> it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
	}

	FollowToggleResultHandler(LikeClickSuspend likeClickSuspend) {
		super(1);
		this.likeSuspend = likeClickSuspend;
	}
}
