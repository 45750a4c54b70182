/*
 * Action-sheet item handler that opens the activity's comment input with no comment id.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.R;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ReplyHintAction2 extends Lambda<Unit> implements Function2<Object, Object, Unit> {
	final MomentDetailActivity activity;

	public final void showReplyHint(ActionSheetDialog.Item item, int i) {
		Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
		MomentDetailActivity momentDetailActivity = this.activity;
		// The null id and the generic reply hint are passed, in contrast to ReplyCommentAction,
		// which passes a comment's id and its own hint.
		momentDetailActivity.showCommentInputDialog(null, momentDetailActivity.getString(R.string.moment_reply_hint));
	}

	@Override
	public Unit invoke(Object item, Object position) {
		showReplyHint((ActionSheetDialog.Item) item, ((Number) position).intValue());
		return Unit.INSTANCE;
	}

	ReplyHintAction2(MomentDetailActivity momentDetailActivity) {
		super(2);
		this.activity = momentDetailActivity;
	}
}
