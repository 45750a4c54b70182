/*
 * Dismisses the comment fragment when the view it is attached to is clicked.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final MomentCommentFragment fragment;

	@Override
	public final void onClick(View view) {
		this.fragment.dismiss();
	}

	DismissClickListener(MomentCommentFragment momentCommentFragment) {
		this.fragment = momentCommentFragment;
	}
}
