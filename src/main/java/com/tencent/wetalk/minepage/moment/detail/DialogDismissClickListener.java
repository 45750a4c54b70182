package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

/**
 * Closes the comment fragment on click.
 */
final class DialogDismissClickListener implements View.OnClickListener {
    final MomentCommentFragment this_run;

    @Override
    public final void onClick(View view) {
        this.this_run.dismiss();
    }

    DialogDismissClickListener(MomentCommentFragment momentCommentFragment) {
        this.this_run = momentCommentFragment;
    }
}
