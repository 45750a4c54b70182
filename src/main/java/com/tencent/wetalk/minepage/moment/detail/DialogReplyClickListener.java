/*
 * On a tap, asks the fragment to show its reply input through
 * MomentCommentFragment.forwardShowReplyInput. It passes null first and the moment_reply_hint
 * string second.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import com.tencent.wetalk.R;

final class DialogReplyClickListener implements View.OnClickListener {
    final MomentCommentFragment fragment;

    @Override
    public final void onClick(View view) {
        MomentCommentFragment.forwardShowReplyInput(this.fragment, null, this.fragment.getString(R.string.moment_reply_hint));
    }

    DialogReplyClickListener(MomentCommentFragment momentCommentFragment) {
        this.fragment = momentCommentFragment;
    }
}
