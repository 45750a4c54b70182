package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

/**
 * Sends a like tap on one comment to the adapter's listener, with the position from bind time.
 */
final class LikeIconClickListener implements View.OnClickListener {
    final MomentCommentAdapter adapter;
    final int position;
    final MomentCommentInfo info;

    LikeIconClickListener(MomentCommentAdapter adapter, int position, MomentCommentInfo info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        MomentCommentAdapter.CommentListener listener = adapter.getListener();
        if (listener != null) {
            listener.onLikeClick(position, info);
        }
    }
}
