/*
 * Runs on a successful create-comment response. When the body carries a comment, the handler adds
 * it to the list controller and raises the live comment count by one. It then posts the new item
 * through the comment model.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.CreateMomentCommentResp;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CommentCreatedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
	final CommitCommentSuspend commitSuspend;

	@Override
	public Unit invoke(Object obj) {
		// The cast assumes the caller only passes success responses.
		handleCommentCreated((ApiSuccessResponse) obj);
		return Unit.INSTANCE;
	}

	public final void handleCommentCreated(ApiSuccessResponse<CreateMomentCommentResp> resp) {
		Intrinsics.checkParameterIsNotNull(resp, "resp");
		MomentCommentInfo commentInfo = resp.getBody().getCommentInfo();
		MomentCommentFragment momentCommentFragment = this.commitSuspend.fragment;
		if (commentInfo != null) {
			MomentCommentFragment.getController(momentCommentFragment).addComment(commentInfo, resp.getBody().getUsrInfo());
			// The new count is the fragment's current count plus one; for example 4 becomes 5.
			MomentCommentFragment.getCommentModel(momentCommentFragment).getCommentCount().setValue(Integer.valueOf(MomentCommentFragment.getCommentCount(momentCommentFragment) + 1));
			MomentCommentFragment.getCommentModel(momentCommentFragment).postCreateComment(CommentItem.Companion.create(commentInfo, resp.getBody().getUsrInfo()));
		}
		// Drafts are cleared even when the body has no comment, so any reply text that was kept is
		// discarded whenever the request succeeds.
		MomentCommentFragment.getReplyDrafts(momentCommentFragment).clear();
	}

	CommentCreatedHandler(CommitCommentSuspend commitCommentSuspend) {
		super(1);
		this.commitSuspend = commitCommentSuspend;
	}
}
