/*
 * Closes the MomentCommentFragment on a tap by calling its dismiss method. The clicked view is not
 * used.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
    final MomentCommentFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }

    DialogDismissClickListener(MomentCommentFragment momentCommentFragment) {
        this.fragment = momentCommentFragment;
    }
}
