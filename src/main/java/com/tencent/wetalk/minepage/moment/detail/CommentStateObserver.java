/*
 * Forwards each non-null Integer from the observed value to the fragment's comment-title update;
 * null values are skipped.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class CommentStateObserver<T> implements Observer<Integer> {
	final MomentCommentFragment fragment;

	@Override
	public final void onChanged(Integer it) {
		if (it != null) {
			MomentCommentFragment momentCommentFragment = this.fragment;
			Intrinsics.checkExpressionValueIsNotNull(it, "it");
			MomentCommentFragment.forwardUpdateCommentTitle(momentCommentFragment, it.intValue());
		}
	}

	CommentStateObserver(MomentCommentFragment momentCommentFragment) {
		this.fragment = momentCommentFragment;
	}
}
