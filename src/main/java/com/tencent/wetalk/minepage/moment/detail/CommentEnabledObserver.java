/*
 * Passes each non-null Boolean to the fragment as the first argument of updateLikeState, with null
 * as the second; null values are ignored.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

final class CommentEnabledObserver<T> implements Observer<Boolean> {
	final MomentCommentFragment fragment;

	@Override
	public final void onChanged(Boolean isLiked) {
		if (isLiked != null) {
			this.fragment.updateLikeState(isLiked, null);
		}
	}

	CommentEnabledObserver(MomentCommentFragment momentCommentFragment) {
		this.fragment = momentCommentFragment;
	}
}
