/*
 * On click, starts a coroutine through launchLifecycle with the fragment as owner, and that
 * coroutine runs share on a new ShareScoreSharer built from this listener.
 */
package com.tencent.wetalk.main.chat.share;

import android.view.View;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;

public final class ShareClickListener implements View.OnClickListener {
    final BotShareDialogFragment fragment;

    ShareClickListener(BotShareDialogFragment botShareDialogFragment) {
        this.fragment = botShareDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LifecycleCoroutinesKt.launchLifecycle(this.fragment, (scope, cont) -> new ShareScoreSharer(this).share(cont));
    }
}
