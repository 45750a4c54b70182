/*
 * Load-finished callback of the comment list.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ReplyHintAction extends Lambda<Unit> implements Function1<Object, Unit> {
	final CommentControllerFactory fragmentHolder;

	@Override
	public Unit invoke(Object obj) {
		onReplyVisibilityChanged(((Boolean) obj).booleanValue());
		return Unit.INSTANCE;
	}

	public final void onReplyVisibilityChanged(boolean isReplyVisible) {
		// The fragment is marked as changed on every call, whatever the flag is.
		MomentCommentFragment.setDataChanged(this.fragmentHolder.fragment, true);
		// The reply input opens only when the flag is true and the fragment was set to show the
		// keyboard; otherwise nothing more happens.
		if (isReplyVisible && MomentCommentFragment.isShowKeyboard(this.fragmentHolder.fragment)) {
			MomentCommentFragment momentCommentFragment = this.fragmentHolder.fragment;
			MomentCommentFragment.forwardShowReplyInput(momentCommentFragment, null, momentCommentFragment.getString(R.string.moment_reply_hint));
		}
	}

	ReplyHintAction(CommentControllerFactory commentControllerFactory) {
		super(1);
		this.fragmentHolder = commentControllerFactory;
	}
}
