/*
 * Runs on a successful comment-like request and flips the liked state of the tapped comment in the
 * adapter.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LikeResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
	final CommentLikeSuspend likeSuspend;

	@Override
	public Unit invoke(Object obj) {
		handleLikeResult((ApiSuccessResponse) obj);
		return Unit.INSTANCE;
	}

	public final void handleLikeResult(ApiSuccessResponse<BaseResp> it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		MomentCommentAdapter adapter = this.likeSuspend.callback.getAdapter();
		MomentCommentInfo commentInfo = this.likeSuspend.commentInfo;
		// The new state is the opposite of what commentInfo holds now, for example false becomes
		// true. This assumes the comment was not already updated before the request ended.
		adapter.setCommentLiked(commentInfo, !commentInfo.isLiked());
	}

	LikeResultHandler(CommentLikeSuspend commentLikeSuspend) {
		super(1);
		this.likeSuspend = commentLikeSuspend;
	}
}
