/*
 * Action-sheet item handler that opens the activity's comment input as a reply to one comment.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ReplyCommentAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {
	final MomentDetailActivity activity;
	final MomentCommentInfo commentInfo;
	final String hint;

	public final void replyToComment(ActionSheetDialog.Item item, int i) {
		Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
		// The comment id and hint captured at construction are passed to the input dialog; the
		// tapped item and its position are not used.
		this.activity.showCommentInputDialog(this.commentInfo.getCommentId(), this.hint);
	}

	@Override
	public Unit invoke(Object item, Object position) {
		replyToComment((ActionSheetDialog.Item) item, ((Number) position).intValue());
		return Unit.INSTANCE;
	}

	ReplyCommentAction(MomentDetailActivity momentDetailActivity, MomentCommentInfo momentCommentInfo, String str) {
		super(2);
		this.activity = momentDetailActivity;
		this.commentInfo = momentCommentInfo;
		this.hint = str;
	}
}
