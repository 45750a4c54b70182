/*
 * On click, opens the fragment's reply input with a null first argument and the generic moment
 * reply hint as the prompt.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import com.tencent.wetalk.R;

final class ReplyHintClickListener implements View.OnClickListener {
	final MomentCommentFragment fragment;

	@Override
	public final void onClick(View view) {
		MomentCommentFragment momentCommentFragment = this.fragment;
		MomentCommentFragment.forwardShowReplyInput(momentCommentFragment, null, momentCommentFragment.getString(R.string.moment_reply_hint));
	}

	ReplyHintClickListener(MomentCommentFragment momentCommentFragment) {
		this.fragment = momentCommentFragment;
	}
}
