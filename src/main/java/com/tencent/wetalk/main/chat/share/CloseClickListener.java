/*
 * Click handler that dismisses the share dialog fragment it was created with and does nothing
 * else.
 */
package com.tencent.wetalk.main.chat.share;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final BotShareDialogFragment fragment;

    CloseClickListener(BotShareDialogFragment botShareDialogFragment) {
        this.fragment = botShareDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
