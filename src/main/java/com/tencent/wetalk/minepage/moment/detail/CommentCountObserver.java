/*
 * Passes each non-null comment count to the fragment as the second argument of updateLikeState,
 * with null as the first; null values are ignored.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

final class CommentCountObserver<T> implements Observer<Integer> {
	final MomentCommentFragment fragment;

	@Override
	public final void onChanged(Integer count) {
		if (count != null) {
			this.fragment.updateLikeState(null, count);
		}
	}

	CommentCountObserver(MomentCommentFragment momentCommentFragment) {
		this.fragment = momentCommentFragment;
	}
}
