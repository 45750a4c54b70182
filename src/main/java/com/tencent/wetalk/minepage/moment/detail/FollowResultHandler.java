/*
 * Runs on a successful like or unlike request and stores the resulting liked flag in the comment
 * model.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FollowResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
	final LikeClickSuspend likeSuspend;
	final int type;

	@Override
	public Unit invoke(Object obj) {
		handleFollowResult((ApiSuccessResponse) obj);
		return Unit.INSTANCE;
	}

	public final void handleFollowResult(ApiSuccessResponse<BaseResp> it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		// A type of 0 sets liked to true; any other type, such as 1, sets it to false.
		MomentCommentFragment.getCommentModel(this.likeSuspend.fragment).setLiked(this.type == 0);
	}

	FollowResultHandler(LikeClickSuspend likeClickSuspend, int i) {
		super(1);
		this.likeSuspend = likeClickSuspend;
		this.type = i;
	}
}
