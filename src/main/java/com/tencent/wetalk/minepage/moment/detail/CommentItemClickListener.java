/*
 * Forwards a click on one image of a MomentImageAdapter to that adapter's callback, passing the
 * adapter's images and the stored position; with no callback set, the click does nothing.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

final class CommentItemClickListener implements View.OnClickListener {
    final MomentImageAdapter owner;
    final int position;

    @Override
    public final void onClick(View view) {
        ImageClickListener listener = owner.getCallback();
        if (listener != null) {
            listener.onImageClick(owner.getImages(), position);
        }
    }

    CommentItemClickListener(MomentImageAdapter momentImageAdapter, int i) {
        this.owner = momentImageAdapter;
        this.position = i;
    }
}
